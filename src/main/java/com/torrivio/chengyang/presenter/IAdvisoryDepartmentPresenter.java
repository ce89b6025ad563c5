/*
 * Declares the single no-argument request for the advisory department presenter.
 */
package com.torrivio.chengyang.presenter;

public interface IAdvisoryDepartmentPresenter {

    void getAdvisoryDepartment();

}
