/*
 * Stand-in for the Hyphenate IM SDK's EMImageMessageBody: the picture's file on the sender's device
 * and, once sent, where the IM server keeps it.
 */
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;
    String remoteUrl;

    public EMImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}
