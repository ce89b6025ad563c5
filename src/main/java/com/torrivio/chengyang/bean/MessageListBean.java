/*
 * Pairs a public list of MessageBean rows with a separate integer total.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class MessageListBean implements Serializable {
    /**
     * An int, so it defaults to 0; it is set on its own and is not computed from the size of rows.
     */
    public int total;
    public List<MessageBean> rows;
}
