/*
 * Pairs an int count with a MessageBean read from the JSON key orgMessageVO. Gson maps that key
 * into the lastMessage field through its SerializedName annotation.
 */
package com.cyradex.autoparts.beans.home;

import com.google.gson.annotations.SerializedName;

public class CheckoutMessageBean {

    /**
     * num : 1
     * orgMessageVO : {}
     */

    @SerializedName("orgMessageVO")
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
