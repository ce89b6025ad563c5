/*
 * A patient record tagged with ListBeanAnnotation type PLAIN and made Parcelable; it writes seven
 * strings and one boolean in field order and reads them back in the same order.
 */
package com.torrivio.chengyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * 根据预约来获取默认就诊人
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspDefaultPatient implements Parcelable {
    public String patientId;
    public String realName;
    public String idCard;
    public String phone;
    public boolean isDefault;
    public String customerId;//用户编号
    public String missTimes;
    public String patientCard;//就诊卡

    /**
     * Kept explicitly because declaring the Parcel constructor would otherwise remove the implicit
     * no-argument one.
     */
    public RspDefaultPatient() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.patientId);
        dest.writeString(this.realName);
        dest.writeString(this.idCard);
        dest.writeString(this.phone);
        // true is written as byte 1 and false as 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeString(this.customerId);
        dest.writeString(this.missTimes);
        dest.writeString(this.patientCard);
    }

    /**
     * Reads in the same order that writeToParcel writes, so moving a write without moving its
     * matching read shifts every later field.
     */
    public RspDefaultPatient(Parcel in) {
        this.patientId = in.readString();
        this.realName = in.readString();
        this.idCard = in.readString();
        this.phone = in.readString();
        this.isDefault = in.readByte() != 0;
        this.customerId = in.readString();
        this.missTimes = in.readString();
        this.patientCard = in.readString();
    }

    /**
     * Android rebuilds instances through this CREATOR, which delegates to the Parcel constructor.
     */
    public static final Creator<RspDefaultPatient> CREATOR = new Creator<RspDefaultPatient>() {
        @Override
        public RspDefaultPatient createFromParcel(Parcel source) {
            return new RspDefaultPatient(source);
        }

        @Override
        public RspDefaultPatient[] newArray(int size) {
            return new RspDefaultPatient[size];
        }
    };
}
