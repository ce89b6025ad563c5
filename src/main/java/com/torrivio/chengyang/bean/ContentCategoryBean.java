/*
 * Serializable category record with public fields, ordered by its numeric sort_no.
 */
package com.torrivio.chengyang.bean;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class ContentCategoryBean implements Serializable,Comparable<ContentCategoryBean> {
    public String category_id;
    public String category_name;
    public String pid;
    public String user_id;
    public String user_name;
    public String create_date;
    public String update_date;
    public String hospital_id;
    public String sort_no;
    public String content;
    public String image;
    public String action_url;
    public boolean is_default;

    @Override
    public int compareTo(@NonNull ContentCategoryBean contentCategoryBean) {
        // Orders by sort_no as an integer: for example, 3 against 10 gives -7, so 3 sorts first. A
        // null or non-numeric sort_no throws NumberFormatException.
        return Integer.parseInt(this.sort_no) - Integer.parseInt(contentCategoryBean.sort_no);
    }
}
