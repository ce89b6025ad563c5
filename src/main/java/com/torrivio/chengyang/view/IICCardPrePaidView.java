/*
 * Adds to ILoadDataView patient card and real name getters, a refreshData taking a PatientBean,
 * and go2ICCardPayActivity, which takes the RspOneCardPay result.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.RspOneCardPay;

public interface IICCardPrePaidView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void refreshData(PatientBean data);

    String getPatientCard();

    String getRealName();

    void go2ICCardPayActivity(RspOneCardPay data);
}
