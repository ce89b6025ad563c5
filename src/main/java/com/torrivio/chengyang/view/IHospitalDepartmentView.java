/*
 * Adds to ILoadDataView the view's CategoryBean list of first-level departments and a refreshData
 * that takes no arguments.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.CategoryBean;

import java.util.ArrayList;

public interface IHospitalDepartmentView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    ArrayList<CategoryBean> getFirstDepartmentList();

    void refreshData();
}
