/*
 * Declares loading and toast calls on top of ILoadDataView.
 */
package com.torrivio.chengyang.view;

public interface IMyDoctorView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);
}
