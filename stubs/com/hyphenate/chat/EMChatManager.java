/*
 * Stand-in for the Hyphenate IM SDK's EMChatManager: sends messages through the backend stand-in
 * and keeps each account's conversations on the device, as the SDK's local store does (see
 * EMClient); a received picture is saved to a local file.
 */
package com.hyphenate.chat;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.EMMessageListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private static final long POLL_MILLIS = 1000;

    private final EMClient client;
    /**
     * Conversations live only in these in-memory maps, so they are gone when the process ends,
     * whereas the SDK keeps them in its local database across restarts.
     */
    private final Map<String, Map<String, EMConversation>> accounts = new LinkedHashMap<>();
    private Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();
    private int pollGeneration;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void sendMessage(EMMessage message) {
        getConversation(message.to).messages.add(message);
        message.status = EMMessage.Status.INPROGRESS;
        JsonObject body = new JsonObject();
        body.addProperty("msgId", message.msgId);
        body.addProperty("to", message.to);
        body.addProperty("type", message.type.name());
        if (message.body instanceof EMTextMessageBody) {
            body.addProperty("text", ((EMTextMessageBody) message.body).getMessage());
        } else {
            try {
                byte[] bytes = Files.readAllBytes(new File(((EMImageMessageBody) message.body).getLocalUrl()).toPath());
                body.addProperty("image", Base64.encodeToString(bytes, Base64.NO_WRAP));
            } catch (IOException e) {
                fail(message, e.toString());
                return;
            }
        }
        JsonObject attributes = new JsonObject();
        for (Map.Entry<String, Object> attribute : message.attributes.entrySet()) {
            Object value = attribute.getValue();
            attributes.add(attribute.getKey(), value instanceof Number ? new JsonPrimitive((Number) value) : new JsonPrimitive(String.valueOf(value)));
        }
        body.add("attributes", attributes);
        client.post("send", body, new EMClient.Reply() {
            @Override
            public void ok(JsonElement data) {
                JsonObject sent = data.getAsJsonObject();
                message.msgTime = sent.get("time").getAsLong();
                if (message.body instanceof EMImageMessageBody) {
                    ((EMImageMessageBody) message.body).remoteUrl = sent.get("imageKey").getAsString();
                }
                message.status = EMMessage.Status.SUCCESS;
                // onProgress is never called, even while a picture is sent, which the SDK reports
                // as the upload goes.
                if (message.statusCallback != null) {
                    message.statusCallback.onSuccess();
                }
            }

            @Override
            public void fail(int code, String error) {
                EMChatManager.this.fail(message, error);
            }
        });
    }

    private void fail(EMMessage message, String error) {
        message.status = EMMessage.Status.FAIL;
        if (message.statusCallback != null) {
            // Every failure reports code -1 with the error text, where the SDK passes one of its
            // EMError codes.
            message.statusCallback.onError(-1, error);
        }
    }

    public EMConversation getConversation(String username) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * The deleteMessages flag is ignored: the conversation leaves the map with its messages either
     * way, while the SDK keeps the stored messages when the flag is false.
     */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        return conversations.remove(username) != null;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Stops polling for the account signed out. */
    void stop() {
        pollGeneration++;
    }

    /** The signed-in account's conversations, as kept on the device. */
    void switchTo(String username) {
        stop();
        conversations = accounts.computeIfAbsent(username, name -> new LinkedHashMap<>());
    }

    /** Asks the server for what arrived since the last time, then again a second later. */
    void poll() {
        int generation = ++pollGeneration;
        client.post("receive", new JsonObject(), new EMClient.Reply() {
            @Override
            public void ok(JsonElement data) {
                if (generation != pollGeneration) {
                    return;
                }
                List<EMMessage> arrived = new ArrayList<>();
                for (JsonElement element : data.getAsJsonArray()) {
                    arrived.add(received(element.getAsJsonObject()));
                }
                if (!arrived.isEmpty()) {
                    for (EMMessageListener listener : new ArrayList<>(listeners)) {
                        listener.onMessageReceived(arrived);
                    }
                }
                client.main.postDelayed(() -> {
                    if (generation == pollGeneration) {
                        poll();
                    }
                }, POLL_MILLIS);
            }

            @Override
            public void fail(int code, String error) {
            }
        });
    }

    private EMMessage received(JsonObject row) {
        EMMessage message = new EMMessage();
        message.msgId = row.get("msgId").getAsString();
        message.from = row.get("from").getAsString();
        message.to = row.get("to").getAsString();
        message.msgTime = row.get("time").getAsLong();
        message.direct = EMMessage.Direct.RECEIVE;
        message.status = EMMessage.Status.SUCCESS;
        message.unread = true;
        message.type = EMMessage.Type.valueOf(row.get("type").getAsString());
        if (message.type == EMMessage.Type.TXT) {
            message.body = new EMTextMessageBody(row.get("text").getAsString());
        } else {
            EMImageMessageBody image = new EMImageMessageBody(null);
            image.remoteUrl = row.get("imageKey").getAsString();
            try {
                File file = File.createTempFile("im-", ".jpg");
                Files.write(file.toPath(), Base64.decode(row.get("image").getAsString(), Base64.NO_WRAP));
                image.localUrl = file.getPath();
            } catch (IOException e) {
                message.status = EMMessage.Status.FAIL;
            }
            message.body = image;
        }
        for (Map.Entry<String, JsonElement> attribute : row.getAsJsonObject("attributes").entrySet()) {
            JsonPrimitive value = attribute.getValue().getAsJsonPrimitive();
            // Numbers come back as int and everything else as a string, so long, decimal or
            // boolean attributes do not keep their type as they do in the SDK.
            message.attributes.put(attribute.getKey(), value.isNumber() ? value.getAsInt() : value.getAsString());
        }
        getConversation(message.from).messages.add(message);
        return message;
    }
}
