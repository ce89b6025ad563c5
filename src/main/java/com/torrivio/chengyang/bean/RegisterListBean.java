/*
 * Serializable wrapper around one public list whose elements are RegisterDetailBean, not
 * RegisterBean.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class RegisterListBean implements Serializable {
    public List<RegisterDetailBean> list;
}
