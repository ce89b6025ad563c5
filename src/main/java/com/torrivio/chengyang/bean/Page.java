/*
 * Holds one questionnaire page: its id, status, title and list of questions. It is not
 * Serializable, and fields start null until set.
 */
package com.torrivio.chengyang.bean;

import java.util.ArrayList;

/**
 * 问卷页
 */
public class Page {
    String pageId;
    String status;
    String title;
    ArrayList<Quesition> quesitions;		//问题

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored ArrayList itself, so callers that edit it change this page's questions.
     */
    public ArrayList<Quesition> getQuesitions() {
        return quesitions;
    }

    public void setQuesitions(ArrayList<Quesition> quesitions) {
        this.quesitions = quesitions;
    }
}
