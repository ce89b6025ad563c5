/*
 * Serializable wrapper holding one list of department queue summaries, null until assigned.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class WaitingPersonListBean implements Serializable {
    public List<WaitingPersonBean> list;
}
