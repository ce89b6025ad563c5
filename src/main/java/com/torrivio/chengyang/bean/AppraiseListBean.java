/*
 * Same person fields and noCard flag as AppraiseGetListBean, but carries AppraiseNotParams
 * templates instead of results.
 */
package com.torrivio.chengyang.bean;

import appframe.network.request.AppraiseNotParams;

import java.io.Serializable;
import java.util.List;

public class AppraiseListBean implements Serializable{
    public String realName;
    public String idcard;
    public String patientCard;
    public boolean noCard;
    public List<AppraiseNotParams> templateList;
}
