/*
 * Adds loading, toast, id getters and three refresh callbacks to ILoadDataView's onSuccess and
 * onFail; register and appointment details both arrive as a RegSubDetailBean.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.CancelSubscriptionBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;

public interface IAppointmentRegisterDesView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getSubScriptionId();

    void refreshRegisterData(RegSubDetailBean data);

    void refreshAppointData(RegSubDetailBean data);

    String getRegisterId();

    void refreshState(CancelSubscriptionBean data);//取消预约
}
