/*
 * Plain holder with two public string fields for one search entry.
 */
package com.torrivio.chengyang.database;

/**
 * 搜索历史记录
 */

public class SearchHistoryBean {
    /**
     * 搜索内容
     */
    public String search_name;

    public String doctor_id;
}
