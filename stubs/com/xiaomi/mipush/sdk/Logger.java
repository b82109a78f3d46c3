package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

/**
 * Stand-in for the MiPush client SDK's Logger (vendor jar, not served): keeps the logger the app
 * sets, and the push stand-in writes its steps to it.
 */
public class Logger {
    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
        if (logger != null) logger.setTag(context.getPackageName());
    }

    static void log(String content) {
        if (logger != null) logger.log(content);
    }
}
