package com.cyradex.autoparts.beans.me;

/**
 * A supplier found by name when adding a common supplier. No screen reads its fields yet, so
 * none is named here.
 */
public class AddSupplierBean {
}
