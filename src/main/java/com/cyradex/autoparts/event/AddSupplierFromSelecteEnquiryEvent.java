package com.cyradex.autoparts.event;

/**
 * 从询价筛选页添加了供应商
 */
public class AddSupplierFromSelecteEnquiryEvent {
}
