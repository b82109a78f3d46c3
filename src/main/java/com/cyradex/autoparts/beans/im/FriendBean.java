/*
 * Holds four public string fields and an int orgType for one contact entry.
 */
package com.cyradex.autoparts.beans.im;

public class FriendBean {

    public String imId;
    public String nickName;
    public String headUrl;
    public int orgType;
    public String orgName;
}
