/*
 * Callbacks a view implements to enable the change-name button, receive user info, and learn
 * whether a user-name change succeeded.
 */
package com.cyradex.autoparts.module.me.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.login.UserInfoBean;

public interface PersonalCenterView extends BaseMvpView {
    void changNameButtonClickAble(boolean enable);

    void requestSuccess(UserInfoBean userInfoBean);

    void requestFail();

    void changeUserNameSuccess();

    void changeUserNameFail();
}
