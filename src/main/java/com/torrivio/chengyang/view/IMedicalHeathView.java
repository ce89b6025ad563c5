/*
 * Only loading and toast calls on top of ILoadDataView's callbacks.
 */
package com.torrivio.chengyang.view;

// 医技
public interface IMedicalHeathView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);
}
