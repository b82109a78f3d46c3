package com.cyradex.autoparts.beans.ming

/** A supplier matched beside the usual ones: the same bean as the enquiry's suppliers. */
typealias ExtraSupplier = com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
