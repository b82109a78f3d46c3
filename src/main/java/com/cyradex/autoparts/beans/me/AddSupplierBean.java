package com.cyradex.autoparts.beans.me;

/**
 * One supplier found by the add-supplier search (an entry of AddSupplierOuterBean.records); no
 * screen reads its fields yet.
 */
public class AddSupplierBean {
}
