/*
 * Stand-in for the Hyphenate IM SDK's EMMessage: one chat message with its body, its direction and
 * send status, and its extension attributes (the app's cards travel in these).
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum Type {TXT, IMAGE}

    String msgId = UUID.randomUUID().toString();
    String from;
    String to;
    Direct direct;
    Status status = Status.CREATE;
    Type type;
    EMMessageBody body;
    long msgTime = System.currentTimeMillis();
    boolean unread;
    EMCallBack statusCallback;
    final Map<String, Object> attributes = new LinkedHashMap<>();

    public static EMMessage createTxtSendMessage(String content, String username) {
        return createSendMessage(Type.TXT, new EMTextMessageBody(content), username);
    }

    /**
     * sendOriginalImage is ignored in this stub, while the Hyphenate SDK uses it to choose whether
     * the full-size picture is sent rather than a compressed one.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        return createSendMessage(Type.IMAGE, new EMImageMessageBody(filePath), username);
    }

    private static EMMessage createSendMessage(Type type, EMMessageBody body, String username) {
        EMMessage message = new EMMessage();
        message.type = type;
        message.body = body;
        message.to = username;
        message.from = EMClient.getInstance().getCurrentUser();
        message.direct = Direct.SEND;
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, int value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (value == null) {
            throw new HyphenateException("attribute " + name + " not found");
        }
        return String.valueOf(value);
    }

    public String getStringAttribute(String name, String defaultValue) {
        Object value = attributes.get(name);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public int getIntAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        throw new HyphenateException("int attribute " + name + " not found");
    }

    public int getIntAttribute(String name, int defaultValue) {
        Object value = attributes.get(name);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }
}
