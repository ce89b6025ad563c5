package com.torrivio.chengyang.constants;

/**
 * 常量
 */
public class Constants {
    /**
     * 微信 appid，由支付下单结果设置
     */
    public static String WX_APP_ID = "";
}
