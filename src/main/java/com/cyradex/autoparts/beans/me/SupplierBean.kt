package com.cyradex.autoparts.beans.me

/**
 * A supplier the organisation works with. The list is fetched but not shown yet, so no field is
 * read.
 */
class SupplierBean
