/*
 * Login response record marked PLAIN, holding just the customer id and phone number as Strings.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspUserLogin {
//    返回结果：1（成功）
//             0（账号不存在）
//             2（登录验证错误）
//    信息：XXXX

    public String customerId;//   用户ID
    public String phone     ;//   手机号码
}
