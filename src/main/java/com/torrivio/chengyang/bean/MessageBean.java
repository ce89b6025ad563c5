/*
 * Holds one message: id, type, title, content, read status, related business id and creation date,
 * all as Strings. Fields start null, and setters store whatever they get.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 消息（message/qryMessageList）
 */
public class MessageBean implements Serializable {
    String mess_id;
    /**
     * The type is a raw String; no set of allowed values is enforced here.
     */
    String mess_type;
    String mess_title;
    String mess_content;
    /**
     * Compare with "1".equals(...) and "2".equals(...). A null or any other string matches
     * neither, so it falls outside both the read and unread cases.
     */
    String mess_status;		//1 未读 2 已读
    String biz_id;
    /**
     * Kept as an unparsed string; ordering messages by it needs parsing or a known fixed format.
     */
    String create_date;

    public String getMess_id() {
        return mess_id;
    }

    public void setMess_id(String mess_id) {
        this.mess_id = mess_id;
    }

    public String getMess_type() {
        return mess_type;
    }

    public void setMess_type(String mess_type) {
        this.mess_type = mess_type;
    }

    public String getMess_title() {
        return mess_title;
    }

    public void setMess_title(String mess_title) {
        this.mess_title = mess_title;
    }

    public String getMess_content() {
        return mess_content;
    }

    public void setMess_content(String mess_content) {
        this.mess_content = mess_content;
    }

    public String getMess_status() {
        return mess_status;
    }

    public void setMess_status(String mess_status) {
        this.mess_status = mess_status;
    }

    public String getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(String biz_id) {
        this.biz_id = biz_id;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
