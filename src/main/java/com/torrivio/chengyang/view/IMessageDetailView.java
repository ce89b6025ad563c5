/*
 * Standalone view contract that does not extend ILoadDataView: a type getter, the view's
 * RspMessageItem list and a refreshData without arguments.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.RspMessageItem;

import java.util.ArrayList;

public interface IMessageDetailView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getType();

    void refreshData();

    ArrayList<RspMessageItem> getMessageListData();
}
