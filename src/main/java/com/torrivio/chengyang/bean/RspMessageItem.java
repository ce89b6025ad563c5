package com.torrivio.chengyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
bizType	业务类型：1 推送排队到号提醒 2 推送留言回复提醒 4 推送挂号开始提醒 5 推送固定文本内容
bizId	String	预留字段，不需要关心
phone	String	手机号码
mark	String	接收方昵称
name	String	病人姓名
department	String	科室名称
clinicDate	String	号源日期 yyyy-MM-dd
itemName	String	推送当天我前面还有%s 人
visitTime	String	就诊时间HH:mm:ss
title	String
position	String	主任检验技士
doctorName	String
customerId	String	客户标识号
 queryId	String	解析后出出来的订单号
 type	String	解析后出出来的类型
 deparmentName	String	解析后出出来的科室
 * */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspMessageItem implements Parcelable {

    public String name	;
    public String itemName	;
    public String mark	;
    public String count	;

    public String phone	;
    public String pushDate	;
    public String queryId	;
    public String type	;
    public String deparmentName	;

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format: the Parcel constructor must read the same nine strings
        // in this order, or values shift into the wrong fields.
        dest.writeString(name);
        dest.writeString(itemName);
        dest.writeString(mark);
        dest.writeString(count);
        dest.writeString(phone);
        dest.writeString(pushDate);
        dest.writeString(queryId);
        dest.writeString(type);
        dest.writeString(deparmentName);
    }

    /**
     * Required by Parcelable; Android rebuilds instances through this static field.
     */
    public static final Creator<RspMessageItem> CREATOR = new Creator<RspMessageItem>() {
        @Override
        public RspMessageItem createFromParcel(Parcel in) {
            return new RspMessageItem(in);
        }

        @Override
        public RspMessageItem[] newArray(int size) {
            // Slots start null and are filled by the caller.
            return new RspMessageItem[size];
        }
    };  //定义内容提供
    /**
     * This is the only constructor, so Java supplies no no-argument one.
     */
    public RspMessageItem(Parcel in) {
        name	= in.readString();
        itemName=	in.readString();
        mark=	in.readString();
        count=	in.readString();
        phone=	in.readString();

        pushDate=	in.readString();
        queryId	= in.readString();
        type	= in.readString();
        deparmentName	= in.readString();
    }
}
