package com.cyradex.autoparts.module.enquiry.detail

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R

/**
 * 回收订单详情图片列表
 */
class RecycleOrderDetailImageAdapter(@LayoutRes layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        Logger.e("这是图片" + item)
        var imgUrl = item;
        //相对路径时补全图片服务器地址
        if (!imgUrl.lowercase().startsWith("http")) {
            imgUrl = "http://image-host.example/" + imgUrl
        }
        // The placeholder and error drawables are the same, so a failed load looks like one still
        // loading.
        Glide.with(mContext)
            .load(imgUrl)
            .error(R.drawable.error_img)
            .placeholder(R.drawable.error_img)
            .into(helper.getView<ImageView>(R.id.img_recycle_order))

    }
}
