/*
 * The IMiPushService implementation that ServiceFactory returns when none is registered.
 */
package com.cyradex.componentbase.empty_service;

import android.content.Context;
import android.util.Log;

import com.cyradex.componentbase.service.IMiPushService;

public class EmptyMiPushService implements IMiPushService {
    @Override
    public void initMiPush(Context context) {
        // Logging at error level shows in logcat that a call reached this empty service.
        Log.e("小米", "调用空服务");
    }
}
