package com.cyradex.autoparts.event;

/**
 * 企业认证状态已变化
 */
public class CheckStatusChangeEvent {
}
