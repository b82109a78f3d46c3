/*
 * Binds one row per quoted part: name, OEM text, a quality line with brand details, price and an
 * editable purchase count with minus and add buttons. The minus and add buttons are registered as
 * child click targets and tagged with their part, so a child click handler can read which part was
 * tapped. Typed counts are clamped to between 1 and 99, written back to the part's calculateCount,
 * and then passed to refreshUICallback. Each bind first removes the watcher left on a recycled row
 * and then attaches a new one.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.text.TextWatcher
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.Otherwise
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.extentions.format2D
import com.cyradex.autoparts.utils.ToastMan

/**
 * 单个报价零件模型的适配器
 */
class SelectedQuotePartAdapter(
    layoutId: Int = R.layout.item_selected_quote_part,
    itemData: MutableList<InquiryQuoteDetailDTO>,
    val refreshUICallback: (InquiryQuoteDetailDTO) -> Unit = {}
) : BaseQuickAdapter<InquiryQuoteDetailDTO, BaseViewHolder>(layoutId, itemData) {
    override fun convert(helper: BaseViewHolder, item: InquiryQuoteDetailDTO) {
        // The old watcher must be removed before setText below, or the count set for this item
        // would fire the previous item's listener.
        val etBuyCount = helper.getView<EditText>(R.id.et_buy_count)
        (etBuyCount.getTag(R.id.et_buy_count) as? TextWatcher)?.let { etBuyCount.removeTextChangedListener(it) }
        // The OEM view is visible only for a non-empty OEM. A null quality is treated as "0". The
        // BRAND quality adds brandRemark, brandCode and originPlace. The SUITABLE quality adds
        // brandRemark and originPlace. Any other quality shows only its description followed by
        // blank spaces.
        helper.setText(R.id.tv_part_name, item.standardName ?: "")
            .setText(R.id.tv_oem, (item.oem ?: "").let { oem ->
                // An empty OEM stays empty, otherwise it gets the "OE: " prefix
                when (val oemExt = if (oem.isEmpty()) TransferData(oem) else Otherwise) {
                    is Otherwise -> "OE: $oem"
                    is TransferData<*> -> oemExt.data as String
                }
            })
            .setGone(R.id.tv_oem, !item.oem.isNullOrEmpty())
            .setText(
                R.id.tv_quality_brand,
                (item.quality ?: "0").let { quality ->
                    "${
                        PartQualityEnum.getQualityDesc(quality)
                    } ${
                        when (val brandExt = if (quality == PartQualityEnum.BRAND.value)
                            TransferData("${item.brandRemark} ${item.brandCode ?: ""} ${item.originPlace ?: ""}")
                        else Otherwise) {
                            is Otherwise -> when (val suitableExt = if (quality == PartQualityEnum.SUITABLE.value)
                                TransferData("${item.brandRemark} ${item.originPlace ?: ""}")
                            else Otherwise) {
                                is Otherwise -> " "
                                is TransferData<*> -> suitableExt.data as String
                            }
                            is TransferData<*> -> brandExt.data as String
                        }
                    }"
                }
            )
            .setText(
                R.id.tv_price,
                "¥ ${item.price.format2D()}"
            )
            .setText(R.id.et_buy_count, item.calculateCount)
            .setTag(R.id.et_buy_count, item)
            .addOnClickListener(R.id.iv_minus)
            .setTag(R.id.iv_minus, item)
            .addOnClickListener(R.id.iv_add)
            .setTag(R.id.iv_add, item)
        // The watcher is stored under the et_buy_count key, so the next bind of this row can find
        // and remove it.
        etBuyCount.addTextChangedListener(
            KTextWatcher().also { etBuyCount.setTag(R.id.et_buy_count, it) }.apply {
                afterTextChanged {
                    // The handler runs only when the field's plain tag is non-null, and it reads
                    // the part from that tag.
                    etBuyCount.tag?.let {
                        // Empty or "0" becomes "1". Values below 100 are kept, and anything from
                        // 100 upward becomes "99". For example, "150" becomes "99".
                        val selectedCount = if (etBuyCount.text.isEmpty() || etBuyCount.text.toString() == "0") {
                            ToastMan.show("该商品最少购买一件！")
                            // setText re-enters this watcher, and the second pass sees "1" and
                            // takes the normal branch.
                            etBuyCount.setText("1")
                            etBuyCount.clearFocus()
                            KeyboardUtils.hideSoftInput(etBuyCount)
                            "1"
                        } else
                            when (val countExt = if (etBuyCount.text.toString().toInt() < 100)
                                TransferData(etBuyCount.text.toString())
                            else Otherwise) {
                                is Otherwise -> {
                                    ToastMan.show("该商品最多购买99件！")
                                    // As with the lower bound, the rewritten "99" passes on the
                                    // re-entered call.
                                    etBuyCount.setText("99")
                                    etBuyCount.clearFocus()
                                    KeyboardUtils.hideSoftInput(etBuyCount)
                                    "99"
                                }
                                is TransferData<*> -> countExt.data as String
                            }
                        (etBuyCount.tag as InquiryQuoteDetailDTO).let { part ->
                            part.calculateCount = selectedCount.toInt().toString()
                            // The count goes through toInt() before it is stored, so "05" is saved
                            // as "5". The callback then gets the updated part.
                            refreshUICallback.invoke(part)
                        }
                    }
                }
            }
        )
    }
}
