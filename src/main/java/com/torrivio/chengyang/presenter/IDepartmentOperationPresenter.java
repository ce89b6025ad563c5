/*
 * Declares a single no-argument request for department operation data.
 */
package com.torrivio.chengyang.presenter;

public interface IDepartmentOperationPresenter {

    void getDepartmentOperation();

}
