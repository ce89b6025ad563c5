/*
 * Holds one patient entry and makes it Parcelable. writeToParcel writes nine values in a fixed
 * order, and the Parcel constructor reads them back in that same order. A Parcel carries no field
 * names, so both methods must change together, or every later value is read into the wrong field.
 */
package com.torrivio.chengyang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/*
 *
 * 获取就诊人列表
 *
 * */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspPatientDetailsInfo  implements Parcelable {
    public String patientId	;
    public String realName	;
    public String idCard	;
    public String phone	;
    public boolean isDefault	;
    public String customerId	;
    public String missTimes	;
    public String patientCard	;
    public String photo	;
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(patientId);
        dest.writeString(realName);
        dest.writeString(idCard);
        dest.writeString(phone);

        dest.writeByte((byte) (isDefault ? 1 : 0)); //布尔值是true还是false，true存入1，false存入0
        dest.writeString(customerId	);
        dest.writeString(missTimes	);
        dest.writeString(patientCard);
        dest.writeString(photo	);

    }

    /**
     * Android finds this CREATOR by name when unparceling RspPatientDetailsInfo.
     */
    public static final Creator<RspPatientDetailsInfo> CREATOR = new Creator<RspPatientDetailsInfo>() {
        @Override
        public RspPatientDetailsInfo createFromParcel(Parcel in) {
            return new RspPatientDetailsInfo(in);
        }

        @Override
        public RspPatientDetailsInfo[] newArray(int size) {
            return new RspPatientDetailsInfo[size];
        }
    };  //定义内容提供
    public RspPatientDetailsInfo(Parcel ps) {
         patientId	= ps.readString();
        realName	= ps.readString();
         idCard	= ps.readString();
         phone	= ps.readString();
         // The fifth value read matches the isDefault byte written fifth; any nonzero byte means
         // true.
         isDefault	=ps.readByte() != 0;
         customerId	= ps.readString();
         missTimes	= ps.readString();
         patientCard	= ps.readString();
         photo	= ps.readString();

    }

}
