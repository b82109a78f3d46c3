/*
 * Pairs an IM id with a user name; both are set once and have getters only.
 */
package com.cyradex.componentbase.im;

public class ChatDeleteEventBusBean {
    /**
     * The constructor always overwrites these empty-string defaults and may store null.
     */
    private String imId = "";
    private String userName = "";

    public ChatDeleteEventBusBean(String imId, String userName) {
        this.imId = imId;
        this.userName = userName;
    }

    public String getImId() {
        return imId;
    }

    public String getUserName() {
        return userName;
    }
}
