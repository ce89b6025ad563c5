package com.torrivio.chengyang.constants;

/**
 * 医院标志及问卷类型
 */
public class PathConstants {
    /**
     * 医院标志（问卷、健康宣教）
     */
    public static final String HOSPITAL_ID = "jnyxyfsyyadmin";
    /**
     * 医院标志（登录、院内导航）
     */
    public static final String HOSPITAL_ID2 = "jnyxyfsyyadmin";
    /**
     * 问卷调查
     */
    public static final String QUESTION = "1";
    /**
     * 健康宣教
     */
    public static final String HEALTHPROMOTION = "2";
}
