/*
 * Fills each row of item_select_lm_part_item with the same fixed price, name, standard-name, stock
 * and part-name text, whatever String the row holds. SelectLMPartCarAdapter creates it for the
 * inner list of each of its rows.
 */
package com.cyradex.autoparts.supplier.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class SelectLMItemPartCarAdapter(layoutResId: Int, data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_lm_part_item, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.item_tv_car_price, "464665")
            .setText(R.id.item_tv_car_optional_name, "发货后发货方便")
            .setText(R.id.item_tv_car_biaozhun_name, "嘿嘿符合符合恢复")
            .setText(R.id.item_tv_car_store_name, "苦笋回复回复")
            .setText(R.id.item_car_part_name, "方警告紧急公关防护服解放军公积金官方警告紧急公关  (OE:987yhfhhru4hrh)")
    }

}
