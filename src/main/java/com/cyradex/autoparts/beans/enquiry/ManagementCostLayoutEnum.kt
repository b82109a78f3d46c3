/*
 * Assigns header rows view type 0 and content rows view type 1.
 */
package com.cyradex.autoparts.beans.enquiry

enum class ManagementCostLayoutEnum(val typeValue: Int) {
    TYPE_LEVEL_HEADER(0),
    TYPE_LEVEL_CONTENT(1),
}
