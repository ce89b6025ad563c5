/*
 * Same shape as the guider, navigation and news contracts: a category id getter, a ContentNewsBean
 * list and an argument-free refreshData, added to ILoadDataView.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.ContentNewsBean;

import java.util.ArrayList;

public interface IHospitalHelpView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getCategoryId();

    ArrayList<ContentNewsBean> getHospNewsList();

    void refreshData();
}
