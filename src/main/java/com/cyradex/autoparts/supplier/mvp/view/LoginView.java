package com.cyradex.autoparts.supplier.mvp.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

public interface LoginView extends BaseMvpView {
    boolean checkoutTel();

    boolean checkoutPwd();

    void submitBtnAble(boolean bool);

    void forgetPwd();

    /**
     * Takes four Strings in a row, so swapped arguments still compile. Keep this order at every
     * call.
     */
    void loginSuccess(String key,String uid,String name,String orgId);

    void loginFail();
}
