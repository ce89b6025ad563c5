/*
 * Adds to ILoadDataView getters for the entered phone number and code, plus calls for a timer, a
 * popup and completion.
 */
package com.torrivio.chengyang.view;

public interface IChangePhoneView extends ILoadDataView {
    void showLoading();

    void hideLoading();

    String getPhoneNumber();

    String getCode();

    void showCompletedSuccess();

    void startTimeCount();

    void updatePhone();

    void showPopupWindow();

    void showToast(String msg);
}
