/*
 * Adds to ILoadDataView department code and name getters and the view's DepartmentQueueBean list;
 * refreshData takes no arguments, so that list is the only data path.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.DepartmentQueueBean;

import java.util.ArrayList;

public interface IDepartmentOperationView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getDepartmentCode();

    String getDepartmentName();

    ArrayList<DepartmentQueueBean> getQueueDoctors();

    void refreshData();
}
