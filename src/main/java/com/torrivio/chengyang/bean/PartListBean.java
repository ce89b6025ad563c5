/*
 * Serializable wrapper around a public list of PartBean entries named partList.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class PartListBean implements Serializable {
    public List<PartBean> partList;
}
