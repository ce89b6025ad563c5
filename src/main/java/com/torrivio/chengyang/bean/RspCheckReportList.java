/*
 * A report-list entry made Parcelable, holding sixteen strings, a list of InspectListBean rows and
 * one InspectResult. In each of the three classes, writeToParcel writes the fields, the Parcel
 * constructor reads them back in the same order, and CREATOR hands the Parcel to that constructor.
 * The outer class passes the list and the nested object through the inner classes' own parceling.
 * Any field that is added, removed or reordered must change the writer and the reader together, or
 * later values land in the wrong fields.
 */
package com.torrivio.chengyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;

/**
 * 检查报告单列表
 */

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspCheckReportList implements Parcelable {

    public String age;
    public String appIdType;
    public String cardId;
    public String checkDate;
    public String date;
    public String id;
    public String itemCode;
    public String itemMoney;
    public String itemName;
    public String itemNum;
    public String machinecode;
    public String name;
    public String outContent;
    public String sex;
    public String status;
    public String testformno;

    /**
     * This list is written with writeList and read back with readArrayList, and a null list comes
     * back as null.
     */
    public ArrayList<InspectListBean> inspectList;
    public InspectResult inspectResult;


    /**
     * Declaring only the Parcel constructor removes Java's implicit no-argument constructor, so
     * new InspectListBean() does not compile.
     */
    public static class InspectListBean implements Parcelable {
        public String comparativeResult;
        public String inspectContent;
        public String inspectResult;
        public String reference;

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is comparativeResult, inspectContent, inspectResult, reference,
            // which matches the reads in the Parcel constructor below.
            dest.writeString(this.comparativeResult);
            dest.writeString(this.inspectContent);
            dest.writeString(this.inspectResult);
            dest.writeString(this.reference);
        }

        public InspectListBean(Parcel in) {
            this.comparativeResult = in.readString();
            this.inspectContent = in.readString();
            this.inspectResult = in.readString();
            this.reference = in.readString();
        }

        /**
         * Android uses this public static CREATOR to rebuild instances, and newArray returns an
         * array of nulls of the requested size.
         */
        public static final Creator<InspectListBean> CREATOR = new Creator<InspectListBean>() {
            @Override
            public InspectListBean createFromParcel(Parcel source) {
                return new InspectListBean(source);
            }

            @Override
            public InspectListBean[] newArray(int size) {
                return new InspectListBean[size];
            }
        };
    }

    /**
     * Holds the same six string fields as RspCheckType1Report, made Parcelable so it can travel
     * inside the outer object.
     */
    public static class InspectResult implements Parcelable {
        public String result;
        public String sex;
        public String appResult;
        public String appDetail;
        public String age;
        public String checkDate;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes six strings in field order, and the Parcel constructor must read them in
            // exactly this sequence.
            dest.writeString(this.result);
            dest.writeString(this.sex);
            dest.writeString(this.appResult);
            dest.writeString(this.appDetail);
            dest.writeString(this.age);
            dest.writeString(this.checkDate);
        }

        public InspectResult(Parcel in) {
            this.result = in.readString();
            this.sex = in.readString();
            this.appResult = in.readString();
            this.appDetail = in.readString();
            this.age = in.readString();
            this.checkDate = in.readString();
        }

        public static final Creator<InspectResult> CREATOR = new Creator<InspectResult>() {
            @Override
            public InspectResult createFromParcel(Parcel source) {
                return new InspectResult(source);
            }

            @Override
            public InspectResult[] newArray(int size) {
                return new InspectResult[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sixteen strings in declaration order, then the list, then the nested result, and
        // the Parcel constructor reads the same sequence.
        dest.writeString(this.age);
        dest.writeString(this.appIdType);
        dest.writeString(this.cardId);
        dest.writeString(this.checkDate);
        dest.writeString(this.date);
        dest.writeString(this.id);
        dest.writeString(this.itemCode);
        dest.writeString(this.itemMoney);
        dest.writeString(this.itemName);
        dest.writeString(this.itemNum);
        dest.writeString(this.machinecode);
        dest.writeString(this.name);
        dest.writeString(this.outContent);
        dest.writeString(this.sex);
        dest.writeString(this.status);
        dest.writeString(this.testformno);
        // writeList writes the size and then each element through writeValue, which tags
        // Parcelable rows with their class name; a null list is written as size -1.
        dest.writeList(this.inspectList);
        // Writes the class name followed by the object's own fields, or a null marker when
        // inspectResult is null.
        dest.writeParcelable(this.inspectResult, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Declaring this constructor
     * removes the implicit no-argument one.
     */
    public RspCheckReportList(Parcel in) {
        this.age = in.readString();
        this.appIdType = in.readString();
        this.cardId = in.readString();
        this.checkDate = in.readString();
        this.date = in.readString();
        this.id = in.readString();
        this.itemCode = in.readString();
        this.itemMoney = in.readString();
        this.itemName = in.readString();
        this.itemNum = in.readString();
        this.machinecode = in.readString();
        this.name = in.readString();
        this.outContent = in.readString();
        this.sex = in.readString();
        this.status = in.readString();
        this.testformno = in.readString();
        // The InspectListBean class loader lets the element class named in the parcel be resolved.
        // The raw ArrayList is assigned without a type check, so a wrongly typed element only
        // shows up when it is read.
        this.inspectList = in.readArrayList(InspectListBean.class.getClassLoader());
        // Uses InspectResult's class loader to find its CREATOR, and returns null if a null was
        // written.
        this.inspectResult = in.readParcelable(InspectResult.class.getClassLoader());
    }

    public static final Creator<RspCheckReportList> CREATOR = new Creator<RspCheckReportList>() {
        @Override
        public RspCheckReportList createFromParcel(Parcel source) {
            return new RspCheckReportList(source);
        }

        @Override
        public RspCheckReportList[] newArray(int size) {
            return new RspCheckReportList[size];
        }
    };
}
