package com.cyradex.autoparts.beans.ming

/** A supplier matched to a part: the enquiry's supplier bean under the name the match uses. */
typealias ExtraSupplier = com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
