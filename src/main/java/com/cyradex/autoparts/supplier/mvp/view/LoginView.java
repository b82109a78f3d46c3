/*
 * Login screen contract: the view checks its own phone and password fields and returns booleans,
 * and is told when to enable submission and how the login ended.
 */
package com.cyradex.autoparts.supplier.mvp.view;

import com.cyradex.autoparts.beans.login.UserInfoZipper;
import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

public interface LoginView extends BaseMvpView {
    boolean checkoutTel();

    boolean checkoutPwd();

    boolean checkoutPwdLength();

    void submitBtnAble(boolean bool);

    void loginSuccess(UserInfoZipper userInfoZipper);

    void loginFail(String msg);
}
