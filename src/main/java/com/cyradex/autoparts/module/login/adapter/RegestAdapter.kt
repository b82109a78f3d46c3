/*
 * Binds a list of image groups, each shown as a title above a nested two-column grid of its slots,
 * which RegestInnerAdapter draws. A tap on a grid cell goes to IitemClick together with the group
 * that owns it. A tap on a cell's close icon clears that slot and refreshes the grid. The edit
 * value is passed unchanged to every inner adapter.
 */
package com.cyradex.autoparts.module.login.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.UniversalItemDecoration

class RegestAdapter(layoutResId: Int,data:List<ImageRegistGroup>?,var edit:Int)
    :BaseQuickAdapter<ImageRegistGroup, BaseViewHolder>(layoutResId,data) {

    var itemClickListener:IitemClick?=null
    fun setClickListener(itemClickListener: IitemClick?){
        this.itemClickListener = itemClickListener
    }
    override fun convert(helper: BaseViewHolder, item: ImageRegistGroup) {
        helper.getView<TextView>(R.id.title).text = item.title
        val rv = helper.getView<RecyclerView>(R.id.recycleViewInner)
        val gridLayoutManager = GridLayoutManager(mContext,2)
        rv.isNestedScrollingEnabled = false
        rv.layoutManager = gridLayoutManager
// 设置item分割线
        if (rv.itemDecorationCount == 0) {

            rv.addItemDecoration(object: UniversalItemDecoration(){
                override fun getItemOffsets(position: Int): Decoration {

                    val  decoration = ColorDecoration()
                    // Only position 0 gets a 20 offset on its right. Every later position, in
                    // either column, gets a 20 offset on its left.
                    if (position == 0){
                        decoration.right=20
                        decoration.decorationColor=Color.WHITE
                    }else{
                        decoration.left=20
                        decoration.decorationColor=Color.WHITE
                    }

                    return decoration

                }
            })
        }
        // A new child adapter is built on each bind directly over item.list, so changes made to
        // those entries show up on the next refresh.
        val childAdapter =
            RegestInnerAdapter(R.layout.item_pic_register, item.list,rv.context,edit)
        // item is captured here so the listener learns which group the tapped slot belongs to.
        childAdapter.setOnItemClickListener { adapter, view, position ->
                itemClickListener?.itemClic(adapter,view,position,item)
        }
        // Resetting all three fields puts the slot back into its unselected state, which the inner
        // adapter draws as the add placeholder.
        childAdapter.setOnItemChildClickListener { adapter, view, position ->
            item.list[position].isSelected = false
            item.list[position].filePath = null
            item.list[position].filePathUpload = null
            adapter.notifyDataSetChanged()
        }

        childAdapter.notifyDataSetChanged()
        rv.adapter = childAdapter
    }

    interface IitemClick{
        fun itemClic(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, postion:Int ,data:ImageRegistGroup)
    }

}
