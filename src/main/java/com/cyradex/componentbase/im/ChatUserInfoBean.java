/*
 * Holds one user's IM id, nickname and head URL; reLoadUserInfo takes a list of these.
 */
package com.cyradex.componentbase.im;

public class ChatUserInfoBean {
    public String imId;
    public String nickName;
    public String headUrl;

    public ChatUserInfoBean(String imId, String nickName, String headUrl) {
        this.imId = imId;
        this.nickName = nickName;
        this.headUrl = headUrl;
    }
}
