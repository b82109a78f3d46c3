package com.cyradex.autoparts.event;

/**
 * 推荐供应商已保存
 */
public class SaveRecommendSupplierEvent {
}
