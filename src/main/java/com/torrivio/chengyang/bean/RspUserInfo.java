/*
 * Parcelable response record for a user's basic profile, marked with the PLAIN bean type. Every
 * field is a String. writeToParcel writes all twelve fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR hands Android that constructor for
 * single objects and for arrays.
 */
package com.torrivio.chengyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspUserInfo implements Parcelable {
//    返回结果：1（成功）
//    信息：XXXX
//    用户基本信息列表(accoutAll)

    public String customerId;//  用户ID
    public String phone     ;//   手机号码
    public String nickname  ;//   用户昵称
    public String email     ;//    邮箱
    public String headPortrait;//微信头像 url
    public String loginIp   ;//    登录IP
    public String loginDate ;//    登录日期
    public String createDate;//   创建时间
    public String updateDate;//   更新时间
    public String gmtBirth  ;//   出生日期
    public String sex       ;//   性别 (0：女，1：男)
    public String address   ;//   联系地址


    /**
     * Returns 0 because the object writes only strings and holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerId);
        dest.writeString(this.phone);
        dest.writeString(this.nickname);
        dest.writeString(this.email);
        dest.writeString(this.headPortrait);
        dest.writeString(this.loginIp);
        dest.writeString(this.loginDate);
        dest.writeString(this.createDate);
        dest.writeString(this.updateDate);
        dest.writeString(this.gmtBirth);
        dest.writeString(this.sex);
        dest.writeString(this.address);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances. newArray only sizes an
     * array of null slots.
     */
    public static final Parcelable.Creator<RspUserInfo> CREATOR = new Parcelable.Creator<RspUserInfo>() {
        @Override
        public RspUserInfo createFromParcel(Parcel source) {
            return new RspUserInfo(source);
        }

        @Override
        public RspUserInfo[] newArray(int size) {
            return new RspUserInfo[size];
        }
    };

    /**
     * The only constructor declared, so Java supplies no no-argument one. Objects of this class
     * are built from a Parcel, reading strings back in exactly the order writeToParcel wrote them.
     */
    public RspUserInfo(Parcel in) {
        this.customerId = in.readString();
        this.phone = in.readString();
        this.nickname = in.readString();
        this.email = in.readString();
        this.headPortrait = in.readString();
        this.loginIp = in.readString();
        this.loginDate = in.readString();
        this.createDate = in.readString();
        this.updateDate = in.readString();
        this.gmtBirth = in.readString();
        this.sex = in.readString();
        this.address = in.readString();
    }
}
