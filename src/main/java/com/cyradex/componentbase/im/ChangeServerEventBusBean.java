/*
 * A plain holder for an IM id, nickname and head URL, filled in by the constructor; the fields are
 * public and can be changed later.
 */
package com.cyradex.componentbase.im;

public class ChangeServerEventBusBean {

    public ChangeServerEventBusBean(String imId, String nickName, String headUrl) {
        this.imId = imId;
        this.nickName = nickName;
        this.headUrl = headUrl;
    }

    public String imId;
    public String nickName;
    public String headUrl;
}
