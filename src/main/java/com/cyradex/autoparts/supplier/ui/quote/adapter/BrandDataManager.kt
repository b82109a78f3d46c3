package com.cyradex.autoparts.supplier.ui.quote.adapter

import com.cyradex.autoparts.supplier.beans.QuotePartBrandBean

/**
 * The part brands the backend offers for quoting (getQuotePartBrandList), kept per enquiry source
 * once loaded, and filtered as the supplier types a brand name.
 */
object BrandDataManager {

    private val brands = HashMap<String, List<QuotePartBrandBean>>()

    fun saveData(source: String, list: List<QuotePartBrandBean>) {
        brands[source] = list
    }

    /** The brands of the source whose name holds the text (case ignored). */
    fun filterBrand(text: String, source: String): List<QuotePartBrandBean> =
        brands[source].orEmpty().filter { it.brand.orEmpty().contains(text.trim(), true) }
}
