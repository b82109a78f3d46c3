/*
 * Binds one consultation message per row: a title built from the return type's description and the
 * organisation name, the date, the message text and an optional grid of pictures. When an item has
 * images, the row builds its own picture adapter over the resolved URLs. It attaches that adapter
 * to the row's nested RecyclerView as a three-column grid. Taps on a picture open the photo viewer
 * at the tapped position.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopupext.R
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum
import com.cyradex.autoparts.beans.order.ConsultListBean
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity

class ConsultListAdapter(layoutResId: Int, data: MutableList<ConsultListBean>) :
    BaseQuickAdapter<ConsultListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ConsultListBean) {
        // A null returnType, createDate or consult falls back to an empty string. For example,
        // description D and orgName S give the title "D :S".
        helper.setText(
            com.lxj.xpopupext.R.id.tv_title,
            "${AfterSaleFromTypeEnum.getDescByKey(item.returnType ?: "")} :${item.orgName}"
        )
            .setText(com.lxj.xpopupext.R.id.tv_date, item.createDate ?: "")
            .setText(com.cyradex.autoparts.R.id.tv_msg, item.consult ?: "")
            .setGone(com.cyradex.autoparts.R.id.ll_pic,
                when {
                    // The when yields false for a null or empty image list and true once the grid
                    // is set up, and setGone receives that boolean for the picture block.
                    item.image.isNullOrEmpty() -> {
                        false
                    }
                    else -> {
                        // relative image paths are resolved against the image host
                        item.image!!.map {
                            when {
                                it.startsWith("http") || it.startsWith("https") -> {
                                    it
                                }
                                else -> {
                                    "http://img.example/$it"
                                }
                            }
                        }.toMutableList().let {
                            AfterSaleDetailPicAdapter(
                                com.cyradex.autoparts.R.layout.item_after_sale_detail_pic,
                                it
                            ).apply {
                                setEnableLoadMore(false)
                                // A child click passes the picture list, the tapped index and the
                                // clicked view to the viewer. The cast of mContext means this
                                // adapter must run inside an Activity, or the cast throws.
                                setOnItemChildClickListener { adapter, view, position ->
                                    adapter.data.apply {
                                        if (isNotEmpty()) {
                                            ViewPagerShowPhotoActivity.start(
                                                mContext as Activity,
                                                data,
                                                position,
                                                view
                                            )
                                        }
                                    }
                                }
                            }.let {
                                // A new adapter and layout manager are set on each bind with
                                // images, so a recycled row replaces the pictures of the item it
                                // showed before.
                                helper.getView<RecyclerView>(com.lxj.xpopupext.R.id.rv_photo).apply {
                                    layoutManager = GridLayoutManager(mContext, 3)
                                    adapter = it
                                }
                            }
                        }
                        true
                    }
                }
            )
    }
}
