/*
 * Binds quotation rows showing part name with OE number, count, supplier price, markup rate,
 * quoted price, labour fee and remarks. Each row's ObservableScrollView goes into observerList,
 * and so does an optional one passed to the second constructor. bindScroolView makes a scroll in
 * any of them move all the others to the same offsets, so the columns stay aligned.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteQuotation
import com.cyradex.autoparts.view.ObservableScrollView
import java.util.HashSet

class PreviewLeftAdapter(dataBean: List<OwnerQuoteQuotation>) :
    BaseQuickAdapter<OwnerQuoteQuotation, BaseViewHolder>(R.layout.activity_preview_left_item, dataBean) {
    private val observerList = HashSet<ObservableScrollView>()

    // 额外构造函数：同时登记并绑定一个滚动视图
    constructor(
        data: List<OwnerQuoteQuotation>,
        view: ObservableScrollView?
    ) : this(data) {
        // The view must not be null, because the !! throws NullPointerException otherwise.
        observerList.add(view!!)
        bindScroolView(view)
    }

    // 任一滚动视图滚动时，让其余已登记的滚动视图同步到相同位置
    fun bindScroolView(scrollView: ObservableScrollView) {
        scrollView.setOnScrollViewListener { _, _, _, _, _ ->
            for (observer in observerList) {
                // The view that scrolled is skipped, since it is already at the target offsets.
                if (scrollView != observer) {
                    observer.smoothScrollTo(scrollView.scrollX, scrollView.scrollY)
                }
            }
        }
    }


    override fun convert(helper: BaseViewHolder, item: OwnerQuoteQuotation) {

        if(TextUtils.isEmpty(item.oem)){
            helper.setText(R.id.preview_item_name, item.partName)
        }else{
            // With an OEM, the code goes on a second line: partName "Pad" and oem "A1" give
            // "Pad\nOE:A1".
            helper.setText(R.id.preview_item_name, item.partName+ "\nOE:" + item.oem)
        }

        // A null addPriceRate shows as "0%", and 15 shows as "15%". A null quotePrice shows as
        // "0".
        helper.setText(R.id.preview_item_num, item.count.toString())
            .setText(R.id.preview_item_baojia, item.supplierPrice.toString())
            .setText(R.id.preview_item_rate, (item.addPriceRate?: "0").toString()+"%")
            .setText(R.id.preview_item_money, (item.quotePrice ?: "0").toString())
            .setText(R.id.preview_item_service_money, item.hourlyWage.toString())
            .setText(R.id.preview_item_note, item.remarks)

        val scrollView = helper.getView<ObservableScrollView>(R.id.sc_rl_content)
        if(item.remarks.isEmpty()){
            helper.getView<TextView>(R.id.preview_item_remark).visibility = View.GONE
            helper.getView<TextView>(R.id.preview_item_note).visibility = View.GONE
        }else{
            helper.getView<TextView>(R.id.preview_item_remark).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.preview_item_note).visibility = View.VISIBLE
        }
        // Because observerList is a HashSet, it holds a recycled scroll view only once, however
        // often that view is bound.
        observerList.add(scrollView)
        bindScroolView(scrollView)
    }
}
