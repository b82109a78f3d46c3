package com.xiaomi.channel.commonutils.logger;

/**
 * Stand-in for the MiPush client SDK's logger interface (the SDK is a vendor jar that no registry
 * serves): the app hands one to {@link com.xiaomi.mipush.sdk.Logger#setLogger}.
 */
public interface LoggerInterface {
    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
