/*
 * Binds each SelectPartBean into an item_select_part row. It shows the part number inside an OE
 * bracket, the sub-brand as the name, the source and standard part names, and the price.
 */
package com.cyradex.autoparts.supplier.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.beans.SelectPartBean

class SelectPartCarAdapter(layoutResId: Int, mType: Int, data: List<SelectPartBean>) : BaseQuickAdapter<SelectPartBean, BaseViewHolder>(R.layout.item_select_part, data) {
    private var mIsType = mType

    /**
     * For partNumber 123 the OE view shows " (OE:123)", with the leading space kept.
     */
    override fun convert(helper: BaseViewHolder, item: SelectPartBean) {
        //配件编码
        helper.setText(R.id.item_car_part_OE," (OE:" +item.partNumber  + ")")
                //车型名称
            .setText(R.id.item_car_part_name, item.subBrand)
            .setText(R.id.item_tv_car_optional_name, item.srcPartName)
            .setText(R.id.item_tv_car_biaozhun_name, item.stdPartName)
            .setText(R.id.item_tv_car_price, item.partPrice)
    }

}
