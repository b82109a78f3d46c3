/*
 * Shows one after-sale picture per row from a path string. iv_pic is registered as a child click
 * target, so taps reach the host's child-click listener. Glide loads the resolved URL and shows
 * error_img if loading fails.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class AfterSaleDetailPicAdapter(layoutId: Int, data: List<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {


    override fun convert(helper: BaseViewHolder, item: String) {
        helper.addOnClickListener(R.id.iv_pic)
        // Relative paths are resolved against the image server
        val url = when (item.startsWith("http") || item.startsWith("https")) {
            true -> item
            else -> "http://image.parts-cdn.example/$item"
        }
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.error_img)
                .into(helper.getView<ImageView>(R.id.iv_pic))
    }
}
