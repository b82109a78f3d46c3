package com.cyradex.autoparts.requestbean

/**
 * A supplier search by name.
 */
class AddSupplierRequestBean(var keyWord: String?)
