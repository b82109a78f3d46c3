/*
 * Renders each group list as one row holding a title and a three-column grid of
 * HotPartInnerAdapter cells. A tapped bean is forwarded to partClickListener, which
 * HotPartFragment sets to run its part query.
 */
package com.cyradex.autoparts.module.ming

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.ming.HotPartBean

class HotPartOutAdapter(data:List<List<HotPartBean>>): BaseQuickAdapter<List<HotPartBean>, BaseViewHolder>(R.layout.fragment_hot_part,data) {

    interface PartClickListener{
        fun onPartClick(bean: HotPartBean)
    }
    var partClickListener:PartClickListener? = null

    override fun convert(helper: BaseViewHolder, item: List<HotPartBean>) {
        // The title depends only on the row's position: row 0 gets the first label and any later
        // row gets the second. This matches the order in which HotPartFragment passes the two
        // lists.
        helper.setVisible(com.lxj.xpopupext.R.id.tv_title,true).setText(com.lxj.xpopupext.R.id.tv_title, if (helper.adapterPosition == 0) "保养件" else "事故件")
        val view = helper.getView<RecyclerView>(R.id.recycle)
        // A fresh layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps a previous group's cells.
        view.layoutManager = GridLayoutManager(mContext,3)
        val adapter  = HotPartInnerAdapter(item)
        // If partClickListener is null, taps do nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as HotPartBean
            //开始根据选择的信息去预查下询数据
            partClickListener?.onPartClick(bean)
        }
        view.adapter = adapter
    }
}
