/*
 * Holds the latest MessageBean and an int value named num, each stored and returned as given
 * through plain getters and setters.
 */
package com.cyradex.autoparts.supplier.beans.home;

import com.cyradex.autoparts.beans.home.MessageBean;

public class CheckoutMessageBean {
    private MessageBean lastMessage;
    private int num;

    public MessageBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
