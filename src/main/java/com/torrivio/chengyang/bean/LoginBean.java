/*
 * Holds the login result as two Strings. It is not Serializable, so read its values out rather
 * than passing the object through an Intent.
 */
package com.torrivio.chengyang.bean;

/**
 * 登录结果（auth/appLogin）：id 存为 user_customid，name（登录手机号）存为 user_phone
 */
public class LoginBean {
    String id;
    String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
