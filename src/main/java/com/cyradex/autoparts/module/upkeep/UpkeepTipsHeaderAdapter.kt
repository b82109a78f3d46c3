/*
 * Binds the same route list as the grid adapter but fills in only each route's name and makes it
 * visible. This gives a name list whose rows line up with the grid rows.
 */
package com.cyradex.autoparts.module.upkeep

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class UpkeepTipsHeaderAdapter(data: MutableList<Route>) :
    BaseQuickAdapter<Route, BaseViewHolder>(R.layout.activity_upkeep_tips_item, data) {

    override fun convert(helper: BaseViewHolder, item: Route) {
        helper.setText(R.id.tv_part_name, item.routeName)
            .setVisible(R.id.tv_part_name, true)
    }

}
