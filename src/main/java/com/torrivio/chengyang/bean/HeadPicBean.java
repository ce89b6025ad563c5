/*
 * Serializable holder for a single picture URL string, with one getter and one setter.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class HeadPicBean implements Serializable{
    String headPicUrl;

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }
}
