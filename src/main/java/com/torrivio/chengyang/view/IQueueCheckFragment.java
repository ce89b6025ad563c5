/*
 * Contract for a queue-check screen. It exposes its first-level department list of CategoryBean
 * items, plus refreshData and loading and toast feedback.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.CategoryBean;

import java.util.ArrayList;

public interface IQueueCheckFragment extends ILoadDataView{
    /**
     * 获取数据
     */
    void refreshData();

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 关闭加载框
     */
    void closeLoading();

    /**
     * 显示提示
     */
    void showToast(String msg);

    ArrayList<CategoryBean> getFirstDepartmentList();

}
