package com.cyradex.autoparts.event;

/**
 * A page that refreshes once the user has logged in.
 */
public interface LoginSuccessListener {
    void onLoginSuccess(LoginSuccessEvent loginSuccessEvent);
}
