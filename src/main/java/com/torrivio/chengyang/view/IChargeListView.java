/*
 * Adds to ILoadDataView getters for date, ID card, patient card and name, and getDataList
 * returning the view's DayFeeBean list, while refreshData takes no arguments.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.DayFeeBean;

import java.util.ArrayList;

public interface IChargeListView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void refreshData();

    String getData();

    String getIdCard();

    String getPatientCard();

    String getPatientName();

    ArrayList<DayFeeBean> getDataList();
}
