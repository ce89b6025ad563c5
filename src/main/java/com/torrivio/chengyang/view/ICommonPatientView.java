/*
 * Adds to ILoadDataView access to the view's PatientBean list, a setTag call taking such a list,
 * and refreshAdapter, which takes no arguments.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.PatientBean;

import java.util.ArrayList;

public interface ICommonPatientView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void setTag(ArrayList<PatientBean> patientList);

    void refreshAdapter();

    ArrayList<PatientBean> getPatientList();
}
