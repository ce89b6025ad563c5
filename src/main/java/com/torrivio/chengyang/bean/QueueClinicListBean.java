/*
 * Wraps a public list of QueueClinicBean entries; not Serializable.
 */
package com.torrivio.chengyang.bean;

import java.util.List;

/**
 * 排队
 */
public class QueueClinicListBean {
    public List<QueueClinicBean> list;
}
