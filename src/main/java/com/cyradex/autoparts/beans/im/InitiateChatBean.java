/*
 * Holds one primitive online flag, which is false until set.
 */
package com.cyradex.autoparts.beans.im;

public class InitiateChatBean {
    /**
     * online : false
     */

    public boolean online;
}
