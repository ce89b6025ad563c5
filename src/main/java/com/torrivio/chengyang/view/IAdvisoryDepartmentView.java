/*
 * Loading, toast and refresh calls for a view; getAdvisoryDepartmentList is the only member that
 * hands over data, since refreshData takes none.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.RspDoctorAdvisory;

import java.util.ArrayList;

public interface IAdvisoryDepartmentView {
    void showLoading();

    void closeLoading();

    void refreshData();

    void showToast(String msg);

    ArrayList<RspDoctorAdvisory> getAdvisoryDepartmentList();
}
