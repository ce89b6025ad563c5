/*
 * Declares a single no-argument request for the hospital navigation list.
 */
package com.torrivio.chengyang.presenter;

public interface IHospitalNavigationListPresenter {


    /**
     * 查询医院导航导医台
     */
    void getHospitalNavigation();

}
