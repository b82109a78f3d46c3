package com.cyradex.componentbase.im;

/**
 * OnLoginListener extends this, so login results arrive through these two methods.
 */
public interface EventCallBack {
    /**
     * 成功回调
     */
    void onSuccess();

    /**
     * 结果回调
     *
     * @param code           结果标识
     * @param msg            结果信息
     */
    void onError(int code, String msg);

}
