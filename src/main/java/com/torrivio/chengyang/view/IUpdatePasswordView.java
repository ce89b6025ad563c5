/*
 * Password change view contract. It gives the old password and the new one twice, and shows error
 * messages.
 */
package com.torrivio.chengyang.view;

public interface IUpdatePasswordView extends ILoadDataView {
    void showErrorMsg(String msg);
    void showLoading();
    void closeLoading();
    String getOldPassword();

    String getNewPassword2();
    String getNewPassword();
    void showDialog();
}
