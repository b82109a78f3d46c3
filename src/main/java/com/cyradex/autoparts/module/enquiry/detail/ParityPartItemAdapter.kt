/*
 * Binds each supplier quote of an inquiry into one row: supplier name and distance, ordered count,
 * a selection checkbox, a price labelled by quality level, and brand details. The checkbox's
 * visibility is computed here and written back to item.checkBoxVisible. Its checked state comes
 * from item.isChecked, and the item is attached as the checkbox's tag so child-click handlers can
 * read it. A non-empty quoteDetailId hides every checkbox. isNotLiPeiInquiry decides which
 * selection rule applies and whether the ordered-count and delivery-time rows are shown.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.format2D
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.toHtmlSpanned

/**
 * 询价单报价配件适配器
 */
class ParityPartItemAdapter(
    @LayoutRes layoutId: Int = R.layout.item_parity_part_item,
    private val quoteDetailId: String,
    private val isNotLiPeiInquiry: Boolean,
    /**
     * 报价询价单状态
     */
    private val currentInquiryStatue: String,
    itemPartsData: List<InquiryQuoteDetailDTO>
) :
    BaseQuickAdapter<InquiryQuoteDetailDTO, BaseViewHolder>(layoutId, itemPartsData) {
    /**
     * The first placeholder takes the quality description and the second takes the price formatted
     * by format2D; the result is rendered as HTML.
     */
    private val colorFormat =
        "<strong><font color='#000000'>%1s: </font></strong><font color='#EB1D1E'>¥ %2s</font>"
    /**
     * The placeholder takes the formatted orderCount.
     */
    private val buyCountTextColorFormat = "已下单<font color='#EB1D1E'>%1s</font>件"

    override fun convert(helper: BaseViewHolder, item: InquiryQuoteDetailDTO) {
        helper.setText(R.id.tv_supplier_name, item.orgName ?: "")
            .setText(R.id.tv_supplier_distance, item.distance?.let { if (it.isNotEmpty()) "($it)" else it } ?: "")
            .setTag(R.id.cb_select, item).addOnClickListener(R.id.cb_select)
            .setVisible(R.id.tv_buy_count, isNotLiPeiInquiry)
            .setText(
                R.id.tv_buy_count,
                item.orderCount.format("0").let {
                    // When the formatted count is exactly "0", a plain not-ordered label is shown
                    // instead of the HTML text.
                    if (it == "0") "未下单"
                    else String.format(buyCountTextColorFormat, it).toHtmlSpanned()
                }
            )
        /*
         * 每个报价供货商前加复选框，可多选
         * 非理配询价单：报价未作废时可作下单选择
         */
        val checkBox = helper.getView<CheckBox>(R.id.cb_select)
        // Non-LiPei inquiries allow selection unless the quote's status is CANCELLED. LiPei
        // inquiries allow it only when the inquiry status is completed and checkStatus is 1. Both
        // rules also require an empty quoteDetailId.
        item.checkBoxVisible = if (isNotLiPeiInquiry) {
            item.status != InquiryStatusEnum.CANCELLED.value && quoteDetailId.isEmpty()
        } else {
            //理配询价单且询价单报价状态为完成的报价供应商可选配
            currentInquiryStatue == InquiryStatusEnum.TYPE_COMPLETED.value && item.checkStatus == 1 && quoteDetailId.isEmpty()
        }
        checkBox.setVisible(item.checkBoxVisible)
        // The checkbox is enabled and synced from item.isChecked only while selection is possible.
        if (quoteDetailId.isEmpty()) {
            checkBox.isEnabled = true
            checkBox.isChecked = item.isChecked
        }
        helper.getView<TextView>(R.id.tv_brand_price).text = String.format(
            colorFormat,
            PartQualityEnum.getQualityDesc(item.quality ?: ""),
            item.price.format2D()
        ).toHtmlSpanned()
        // A null quality is treated as "0". BRAND and SUITABLE quotes show the brand-name and
        // origin rows, each hidden when empty. Other qualities hide the shared separator view. For
        // both kinds, the delivery-time row follows isNotLiPeiInquiry.
        when (item.quality ?: "0") {
            PartQualityEnum.BRAND.value, PartQualityEnum.SUITABLE.value -> {
                val remark = item.partBrandName.format("")
                val place = item.originPlace.format("")
                helper.setGone(R.id.ll_remark, remark.isNotEmpty())
                    .setText(R.id.tv_brand_remark, remark)
                    .setGone(R.id.ll_brand_place, place.isNotEmpty())
                    .setGone(R.id.ll_brand_aging, isNotLiPeiInquiry)
                    .setText(R.id.tv_brand_place, place)
                    .setText(R.id.tv_brand_aging, formatTime1(item.aging).format(""))
                    .setGone(R.id.tv_brand_remark_code_zhan, remark.isNotEmpty() || place.isNotEmpty() || remark.isNotEmpty())
            }
            else -> {
                helper.setGone(R.id.tv_brand_remark_code_zhan, false)
                    .setGone(R.id.ll_brand_aging, isNotLiPeiInquiry)
                    .setText(R.id.tv_brand_aging, formatTime1(item.aging).format(""))
            }
        }
        // The brand-code row appears only for BRAND quality, and only when the code is non-empty.
        if ((item.quality ?: "0") == PartQualityEnum.BRAND.value) {
            val brandCode = item.brandCode.format("")
            helper.setGone(R.id.ll_remark_code, brandCode.isNotEmpty())
                .setText(R.id.tv_brand_code, brandCode)
        } else {
            helper.setGone(R.id.ll_remark_code, false)
        }
    }

    /**
     * Maps delivery-time codes "1" to "5" to labels; null or any other value gives an empty
     * string.
     */
    fun formatTime1(time: String?): String {
        return when (time) {
            "1" -> "一小时达"
            "2" -> "两小时达"
            "3" -> "今日达"
            "4" -> "次日达"
            "5" -> "两日以上"
            else -> ""
        }
    }
}
