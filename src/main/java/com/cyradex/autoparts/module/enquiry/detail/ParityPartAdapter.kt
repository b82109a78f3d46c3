/*
 * Lists inquiry parts for price comparison. Each row builds a nested ParityPartItemAdapter over
 * that part's supplier quotes, which the user can check. The checked state lives on the
 * InquiryQuoteDetailDTO objects themselves, so the nested adapters, selectedLowestPrice and
 * getCheckedParts all read and write the same flags. After a change, refreshTotalUI gathers every
 * checked quote and passes it to updateTotalEvent. getSelectedFormatData groups those same quotes
 * by supplier orgId.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryDetail
import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import com.cyradex.autoparts.beans.enquiry.SelectedQuoteBean
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.toArrayList
import com.cyradex.autoparts.extentions.toDouble2
import com.cyradex.autoparts.extentions.toMutableList

/**
 * partsData is the list given to the base adapter at construction, and getCheckedParts scans it.
 */
class ParityPartAdapter(layoutId: Int = R.layout.item_parity_part, private var partsData: List<InquiryDetail>,
                        private val isNotLiPeiInquiry: Boolean = true,
                        private val updateTotalEvent: (checkedParts: List<InquiryQuoteDetailDTO>) -> Unit = {}) :
        BaseQuickAdapter<InquiryDetail, BaseViewHolder>(layoutId, partsData) {
    /**
     * 是否支持单选
     */
    var isSingleCheck: Boolean = true

    /**
     * 当前询价单状态
     */
    var currentInquiryStatue = InquiryStatusEnum.TYPE_ALL.value


    override fun convert(helper: BaseViewHolder, item: InquiryDetail) {
        val standardName = helper.setText(R.id.tv_parity_part_name, item.standardName ?: "")
        val oem = item.oem ?: ""
        // The "OE: " prefix is added only when an OEM exists; otherwise tv_oem is gone. The remark
        // view carries getPartRemarkList(false) as its tag for click handling, while its
        // visibility uses the default call. The lowest-price button shows only when canBuy is
        // true.
        standardName.setText(R.id.tv_oem, if (oem.isEmpty()) oem else "OE: $oem").setGone(R.id.tv_oem, !item.oem.isNullOrEmpty())
                .addOnClickListener(R.id.tv_part_desc).setTag(R.id.tv_part_desc, item.getPartRemarkList(false))
                .setGone(R.id.tv_part_desc, item.getPartRemarkList().isNotEmpty())
                .addOnClickListener(R.id.btn_select_lowest_price)
                .setGone(R.id.btn_select_lowest_price, item.canBuy ?: false)

        // Turning off vertical scrolling lets the nested quote list scroll with the outer list.
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_parity_part).apply {
            layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically() = false
            }
        }
        // In single-check mode the part's quoteDetailId is passed to the item adapter as skuId;
        // otherwise it gets an empty string.
        val skuId = if (isSingleCheck) item.quoteDetailId ?: "" else ""
        val adapter = ParityPartItemAdapter(R.layout.item_parity_part_item, skuId, isNotLiPeiInquiry, currentInquiryStatue, item.inquiryQuoteDetailDTOList)
        adapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.cb_select) {
                // Single-check first clears every quote of this part, so at most one stays checked
                // after the tapped one is set.
                if (isSingleCheck) {
                    for (datum in item.inquiryQuoteDetailDTOList) {
                        datum.isChecked = false
                    }
                }
                val cb = view as CheckBox
                val checked = cb.isChecked
                (cb.tag as InquiryQuoteDetailDTO).isChecked = checked

                item.inquiryQuoteDetailDTOList[i].isChecked = checked
                adapter.notifyDataSetChanged()
            }
            // This runs for any child click, not only the checkbox: it resets the nested data and
            // recomputes the totals.
            adapter.setNewData(item.inquiryQuoteDetailDTOList)
            refreshTotalUI()
        }
        recyclerView.adapter = adapter
    }

    /**
     * 选择的配件
     */
    fun getCheckedParts(): MutableList<InquiryQuoteDetailDTO> {
        val checkedParts = ArrayList<InquiryQuoteDetailDTO>()
        partsData.forEach { it ->
            it.inquiryQuoteDetailDTOList.forEach { list ->
                if (list.isChecked) {
                    checkedParts.add(list)
                }
            }
        }
        return checkedParts.toMutableList()
    }

    /**
     * 通过供应商组合数据
     */
    fun getSelectedFormatData(): ArrayList<SelectedQuoteBean> {
        // groupBy keeps first-seen order. For example, checked quotes from orgs A, A, B give two
        // beans: A with two quotes and B with one.
        val selectedMaps = getCheckedParts().groupBy { item ->
            item.orgId
        }
        return selectedMaps.map {
            val values = it.value[0]
            // The supplier name comes from the first quote in each group, or "" if it is null.
            SelectedQuoteBean(values.orgId, values.orgName
                    ?: "", it.value.toMutableList())
        }.toArrayList()
    }

    /**
     * 自动选中最低价
     */
    fun selectedLowestPrice(position: Int) {
        // Reads from data, so a position outside the list throws.
        val details = data[position]
        val quoteDetailDTOList = details.inquiryQuoteDetailDTOList
        // With no quotes, nothing is unchecked and the totals are not refreshed.
        if (quoteDetailDTOList.isEmpty()) return
        var lowestPrice = quoteDetailDTOList[0].price.toDouble2()
        var index = 0
        // The strict < keeps the earliest of equal prices, so prices 30, 20, 20 select index 1.
        // Every quote is unchecked during the scan, leaving only the lowest checked.
        quoteDetailDTOList.forEachIndexed { i, inquiryQuoteDetailDTO ->
            if (inquiryQuoteDetailDTO.price.toDouble2() < lowestPrice) {
                lowestPrice = inquiryQuoteDetailDTO.price.toDouble2()
                index = i
            }
            inquiryQuoteDetailDTO.isChecked = false
        }
        quoteDetailDTOList[index].isChecked = true
        notifyDataSetChanged()
        refreshTotalUI()
    }

    /**
     * 刷新总数量
     */
    fun refreshTotalUI() {
        // The checked list is rebuilt on every call by scanning all parts.
        updateTotalEvent.invoke(getCheckedParts())
    }
}
