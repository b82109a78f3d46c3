/*
 * Binds each image key in the list to a rounded picture item, loading it by URL and showing an
 * error drawable if loading fails.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R

private val mImageAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_pic_round) {
    override fun convert(helper: BaseViewHolder, item: String) {
        Logger.e("询价单图片：$item")
        Glide.with(mContext).load("http://image.cdn.example/$item-300_300")
                .error(R.drawable.error_img)
                .into(helper.getView<ImageView>(R.id.iv_pic))
    }
}
