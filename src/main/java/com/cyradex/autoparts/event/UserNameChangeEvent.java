/*
 * Carries the user's new display name to subscribed screens.
 */
package com.cyradex.autoparts.event;

/**
 * 用户名已修改
 */
public class UserNameChangeEvent {
    public String newName;

    public UserNameChangeEvent(String newName) {
        this.newName = newName;
    }
}
