/*
 * Binds each OwnerQuoteQuotation to one preview row showing part name, optional OE number, count,
 * quote price, hourly wage and remarks; BaseQuickAdapter calls convert for each row as view
 * holders are reused.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteQuotation

/**
 * 报价信息详情适配器
 */
class PreviewDetailAdapter(layoutId: Int = com.cyradex.autoparts.R.layout.activity_preview_ma_item, dataBean: List<OwnerQuoteQuotation>) :
    BaseQuickAdapter<OwnerQuoteQuotation, BaseViewHolder>(layoutId, dataBean) {

    override fun convert(helper: BaseViewHolder, item: OwnerQuoteQuotation) {

//        标题显示：名称，有OE号时追加OE号
        if (TextUtils.isEmpty(item.oem)) {
            helper.setText(R.id.preview_item_name, item.partName)
        } else {
            // For example partName "Brake pad" with oem "A1" shows "Brake pad" over "OE:A1";
            // TextUtils.isEmpty also treats a null oem as empty.
            helper.setText(R.id.preview_item_name, item.partName + "\nOE:" + item.oem)
        }
        helper.setText(R.id.preview_item_num, item.count.toString())
            .setText(R.id.preview_item_money, item.quotePrice.toString())
            .setText(R.id.preview_item_service_money, item.hourlyWage.toString())
            .setText(R.id.preview_item_note, item.remarks)


        // Both branches are needed because holders are recycled: a row hidden for empty remarks
        // must be shown again when it later binds an item that has remarks.
        if (item.remarks.isEmpty()) {
            helper.getView<TextView>(R.id.preview_item_note).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.preview_item_note).visibility = View.VISIBLE
        }

    }
}
