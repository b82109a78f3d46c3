/*
 * Renders PayType rows and marks one as chosen by comparing each row's beanId with a stored id,
 * showing a selected or unselected icon. The host calls setCheck with an id, which redraws every
 * row, and reads the chosen item back with getCheck. Taps on ll_parent go to the adapter's
 * child-click listener, so the host decides when to call setCheck.
 */
package com.cyradex.autoparts.vip.pay

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.vip.bean.PayType

/**
 * 支付方式adapter
 * */
class FilterPayTypeAdapter(data: MutableList<PayType> = mutableListOf()) :
    BaseQuickAdapter<PayType, BaseViewHolder>(R.layout.item_pay_type, data) {

    private var currentCateId = ""

    fun setCheck(checkType: String = "") {
        currentCateId = checkType
        notifyDataSetChanged()
    }

    fun getCheck(): PayType {
        val filterData = data.filter {
            it.beanId == currentCateId
        }
        // first() throws NoSuchElementException when no beanId matches currentCateId; with
        // duplicate ids the earliest match in data is returned.
        return filterData.first()
    }

    override fun convert(helper: BaseViewHolder, item: PayType?) {
        val layout = helper.getView<RelativeLayout>(R.id.ll_parent)
        item?.let {
            helper.setText(R.id.tv_name, "${item.beanCate}")
            val check: View = helper.getView<View>(R.id.iv_check)
            when (item.beanId == currentCateId) {
                true -> {
                    (check as ImageView).setImageDrawable(mContext.getDrawable(R.drawable.ic_pay_select))
                }
                false -> {
                    (check as ImageView).setImageDrawable(mContext.getDrawable(R.drawable.ic_pay_unselect))
                }
            }
            helper.addOnClickListener(R.id.ll_parent)
        }
    }
}
