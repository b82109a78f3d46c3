package com.cyradex.autoparts.beans.me;

/**
 * A supplier found to add (a row of AddSupplierOuterBean's page).
 */
public class AddSupplierBean {
}
