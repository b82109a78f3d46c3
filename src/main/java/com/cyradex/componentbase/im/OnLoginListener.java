package com.cyradex.componentbase.im;

/**
 * @describe：登录结果接口
 */
public interface OnLoginListener extends EventCallBack {
}
