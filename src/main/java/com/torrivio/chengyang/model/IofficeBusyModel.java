/*
 * Declares four void requests for the department-busy flow, each reporting its result through a
 * NetResponseListener rather than returning an Observable.
 */
package com.torrivio.chengyang.model;

import com.torrivio.chengyang.listener.NetResponseListener;

/**
 * <p>Description:<科室忙碌的登陆界面的具体业务类><br>
 */
public interface IofficeBusyModel{
    public void login(String customid, String type, NetResponseListener responseListener);
    public void getHospitalPreview(String hospitalId, NetResponseListener responseListener);
    public void getBuildingPreview(String buildingId, NetResponseListener responseListener);
    public void getWaitingPeople(String deptName, String deptId, NetResponseListener responseListener);

}
