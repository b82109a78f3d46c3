package com.cyradex.autoparts.event;

/**
 * 常用供应商已变化
 */
public class SupplierChangeEvent {
}
