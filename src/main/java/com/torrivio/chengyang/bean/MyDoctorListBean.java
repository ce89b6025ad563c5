/*
 * Wraps a public list of MyDoctorBean records; unlike most list holders here, not Serializable.
 */
package com.torrivio.chengyang.bean;

import java.util.List;

public class MyDoctorListBean {
    public List<MyDoctorBean> list;
}
