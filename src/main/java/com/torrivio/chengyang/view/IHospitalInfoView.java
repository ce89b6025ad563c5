/*
 * Adds loading and toast calls to ILoadDataView, and a refreshData that takes one HospitalBean.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.HospitalBean;

//医院简介
public interface IHospitalInfoView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void refreshData(HospitalBean result);
}
