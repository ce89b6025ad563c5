/*
 * Adds loading, toast and an argument-free chatLogin call to ILoadDataView.
 */
package com.torrivio.chengyang.view;

public interface IGuiderFragment extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void chatLogin();
}
