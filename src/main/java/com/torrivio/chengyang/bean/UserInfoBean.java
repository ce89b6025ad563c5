/*
 * Holds one user's profile as strings, each with a plain getter and setter and no validation or
 * conversion, so missing values come back as null. Sex and birth date stay in whatever text form
 * they arrive in.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 用户资料（userinfo/qryUserInfo）
 */
public class UserInfoBean implements Serializable {
    String user_name;
    String user_nick;
    String sex;
    String gmt_birth;
    String phone;
    String addr;
    /**
     * Holds the avatar location as text; nothing here loads or checks it.
     */
    String head_pic;		//头像地址

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGmt_birth() {
        return gmt_birth;
    }

    public void setGmt_birth(String gmt_birth) {
        this.gmt_birth = gmt_birth;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }
}
