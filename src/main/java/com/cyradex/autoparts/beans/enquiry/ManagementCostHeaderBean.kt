/*
 * Heads one organisation's group in the management cost list and, as an expandable item, holds
 * that group's content rows as its children.
 */
package com.cyradex.autoparts.beans.enquiry

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ManagementCostHeaderBean(val orgName:String) : AbstractExpandableItem<ManagementCostContentBean>(), MultiItemEntity {
    override fun getLevel(): Int = -1

    /**
     * Returns 0, which picks the header layout.
     */
    override fun getItemType(): Int {
        return ManagementCostLayoutEnum.TYPE_LEVEL_HEADER.typeValue
    }
}
