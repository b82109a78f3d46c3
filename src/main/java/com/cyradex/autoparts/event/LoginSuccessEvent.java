package com.cyradex.autoparts.event;

/**
 * 登录成功
 */
public class LoginSuccessEvent {
}
