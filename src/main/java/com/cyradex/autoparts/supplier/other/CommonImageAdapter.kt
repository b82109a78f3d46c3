/*
 * Shows a list of image keys as thumbnails and opens the whole list in a full-screen pager when
 * one is tapped.
 */
package com.cyradex.autoparts.supplier.other

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity

/**
 * Description:公共查看图片的Adapter
 */
class CommonImageAdapter(dataBean: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_pic_round, dataBean) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        Logger.e("询价单图片：$item")
        Glide.with(mContext).load("http://image.example/$item-300_300")
                .error(R.drawable.error_img)
                .into(helper.getView<ImageView>(R.id.iv_pic))

        helper.getView<LinearLayout>(R.id.ll_parent).setOnClickListener {
            // layoutPosition is read when the click happens, so the pager opens on the tapped
            // image. The context must be an Activity or the cast throws.
            ViewPagerShowPhotoActivity.start(mContext as Activity, data, helper.layoutPosition, it)//打开大图
        }
    }

}
