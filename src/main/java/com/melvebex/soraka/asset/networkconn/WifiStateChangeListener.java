/*
 * Receives a context and the new isAble flag on Wi-Fi state changes.
 */
package com.melvebex.soraka.asset.networkconn;

import android.content.Context;

public interface WifiStateChangeListener {
    void onWifiStateChange(Context context, boolean isAble);
}
