/*
 * Shows each string in the list as the tvOptionInfo text of one dialog_multiple_car_by_vin_item
 * row, one row per string.
 */
package com.cyradex.autoparts.module.car

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class MultipleCarByVinDialogAdapter(data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.dialog_multiple_car_by_vin_item, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tvOptionInfo, item)
    }
}
