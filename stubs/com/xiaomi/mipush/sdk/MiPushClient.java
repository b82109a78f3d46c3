package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.UUID;

/**
 * Stand-in for the MiPush client SDK's MiPushClient (vendor jar, not served). The push server
 * can't be had: registering makes a reg id here and keeps it in the app's preferences until
 * unregisterPush, and what is handed to {@link #deliver} (the messages a push server would send)
 * reaches the app's {@link PushMessageReceiver} as a broadcast, unless push is disabled or the
 * app is not registered. This stand-in posts no system notifications.
 */
public abstract class MiPushClient {
    /** The broadcast action the app's receiver declares in the manifest. */
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String KIND_PASS_THROUGH = "pass_through";
    public static final String KIND_ARRIVED = "arrived";
    public static final String KIND_CLICKED = "clicked";
    static final String EXTRA_MESSAGE = "mipush_message";
    static final String EXTRA_KIND = "mipush_kind";
    static final String COMMAND_REGISTER = "register";
    private static final String KEY_REG_ID = "reg_id";
    private static final String KEY_DISABLED = "disabled";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mipush_stand_in", Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, String appId, String appKey) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            Logger.log("register refused: app id or key missing");
            send(context, null, new MiPushCommandMessage(COMMAND_REGISTER, Collections.<String>emptyList(), 1, "app id or key missing"));
            return;
        }
        String regId = getRegId(context);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString(KEY_REG_ID, regId).apply();
        }
        Logger.log("registered " + appId + ", reg id " + regId);
        send(context, null, new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(regId), 0, null));
    }

    /** The reg id kept since the last registerPush, or null when not registered. */
    public static String getRegId(Context context) {
        return prefs(context).getString(KEY_REG_ID, null);
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().remove(KEY_REG_ID).apply();
        Logger.log("unregistered");
    }

    public static void enablePush(Context context) {
        prefs(context).edit().putBoolean(KEY_DISABLED, false).apply();
    }

    public static void disablePush(Context context) {
        prefs(context).edit().putBoolean(KEY_DISABLED, true).apply();
    }

    /** This stand-in shows no notifications, so there is none to clear. */
    public static void clearNotification(Context context) {
    }

    /**
     * Hands a message to the app as the push server would: kind is one of the KIND_ constants.
     * Returns false, delivering nothing, when the app is unregistered or has disabled push.
     */
    public static boolean deliver(Context context, MiPushMessage message, String kind) {
        if (getRegId(context) == null || prefs(context).getBoolean(KEY_DISABLED, false)) {
            Logger.log("dropped " + message);
            return false;
        }
        send(context, kind, message);
        return true;
    }

    private static void send(Context context, String kind, Serializable message) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_KIND, kind);
        context.sendBroadcast(intent);
    }
}
