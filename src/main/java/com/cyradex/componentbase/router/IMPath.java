/*
 * Route path strings for the IM module's main message page and its chat fragment.
 */
package com.cyradex.componentbase.router;

public class IMPath {
    //首页消息页
    public static final String MAIN = "/im/main";
    //聊天
    public static final String CHAT_FRAGMENT = "/im/ChatFragment";
}
