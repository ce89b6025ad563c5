/*
 * Serializable wrapper around one list of visit records, left null until assigned.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class VisitListBean implements Serializable{
    public List<VisitBean> qryVisitList;
}
