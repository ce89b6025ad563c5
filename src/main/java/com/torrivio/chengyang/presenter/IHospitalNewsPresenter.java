/*
 * Declares a single no-argument request for the hospital news list.
 */
package com.torrivio.chengyang.presenter;

public interface IHospitalNewsPresenter {

    void  getHospitalNews();
}
