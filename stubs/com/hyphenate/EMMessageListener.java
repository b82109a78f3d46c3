/*
 * Stand-in for the Hyphenate IM SDK's EMMessageListener: messages that arrived for the signed-in
 * account (called on the main thread).
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
