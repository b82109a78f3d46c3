/*
 * Binds each UpkeepPartBean to a row showing its item and comment, a status badge chosen from
 * keepMode, a selection icon and a nested list of its Oilattr name-value pairs. On every bind the
 * row gets a new layout manager and inner adapter, and the nested list is shown or hidden by
 * isExpand. This adapter only reads isExpand and isSelect and never changes them.
 */
package com.cyradex.autoparts.module.upkeep

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class UpkeepDetailAdapter(data: List<UpkeepPartBean>) :
    BaseQuickAdapter<UpkeepPartBean, BaseViewHolder>(R.layout.activity_upkeep_detail_item, data) {
    override fun convert(helper: BaseViewHolder, item: UpkeepPartBean) {
        // Registering view_title and checkbox sends their taps to the adapter's child-click
        // listener instead of the row-click listener.
        helper.setText(R.id.tv_part_name,item.item.toString())
            .setText(R.id.tv_part_desc,item.comment.toString())
            .addOnClickListener(R.id.view_title)
            .addOnClickListener(R.id.checkbox)
            val recyclerView=helper.getView<RecyclerView>(R.id.recycle_inner)
            recyclerView.layoutManager=LinearLayoutManager(mContext)

            // Inside this inner adapter, item means one Oilattr, not the outer bean.
            val innerAdapter=object :BaseQuickAdapter<Oilattr,BaseViewHolder>(R.layout.activity_upkeep_detail_item_inner,item.oilattr){
                override fun convert(helper: BaseViewHolder, item: Oilattr?) {
                    // The block is hidden only when the name is exactly this text and the value is
                    // null or empty.
                    if(item?.name=="单车用量"&&TextUtils.isEmpty(item?.value)){
                        var  linearLayout=helper.getView<LinearLayout>(R.id.lin_vis)
                        linearLayout?.visibility=View.GONE
                    }
                    // With a null Oilattr the safe calls pass null to both text views.
                    helper.setText(R.id.tv_item_name,item?.name)?.setText(R.id.tv_value,item?.value)
                }
            }
            recyclerView.adapter=innerAdapter

        val tvPartStatus=helper.getView<TextView>(R.id.tv_part_status)
        // Reset to visible first because recycled rows may have been hidden by the empty-mode
        // branch.
        tvPartStatus.visibility=View.VISIBLE

        // Each of the three modes shows its own text on its own background colour, and an empty
        // mode hides the badge.
        when(item.keepMode){
            "清洗"->{
                tvPartStatus.setText("清洗")
                tvPartStatus.setBackgroundResource(R.drawable.shape_btn_bg_green)

            }
            "更换"->{
                tvPartStatus.setText("更换")
                tvPartStatus.setBackgroundResource(R.drawable.shape_btn_bg_redd)
            }
            "检查"->{
                tvPartStatus.setText("检查")
                tvPartStatus.setBackgroundResource(R.drawable.shape_btn_bg_blue)

            }
            ""->{
                tvPartStatus.visibility=View.GONE
            }
        }
        var imageView =helper.getView<ImageView>(R.id.tv_show_more)
            // Expanded rows show the nested list with the expand_more icon, and collapsed rows
            // hide it.
            if(item.isExpand) {
                recyclerView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.ic_expand_more)

            }else{
                recyclerView.visibility = View.GONE
                imageView.setImageResource(R.drawable.ic_expand_less)
            }




        var checkboxi  =helper.getView<ImageView>(R.id.checkbox)
        if(item.isSelect){
            checkboxi.setImageResource(R.drawable.ic_check_red)
        }else{
            checkboxi.setImageResource(R.drawable.checkbox_icon)
        }


    }
}
