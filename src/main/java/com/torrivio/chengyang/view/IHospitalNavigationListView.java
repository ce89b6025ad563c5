/*
 * Adds to ILoadDataView a category id, the view's ContentNewsBean list and a refreshData that
 * takes no arguments.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.ContentNewsBean;

import java.util.ArrayList;

public interface IHospitalNavigationListView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getCategoryId();

    ArrayList<ContentNewsBean> getHospNewsList();

    void refreshData();
}
