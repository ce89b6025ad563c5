/*
 * Queue reminder view contract that offers only loading and toast feedback.
 */
package com.torrivio.chengyang.view;

/**
 * Function: 取号提醒
 */

public interface IQueueRemindView extends ILoadDataView{
    void showLoading();

    void closeLoading();

    void showToast(String msg);
}
