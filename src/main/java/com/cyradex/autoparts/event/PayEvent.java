package com.cyradex.autoparts.event;

/**
 * 已支付
 */
public class PayEvent {
}
