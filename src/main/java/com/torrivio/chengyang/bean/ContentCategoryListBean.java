/*
 * Serializable holder of a ContentCategoryBean list plus hospital id, logo and name strings.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class ContentCategoryListBean implements Serializable{
    public List<ContentCategoryBean> list;
    public String hospital_id;
    public String hospital_logo;
    public String hospital_name;
}
