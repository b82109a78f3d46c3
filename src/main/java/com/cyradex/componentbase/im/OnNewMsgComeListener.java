/*
 * A callback whose single method reports whether a sync succeeded.
 */
package com.cyradex.componentbase.im;

public interface OnNewMsgComeListener {
    /**
     * @describe：新消息
     */
    void onSyncComplete(boolean success);
}
