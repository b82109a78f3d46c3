package com.cyradex.autoparts.event;

/**
 * 支付窗口已关闭
 */
public class PayCloseEvent {
}
