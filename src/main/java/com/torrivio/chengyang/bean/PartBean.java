/*
 * Describes a body part whose symptoms are held in two forms: as joined id and name strings, and
 * as a list of PartDetailBean. Nothing here keeps the two forms in step, since each has its own
 * setter. All fields start null and are reached through plain accessors.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class PartBean implements Serializable {
    String part_id;                //部位id
    String part_name;            //部位名称
    /**
     * One string carries a whole set of ids; no separator is defined here, so splitting it depends
     * on the source.
     */
    String symptom_ids;        //症状的id集合
    String symptom_names;        //症状的名称集合

    /**
     * The setter keeps the given list reference without copying it, so later changes to that list
     * show up through the getter.
     */
    List<PartDetailBean> symptomList;        //所有的症状信息

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public String getSymptom_ids() {
        return symptom_ids;
    }

    public void setSymptom_ids(String symptom_ids) {
        this.symptom_ids = symptom_ids;
    }

    public String getSymptom_names() {
        return symptom_names;
    }

    public void setSymptom_names(String symptom_names) {
        this.symptom_names = symptom_names;
    }

    public List<PartDetailBean> getSymptomList() {
        return symptomList;
    }

    public void setSymptomList(List<PartDetailBean> symptomList) {
        this.symptomList = symptomList;
    }
}
