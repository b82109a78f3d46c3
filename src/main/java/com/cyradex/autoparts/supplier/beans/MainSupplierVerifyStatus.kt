/*
 * Holds a supplier's verification status as one mutable string.
 */
package com.cyradex.autoparts.supplier.beans

data class MainSupplierVerifyStatus(
    var verifyStatus: String
)
