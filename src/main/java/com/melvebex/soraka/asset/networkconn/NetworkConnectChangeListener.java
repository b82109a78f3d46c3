/*
 * Receives a context and whether the network is now connected.
 */
package com.melvebex.soraka.asset.networkconn;

import android.content.Context;

public interface NetworkConnectChangeListener {
    void onNetworkConnectChange(Context context, final boolean isConnected);
}
