/*
 * Serializable holder of person details, a noCard flag and a list of AppraiseBean results.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class AppraiseGetListBean implements Serializable{
    public String realName;
    public String idcard;
    public String patientCard;
    public boolean noCard;
    public List<AppraiseBean> resultList;
}
