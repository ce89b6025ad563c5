/*
 * Adds to ILoadDataView a category id getter, the view's ContentNewsBean list and an argument-free
 * refreshData, the same members the help, navigation and news contracts declare.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.ContentNewsBean;

import java.util.ArrayList;

public interface IHospitalGuiderView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getCategoryId();

    ArrayList<ContentNewsBean> getHospNewsList();

    void refreshData();
}
