/*
 * Declares one push-service contract: initialize the push client from a Context.
 */
package com.cyradex.componentbase.service;

import android.content.Context;

public interface IMiPushService {
    void initMiPush(Context context);
}
