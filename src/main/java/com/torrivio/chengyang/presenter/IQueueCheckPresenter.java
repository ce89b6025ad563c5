/*
 * Declares one no-argument request for the hospital departments used in queue checks.
 */
package com.torrivio.chengyang.presenter;

public interface IQueueCheckPresenter {

    void getHospitalDepartment();
}
