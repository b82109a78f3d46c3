/*
 * Binds each StructTreeItem to a row by putting its subName in tv_name and filling the whole row
 * with the line_divider colour.
 */
package com.cyradex.autoparts.module.ming.tree

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.getColor2

class TreeItemAdapterSecond(layoutId: Int, itemList: List<StructTreeItem> = ArrayList())
    : BaseQuickAdapter<StructTreeItem, BaseViewHolder>(layoutId, itemList) {
    override fun convert(helper: BaseViewHolder, item: StructTreeItem) {
        helper.setText(R.id.tv_name, item.subName)
        // The background is set on every bind, so a recycled row always gets the divider colour
        // whatever it showed before.
        helper.itemView.setBackgroundColor(mContext.getColor2(R.color.line_divider))
    }
}
