/*
 * Shows enquiry part names as a category list with one highlighted row. checkCategory stores the
 * chosen index and redraws every row. convert highlights the row whose adapter position matches
 * that index, with a grey background and a leading bar drawable. Taps are passed to the adapter's
 * item-click listener, which decides whether to call checkCategory.
 */
package com.cyradex.autoparts.module.enquiry.compare

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryDetail
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.utils.DensityUtil

class ComparePriceCategoryAdapter(categoryData: MutableList<InquiryDetail> = arrayListOf())
    : BaseQuickAdapter<InquiryDetail, BaseViewHolder>(R.layout.item_compare_price_category, categoryData) {

    /**
     * Starts at 0, so the first row is highlighted before any selection.
     */
    private var checkedPosition = 0

    fun checkCategory(index: Int) {
        checkedPosition = index
        // A full refresh repaints both the old and the new highlighted rows.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: InquiryDetail) {
        val checked = helper.adapterPosition == checkedPosition
        helper.getView<TextView>(R.id.tv_category).text = item.partName
        val bgRes = if (checked) mContext.resources.getColor(R.color.common_gray_bg) else mContext.resources.getColor(R.color.white)
        helper.getView<View>(R.id.tv_category).apply {
            setBackgroundColor(bgRes)
            singleClick {
                // Reads the position at tap time, so it stays correct after rows move.
                onItemClickListener?.onItemClick(this@ComparePriceCategoryAdapter, this, helper.adapterPosition)
            }
        }
        if(checked){
            var drawable = mContext.resources.getDrawable(R.drawable.shape_vertical_line)
            drawable.setBounds(DensityUtil.dp2px(7f), 0, 0, 0)
            helper.getView<TextView>(R.id.tv_category)?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }else{
            helper.getView<TextView>(R.id.tv_category)?.let {
                it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                it.setPadding(DensityUtil.dp2px(10f), 0, 0, 0)
            }

        }

    }
}
