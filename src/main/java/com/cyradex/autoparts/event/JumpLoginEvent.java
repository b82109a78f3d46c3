package com.cyradex.autoparts.event;

/**
 * 登录失效，需跳转登录页
 */
public class JumpLoginEvent {
}
