/*
 * Uses the same row layout as MultipleCarByVinDialogAdapter, but its items are CarModelInfo and
 * each row shows the item's optionInfo; a null item passes null text.
 */
package com.cyradex.autoparts.module.car

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.car.CarModelInfo

class MultipleCarByVinDialogAdapter2(data: List<CarModelInfo>?) :
    BaseQuickAdapter<CarModelInfo, BaseViewHolder>(R.layout.dialog_multiple_car_by_vin_item, data) {

    override fun convert(helper: BaseViewHolder, item: CarModelInfo?) {
        helper.setText(R.id.tvOptionInfo, item?.optionInfo)
    }
}
