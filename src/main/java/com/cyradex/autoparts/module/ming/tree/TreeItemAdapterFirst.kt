/*
 * Binds each item's mainName into a row and highlights the row at curSelectedPosition with red
 * text on a gray background.
 */
package com.cyradex.autoparts.module.ming.tree

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.getColor2

/**
 * 结构树第一组adapter
 */
class TreeItemAdapterFirst(layoutId: Int, itemList: MutableList<StructTreeItem> = ArrayList()) : BaseQuickAdapter<StructTreeItem, BaseViewHolder>(layoutId, itemList) {

    /**
     * Defaults to 0; changing it redraws nothing until the owner notifies the adapter.
     */
    var curSelectedPosition = 0

    /**
     * Colors are chosen on each bind from adapterPosition, so a row keeps its old color until it
     * is rebound.
     */
    override fun convert(helper: BaseViewHolder, item: StructTreeItem) {
        helper.setText(R.id.item_name, item.mainName)
                .setTextColor(R.id.item_name, mContext.getColor2(if (curSelectedPosition == helper.adapterPosition) R.color.colorRed else R.color.rgb_333333))
                .itemView.setBackgroundColor(mContext.getColor2(if (curSelectedPosition == helper.adapterPosition) R.color.common_gray_bg else R.color.white))

    }
}
