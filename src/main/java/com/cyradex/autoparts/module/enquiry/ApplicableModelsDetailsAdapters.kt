/*
 * Renders one row per SuitMakerGroupBean, showing the brand name, a logo loaded with Glide and a
 * nested list of that group's car entries that the row header folds open or shut. The open or shut
 * state is kept in the item's isShow flag. Each bind rebuilds the row from that flag, and each
 * click writes the flag back.
 */
package com.cyradex.autoparts.module.enquiry

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.network.api.SuitMakerGroupBean

class ApplicableModelsDetailsAdapters(data: MutableList<SuitMakerGroupBean>) :
    BaseQuickAdapter<SuitMakerGroupBean, BaseViewHolder>(R.layout.fragment_applicable_models_details_item,data) {
    override fun convert(helper: BaseViewHolder, item: SuitMakerGroupBean?) {
        helper.setText(R.id.tv_name, item?.carBrandNameLogoVO?.carBrandName.toString())
        // While the row is open, `less` (view icon_more) is shown and `more` (view icon_less) is
        // hidden. While it is shut, the two swap.
        val less = helper.getView<View>(R.id.icon_more)
        val more = helper.getView<View>(R.id.icon_less)
        val recycle = helper.getView<RecyclerView>(R.id.recycle_inner)
        val layoutManager = LinearLayoutManager(mContext)
        recycle?.layoutManager = layoutManager

        // Each bind gets a new inner adapter. When carInfoList is null, the adapter gets an empty
        // list.
        recycle?.adapter = ApplicableModelsDetailsInnerAdapters(item?.carInfoList?.toMutableList()?:ArrayList())

        recycle?.visibility = if(item!=null && !item.isShow)  View.GONE else View.VISIBLE

        // a missing item counts as expanded
        if (item?.isShow != false) {
            recycle?.visibility = View.VISIBLE

            less?.visibility = View.VISIBLE
            more?.visibility = View.GONE
        } else {
            recycle?.visibility = View.GONE
            less?.visibility = View.GONE
            more?.visibility = View.VISIBLE
        }

        val viewHead = helper.getView<View>(R.id.view_head)
        // The click checks what the list currently shows, not isShow. Writing isShow back lets the
        // state survive when the row is recycled and bound again.
        viewHead?.setOnClickListener {

          if (recycle?.visibility == View.VISIBLE) {
                recycle?.visibility = View.GONE
                less?.visibility = View.GONE
                more?.visibility = View.VISIBLE
                item?.isShow = false
            } else {
                recycle?.visibility = View.VISIBLE
                less?.visibility = View.VISIBLE
                more?.visibility = View.GONE
                item?.isShow  = true
            }
        }

        // The logo URL is a fixed prefix with logoUrl appended.
        Glide.with(mContext)
            .load("http://image.cdn.example/"+item?.carBrandNameLogoVO?.logoUrl)
            .into(helper.getView<ImageView>(R.id.icon_car))
    }

}
