package com.cyradex.autoparts.beans.home;

/**
 * A message to the organisation: when it was sent, its title and its text.
 */
public class MessageBean {
    private String createDate;
    private String title;
    private String content;

    public String getCreateDate() {
        return createDate;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
