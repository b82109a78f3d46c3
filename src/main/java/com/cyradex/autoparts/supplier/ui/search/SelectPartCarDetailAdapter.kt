/*
 * Binds each VehicleInfo into an item_select_part_detail row. It puts mjVehicleSys in the OE view,
 * modeYear and displacement in the two name views, transmission in item_tv_car_price and engine in
 * item_tv_car_ji.
 */
package com.cyradex.autoparts.supplier.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.beans.VehicleInfo

class SelectPartCarDetailAdapter(layoutResId: Int, data: List<VehicleInfo>) :
    BaseQuickAdapter<VehicleInfo, BaseViewHolder>(R.layout.item_select_part_detail, data) {

    override fun convert(helper: BaseViewHolder, item: VehicleInfo) {
        helper.setText(R.id.item_car_part_OE, item.mjVehicleSys)
            .setText(R.id.item_tv_car_optional_name, item.modeYear)
            .setText(R.id.item_tv_car_biaozhun_name, item.displacement)
            .setText(R.id.item_tv_car_price, item.transmission)
            .setText(R.id.item_tv_car_ji, item.engine)
    }

}
