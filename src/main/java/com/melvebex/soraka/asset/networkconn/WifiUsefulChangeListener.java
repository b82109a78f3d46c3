/*
 * Receives a context and the isUsefulEnable flag on each Wi-Fi change.
 */
package com.melvebex.soraka.asset.networkconn;

import android.content.Context;

public interface WifiUsefulChangeListener {
    void onWifiUsefulChange(Context context, boolean isUsefulEnable);
}
