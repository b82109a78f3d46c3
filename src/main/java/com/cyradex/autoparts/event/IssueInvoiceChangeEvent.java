package com.cyradex.autoparts.event;

/**
 * 发票信息已修改
 */
public class IssueInvoiceChangeEvent {
}
