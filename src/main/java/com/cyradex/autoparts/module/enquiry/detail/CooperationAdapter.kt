/*
 * Renders one grid cell per insurance brand. Each cell shows a logo loaded with Glide from a fixed
 * address prefix joined with the item's value. It also shows the brand label in one of three text
 * views. Every branch sets the visibility of all three views, because a recycled cell keeps the
 * state of the last item bound to it.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InsBrandBean

class CooperationAdapter(layoutId: Int = R.layout.activity_cooperation_item, insBrandList: ArrayList<InsBrandBean>) :
        BaseQuickAdapter<InsBrandBean, BaseViewHolder>(layoutId, insBrandList) {

    override fun convert(helper: BaseViewHolder, item: InsBrandBean) {
        // The same drawable serves as the placeholder while the image loads and as the fallback
        // when loading fails.
        Glide.with(mContext)
                .load("http://image.cdn.example/" + item.value)
                .error(R.drawable.error_img)
                .placeholder(R.drawable.error_img)
                .into(helper.getView<ImageView>(R.id.img_recycle_order))

        // Labels of up to four characters go to the four view. Labels longer than six characters
        // go to the more view: for example, a seven-character name takes the last branch.
        if (item.label.length <= 4) {
            val tv = helper.getView<TextView>(R.id.tv_coo_name_four)
            tv.visibility = View.VISIBLE
            tv.text = item.label
            helper.getView<TextView>(R.id.tv_coo_name_six).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_coo_name_more).visibility = View.GONE
        } else if (item.label.length in 5..6) {
            helper.getView<TextView>(R.id.tv_coo_name_six).visibility = View.GONE
            val tv = helper.getView<TextView>(R.id.tv_coo_name_four)
            tv.visibility = View.VISIBLE
            tv.text = item.label
            helper.getView<TextView>(R.id.tv_coo_name_more).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tv_coo_name_six).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_coo_name_four).visibility = View.GONE
            val tv = helper.getView<TextView>(R.id.tv_coo_name_more)
            tv.visibility = View.VISIBLE
            tv.text = item.label
        }
    }
}
