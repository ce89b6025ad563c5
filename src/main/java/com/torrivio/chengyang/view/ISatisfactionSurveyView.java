package com.torrivio.chengyang.view;

/**
 * Function: 满意度调查
 */

public interface ISatisfactionSurveyView extends ILoadDataView{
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
