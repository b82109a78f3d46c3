/*
 * Renders one grid row per route, with one 120 dp cell per column so the cells line up with the
 * header row.
 */
package com.cyradex.autoparts.module.upkeep

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class UpkeepTipsAdapter(data: MutableList<Route>) :
    BaseQuickAdapter<Route, BaseViewHolder>(R.layout.activity_upkeep_tips_item, data) {

    /**
     * The number of columns, set by the activity from the size of the header list.
     */
    var itemNum: Int = 0

    override fun convert(helper: BaseViewHolder, item: Route) {
        helper.setText(R.id.tv_part_name, item.routeName)
        (helper.itemView as ViewGroup).removeAllViews()
        for (i in 0 until itemNum) {
            val childView = LayoutInflater.from(mContext)
                .inflate(R.layout.activity_upkeep_tips_item_tv, null, false) as TextView
            // A column with no matching selectList entry is treated as unselected. With selectList
            // [1,0] and itemNum 3, the cells are "●", blank and blank.
            val isshow = try {
                item.selectList[i] == 1
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isshow) {
                childView.text = "●"
                childView.setTextColor(mContext.resources.getColor(R.color.colorBlueDark))
            } else {
                childView.text = ""
            }
            (helper.itemView as ViewGroup).addView(childView, SizeUtils.dp2px(120f), -1)
        }
    }

}
