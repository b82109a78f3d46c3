package com.cyradex.autoparts.beans.enquiry

/** A seller holding an OE part in stock: its level (levelColor 1-4), tags and stock lines. */
data class QuoteDetailsBean(
    var orgId: String = "",
    var orgName: String = "",
    var level: Int = 0,
    var levelColor: Int = 0,
    var certificationTag: Int = 0,
    var cooperationInsTag: Int = 0,
    var stockInfo: List<StockInfoBean> = emptyList()
) {
    /** One stock line: its id (what the cart takes), brand, quality code and price. */
    data class StockInfoBean(
        var id: String = "",
        var partBrandName: String = "",
        var quality: String = "",
        var salePrice: String = ""
    )
}
