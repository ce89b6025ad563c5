/*
 * Adds to ILoadDataView an attention id getter, the view's QueueRemindBean list and a refreshData
 * that takes no arguments.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.QueueRemindBean;

import java.util.ArrayList;

public interface IMyQueueRemindFragment extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getAttentionId();

    void refreshData();

    ArrayList<QueueRemindBean> getQueueRemindList();
}
