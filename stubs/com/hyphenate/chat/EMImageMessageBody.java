/*
 * Stand-in for the Hyphenate IM SDK's EMImageMessageBody: the picture's file on this device (the
 * sender's, or the copy a receiver fetched) and, once sent, where the IM server keeps it.
 */
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
    String localUrl;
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
