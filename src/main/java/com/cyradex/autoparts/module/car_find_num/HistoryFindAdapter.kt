/*
 * Fills item_car_num_match_records rows by placing each string from the given list into the
 * tv_records text view.
 */
package com.cyradex.autoparts.module.car_find_num

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class HistoryFindAdapter(layoutId:Int=R.layout.item_car_num_match_records , historyBean:List<String>):
    BaseQuickAdapter<String, BaseViewHolder>(layoutId,historyBean) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_records, item)
    }
}
