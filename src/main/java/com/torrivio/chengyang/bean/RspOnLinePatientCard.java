/*
 * Holds one patient card record and makes it Parcelable so it can be put into an Android Intent or
 * Bundle. writeToParcel writes the seventeen fields in a fixed order, and the Parcel constructor
 * reads them back in the same order. A Parcel carries no field names, so the two must stay in
 * step; any mismatch shifts every later value. The boolean isDefault travels as one byte.
 */
package com.torrivio.chengyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspOnLinePatientCard implements Parcelable {
    public String patientId	;                 // String	是	病人标识号
    public String realName	;                 // String	是	病人姓名
    public String idCard	;                 // String	是	身份证号码
    public String gender	;                 // String	是	性别 0：男 1：女
    public String phone	;                   // String	是	手机号码
    public String patientCard	;             // String	是	病人编号
    public String province	;                // String	是	省标识号ID
    public String city	;                    // String	是	市标识号ID
    public String district	;                // String	是	区标识号ID
    public String birthday	;                // String	是	生日 yyyy-MM-dd
    public boolean isDefault	;             // 是否默认
    public String photo	;                   // String	是	就诊卡图片
    public String customerId	;             // String	是	客户标识号
    public String relationship	;             // String	是	关系
    public String createDate	;             // yyyy-MM-dd HH:mm:ss
    public String updateDate	;             // yyyy-MM-dd HH:mm:ss
    public String hospitalId	;


    @Override
    public int describeContents() {
        // None of the fields are file descriptors, so this returns zero.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(patientId);
        dest.writeString(realName);
        dest.writeString(idCard);
        dest.writeString(gender);

        dest.writeString(phone);
        dest.writeString(patientCard);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(birthday);
        dest.writeByte((byte) (isDefault ? 1 : 0)); //布尔值是true还是false，true存入1，false存入0
        dest.writeString(photo);
        dest.writeString(customerId);
        dest.writeString(relationship);
        dest.writeString(createDate);
        dest.writeString(updateDate);
        dest.writeString(hospitalId);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances; without it,
     * unparceling this class fails.
     */
    public static final Creator<RspOnLinePatientCard> CREATOR = new Creator<RspOnLinePatientCard>() {
        @Override
        public RspOnLinePatientCard createFromParcel(Parcel in) {
            return new RspOnLinePatientCard(in);
        }

        @Override
        public RspOnLinePatientCard[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new RspOnLinePatientCard[size];
        }
    };  //定义内容提供
    /**
     * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
     * both methods.
     */
    public RspOnLinePatientCard(Parcel ps) {
        patientId	= ps.readString();
        realName	= ps.readString();
        idCard	    = ps.readString();
        gender	    = ps.readString();
        phone	    = ps.readString();
        patientCard	= ps.readString();
        province	= ps.readString();
        city	    = ps.readString();
        district	= ps.readString();
        birthday	= ps.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 written for isDefault.
        isDefault   = ps.readByte() != 0;
        photo	    = ps.readString();
        customerId	= ps.readString();
        relationship= ps.readString();
        createDate	= ps.readString();
        updateDate	= ps.readString();
        hospitalId	= ps.readString();
    }
}
