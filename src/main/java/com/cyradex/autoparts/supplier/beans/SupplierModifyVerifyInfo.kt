/*
 * Declares an empty class with no fields, constructor parameters or members.
 */
package com.cyradex.autoparts.supplier.beans

class SupplierModifyVerifyInfo
