/*
 * Receives a context and whether the mobile network is now connected.
 */
package com.melvebex.soraka.asset.networkconn;

import android.content.Context;

public interface MobileNetworkConnectChangeListener {
    void onMobileNetworkConnectChange(Context context, final boolean isConnected);
}
