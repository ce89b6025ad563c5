package com.torrivio.chengyang.view;

/**
 * Function: 智慧导诊
 */

public interface ISmartGuideView  extends ILoadDataView {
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
}
