/*
 * Wraps a list of IM ids in a public field, storing the list reference as passed.
 */
package com.cyradex.componentbase.im;

import java.util.List;

public class ChatUserIdEventBusBean {
    public List<String> imIdList;
    public ChatUserIdEventBusBean(List<String> imIdList) {
        this.imIdList = imIdList;
    }

}
