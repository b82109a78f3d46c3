package com.cyradex.autoparts.beans.home;

/**
 * One organisation message (system notice) as the message list and the home screen's latest
 * message show it.
 */
public class MessageBean {

    private String title;
    private String content;
    private String createDate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
