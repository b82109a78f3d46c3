/*
 * Registration screen callbacks: toggling the submit button, reporting the verification-code
 * request and reporting registration, whose failure carries a message string.
 */
package com.cyradex.autoparts.supplier.mvp.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

public interface RegisterView extends BaseMvpView {

    void submitBtnAble(boolean bool);

    void requestCodeSuccess(String msg);

    void requestCodeFail();

    void registerSuccess();

    void registerFail(String message);
}
