package com.cyradex.autoparts.supplier.ui.quote.adapter

/**
 * Stateless singleton, so one instance serves every caller, and selecting a filter changes
 * nothing.
 */
internal object BrandFilterSelectedHandler : ((String) -> Unit) {


    // The selected brand filter is ignored.
    override fun invoke(filter: String) {
    }


}
