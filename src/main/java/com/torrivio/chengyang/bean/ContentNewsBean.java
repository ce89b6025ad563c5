/*
 * Carries one article: title, HTML body, update time and picture, all kept as plain Strings.
 * Fields stay null until their setters run, and setters do not check what they store.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 资讯文章：就医指南、新闻、楼层导航、使用帮助（content/queryNews）
 */
public class ContentNewsBean implements Serializable {
    String title;
    String content;		//HTML 正文
    /**
     * Kept as the unparsed string it was set with; no date format is enforced or checked here.
     */
    String update_date;
    String picture;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
