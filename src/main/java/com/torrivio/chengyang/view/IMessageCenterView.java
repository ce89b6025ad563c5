/*
 * Adds to ILoadDataView the view's MessageBean list with an argument-free refreshData, and
 * go2ShowSubRegDetail, which takes one RegSubDetailBean.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.MessageBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;

import java.util.ArrayList;

public interface IMessageCenterView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void refreshData();

    ArrayList<MessageBean> getMessageListData();

    void go2ShowSubRegDetail(RegSubDetailBean data);
}
