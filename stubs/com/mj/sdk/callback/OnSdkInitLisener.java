package com.mj.sdk.callback;

/** Stand-in for the parts-diagram SDK's init callback (a proprietary vendor SDK, not served). */
public interface OnSdkInitLisener {
    void onInitSuccess();

    void onInitFailure(Exception e);
}
