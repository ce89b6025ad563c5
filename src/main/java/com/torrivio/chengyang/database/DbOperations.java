/*
 * Declares asynchronous config and contact storage calls. DbOperator implements them with
 * Observables that emit one value and then complete.
 */
package com.torrivio.chengyang.database;

import com.torrivio.chengyang.bean.DoctorBean;

import io.reactivex.Observable;

import java.util.List;

public interface DbOperations {
    Observable<String> getConfigValue(String final_name);

    Observable<Boolean> saveConfigValue(String final_name, String final_value);

    Observable<List<DoctorBean>> getContactList();

    Observable<Boolean> saveContactList(List<DoctorBean> list);
}
