/*
 * Binds each repair type to a grid cell's text view and colours in red the first exact-case
 * occurrence of searchText. The owning dialog sets searchText on each keystroke before swapping
 * the list, so highlighting follows the same input as filtering.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.car_owner_offer.RepairTypeBean

class CarOwnerOfferCreateMaintainTypeAdapter(
    var isLinear: Boolean = false,
    var searchText: String = ""
) : BaseQuickAdapter<RepairTypeBean, BaseViewHolder>(R.layout.fragment_car_owner_offer_create_maintain_type_dialog_item) {

    override fun convert(helper: BaseViewHolder, item: RepairTypeBean) {
        val textView = helper.getView<TextView>(R.id.tv_part_name)
        // Highlighting needs a case-sensitive match; an empty or non-matching search shows the
        // plain name.
        if (!TextUtils.isEmpty(searchText) && item.repairType.contains(searchText)) {
            val sb = StringBuilder(item.repairType)
            val startIndex = item.repairType.indexOf(searchText)
            // For "Brake pads" and "ake", startIndex is 2 and endIndex is 5, so characters 2 to 4
            // turn red.
            val endIndex = startIndex + searchText.length
            val sp = SpannableString(sb)
            sp.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(mContext, R.color.colorRed)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView?.text = sp
        } else {
            textView?.text = item.repairType
        }
    }
}
