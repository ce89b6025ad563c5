package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * A subset of RspUserInfo without headPortrait, gmtBirth, sex or address, and not Parcelable.
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspUserRegister {
//    返回结果：1（成功）
//    信息：XXXX
//    字符串UUID，例：569434012345c

//    用户注册信息
    public String customerId;//    用户ID
    public String phone     ;//    手机号码
    public String nickname  ;//    用户昵称
    public String email     ;//  邮箱
    public String loginIp   ;//    登陆ＩＰ
    public String loginDate ;//   登陆日期
    public String createDate;  // 创建日期
    public String updateDate;//   修改日期
}
