/*
 * Adds loading and toast calls to ILoadDataView, and a refreshData that takes one
 * InHospitalDayPayBean.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.InHospitalDayPayBean;

public interface IHospitalCostsDetailView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void refreshData(InHospitalDayPayBean data);
}
