package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * ifup is text, y or n; ifForce is a boolean and stays false if never set.
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspUpGrade {
    //返回结果：1（成功）
    //信息：XXXX
    //升级列表

    public String       hospitalId;
    public String       ifup      ; //升级状态, y:有升级，n:无升级
    public String       edition   ; //App版本号, 例：1.0.1
    public boolean      ifForce   ; //是否强制升级
}
