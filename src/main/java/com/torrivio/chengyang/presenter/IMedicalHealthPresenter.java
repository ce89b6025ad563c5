/*
 * Pages medical health items by type and aiid, and fetches the default patient.
 */
package com.torrivio.chengyang.presenter;

public interface IMedicalHealthPresenter {


    void getMedicalHealth(String type,String aiid, String pageIndex, String pageSize);

    void  getDefaultPatient();
}
