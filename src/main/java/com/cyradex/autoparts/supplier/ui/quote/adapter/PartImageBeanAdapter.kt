/*
 * A BaseQuickAdapter over image URL strings: Glide loads each URL into the iv_pic ImageView of the
 * item_view_pic row, using the adapter's context.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

/** The part's pictures (their URLs) on the quote page. */
class PartImageBeanAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_pic) {
    override fun convert(helper: BaseViewHolder, item: String) {
        Glide.with(mContext).load(item).into(helper.getView<ImageView>(R.id.iv_pic))
    }
}
