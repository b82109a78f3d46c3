package com.mj.sdk.view;

/**
 * Stand-in for the parts-diagram SDK's drawing listener (a proprietary vendor SDK, not served):
 * told before and after the parts of a circled area are queried.
 */
public interface OnDrawQueryListener {
    void beforeQueryDraw();

    void onDrawQuerySuccess(String result);

    void onDrawQueryFailure(Exception e);
}
