/*
 * Stand-in for the Hyphenate IM SDK's EMClient. The IM cloud can't be had and the served SDK needs
 * native code that doesn't load here, so this client signs an account in at the backend stand-in
 * (setting: system property autoparts.backend.url; its "im-sdk/*" endpoints) and carries messages
 * between signed-in accounts through it: sends are posted, and arrivals (a picture with its
 * content) are polled once a second while signed in. Callbacks and listeners run on the main thread.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient http = new OkHttpClient();
    final Handler main = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager(this);
    private String currentUser;
    String token;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return token != null;
    }

    public boolean isConnected() {
        return token != null;
    }

    public void login(String username, String password, EMCallBack callBack) {
        JsonObject body = new JsonObject();
        body.addProperty("username", username);
        body.addProperty("password", password);
        post("login", body, new Reply() {
            @Override
            public void ok(JsonElement data) {
                chatManager.switchTo(username);
                currentUser = username;
                token = data.getAsJsonObject().get("token").getAsString();
                chatManager.poll();
                callBack.onSuccess();
            }

            @Override
            public void fail(int code, String message) {
                callBack.onError(code, message);
            }
        });
    }

    public void logout(boolean unbindToken, EMCallBack callBack) {
        token = null;
        currentUser = null;
        chatManager.stop();
        main.post(callBack::onSuccess);
    }

    interface Reply {
        void ok(JsonElement data);

        void fail(int code, String message);
    }

    /** Posts to the stand-in's "im-sdk/<name>"; the reply comes on the main thread. */
    void post(String name, JsonObject body, Reply reply) {
        String base = System.getProperty("autoparts.backend.url");
        if (base == null) {
            main.post(() -> reply.fail(-1, "no IM server is set"));
            return;
        }
        if (token != null) {
            body.addProperty("token", token);
        }
        Request request = new Request.Builder().url(base + "im-sdk/" + name)
                .post(RequestBody.create(body.toString(), JSON)).build();
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> reply.fail(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                response.close();
                main.post(() -> {
                    try {
                        JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
                        int code = envelope.get("code").getAsInt();
                        if (code == 0) {
                            reply.ok(envelope.get("data"));
                        } else {
                            reply.fail(code, envelope.get("message").getAsString());
                        }
                    } catch (RuntimeException e) {
                        reply.fail(-1, text);
                    }
                });
            }
        });
    }
}
