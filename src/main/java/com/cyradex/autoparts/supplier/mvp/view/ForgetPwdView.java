/*
 * Callbacks for a password-reset screen: one pair reports the verification-code request, with a
 * message on success, and another pair reports the password change.
 */
package com.cyradex.autoparts.supplier.mvp.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

public interface ForgetPwdView extends BaseMvpView {
    void requestCodeSuccess(String msg);
    void requestCodeFail();
    void requestChangePwdSuccess();
    void requestChangePwdFail();
}
