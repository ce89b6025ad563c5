/*
 * Serializable wrapper around one public list of ContentNewsBean items.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class ContentNewsListBean implements Serializable{
    public List<ContentNewsBean> list;
}
