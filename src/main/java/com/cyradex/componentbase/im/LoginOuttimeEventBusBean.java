package com.cyradex.componentbase.im;

/**
 * @describe：登录过期，需要先清除本地存储，重新跳转到登录页，再执行其他操作
 *
 */
public class LoginOuttimeEventBusBean {

}
