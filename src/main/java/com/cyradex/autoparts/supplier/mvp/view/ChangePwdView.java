/*
 * Callbacks through which a presenter reports whether a password change request succeeded or
 * failed.
 */
package com.cyradex.autoparts.supplier.mvp.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

public interface ChangePwdView extends BaseMvpView {
    void requestChangePwdSuccess();
    void requestChangePwdFail();
}
