/*
 * Stand-in for EaseUI's EaseDingMessageHelper (group read receipts). Nothing here sends a "ding"
 * message, so none is one and none has readers.
 */
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

import java.util.Collections;
import java.util.List;

public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    public boolean isDingMessage(EMMessage message) {
        return false;
    }

    public List<String> getAckUsers(EMMessage message) {
        return Collections.emptyList();
    }
}
