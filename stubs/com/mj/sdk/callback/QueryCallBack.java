package com.mj.sdk.callback;

/**
 * Stand-in for the parts-diagram SDK's query callback (a proprietary vendor SDK, not served):
 * onSuccess gets the answer's JSON text.
 */
public interface QueryCallBack {
    void onSuccess(String responseBody);

    void onFail(Exception e);
}
