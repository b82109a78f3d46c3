/*
 * Binds each HotPartBean of one group to a grid cell whose root view must be a TextView, because
 * convert casts it, showing groupName. Taps are wired by HotPartOutAdapter.
 */
package com.cyradex.autoparts.module.ming

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.ming.HotPartBean

class HotPartInnerAdapter(data:List<HotPartBean>):BaseQuickAdapter<HotPartBean, BaseViewHolder>(R.layout.fragment_hot_part_inner_item,data) {
    override fun convert(helper: BaseViewHolder, item: HotPartBean) {
        (helper.itemView as TextView).text = item.groupName
    }
}
