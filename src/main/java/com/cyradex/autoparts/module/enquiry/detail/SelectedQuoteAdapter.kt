/*
 * Lists the selected quotes grouped by supplier, and each supplier row holds a nested list of
 * parts built with SelectedQuotePartAdapter. The plus and minus buttons on a part change its
 * calculateCount, keeping it within 0 to 99. After each change, the same refreshUICallback, which
 * is shared with the nested adapter, receives the changed DTO so the owner can recompute its
 * totals.
 */
package com.cyradex.autoparts.module.enquiry.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import com.cyradex.autoparts.beans.enquiry.SelectedQuoteBean
import com.cyradex.autoparts.extentions.toInt2
import com.cyradex.autoparts.utils.ToastMan

class SelectedQuoteAdapter(layoutId: Int = R.layout.item_selected_quote,
                           itemData: MutableList<SelectedQuoteBean> = mutableListOf(),
                           private val refreshUICallback: (InquiryQuoteDetailDTO) -> Unit = {}) : BaseQuickAdapter<SelectedQuoteBean, BaseViewHolder>(layoutId, itemData) {
    override fun convert(helper: BaseViewHolder, item: SelectedQuoteBean) {
        helper.setText(R.id.tv_supplier_name, item.orgName)

        val listView = helper.getView<RecyclerView>(R.id.rv_parts)
        // Vertical scrolling is turned off so the nested part list does not scroll by itself
        // inside the outer list.
        listView.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean = false
        }
        // A fresh part adapter is created each time a supplier row binds, and it uses that
        // supplier's inquiryQuoteDetailDTOList.
        val partAdapter = SelectedQuotePartAdapter(itemData = item.inquiryQuoteDetailDTOList,
                refreshUICallback = refreshUICallback)

        partAdapter.setOnItemChildClickListener { adapter, view, position ->
            run {
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                val dto = (adapter as SelectedQuotePartAdapter).data[position] as InquiryQuoteDetailDTO
                // calculateCount is stored on the DTO as a string, so it is converted with toInt2
                // before the arithmetic and written back as a string afterwards.
                var quantity = dto.calculateCount.toInt2()
                when (view.id) {
                    R.id.iv_add -> {
                        quantity += 1
                        // Example: "99" plus one gives 100, which is clamped back to 99 with a
                        // toast; the DTO is still written and the callback still fires.
                        if (quantity > 99) {
                            ToastMan.show("该商品最多购买99件！")
                            quantity = 99
                        }
                        dto.calculateCount = quantity.toString()
                        refreshUICallback(dto)
                    }
                    R.id.iv_minus -> {
                        quantity -= 1
                        // Example: "0" minus one gives -1, which is stored as "0"; the callback
                        // fires even though the count did not change.
                        dto.calculateCount = (if (quantity >= 0) quantity else 0).toString()
                        refreshUICallback(dto)
                    }
                }
            }
        }
        listView.adapter = partAdapter
    }
}
