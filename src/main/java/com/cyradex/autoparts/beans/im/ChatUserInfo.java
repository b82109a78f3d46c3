/*
 * Holds a chat id and an online flag. The boxed Boolean stays null until it is set, unlike a
 * primitive, which would default to false.
 */
package com.cyradex.autoparts.beans.im;

public class ChatUserInfo {

    /**
     * online : false
     */

    public String imId;
    public Boolean online;
}
