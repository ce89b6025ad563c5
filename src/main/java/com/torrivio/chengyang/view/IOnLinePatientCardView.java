/*
 * Adds to ILoadDataView getters for name, ID card, bind channel and phone, and a
 * successOnLinePatientCard call that takes no arguments.
 */
package com.torrivio.chengyang.view;

public interface IOnLinePatientCardView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getPatientName();

    String getIdCard();

    String getBindChannel();

    String getPhoneNum();

    void successOnLinePatientCard();
}
