/*
 * Renders a multi-select filter list where each Filter's isCheck flag shows a red check icon at
 * the end of its row. checkCategory toggles one row but refuses to uncheck the last checked one,
 * so at least one row always stays selected.
 */
package com.cyradex.autoparts.module.enquiry.compare

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.Filter
import com.cyradex.autoparts.utils.ToastMan

class FilterAdapter(filterData: MutableList<Filter> = arrayListOf())
    : BaseQuickAdapter<Filter, BaseViewHolder>(R.layout.item_filter_item, filterData) {

    fun checkCategory(index: Int) {
        if (data[index].isCheck) {
            // Unchecking is allowed only while another row is also checked; otherwise a toast is
            // shown and the flag stays set.
            if (checkedData.size > 1) {
                data[index].isCheck = false
            } else {
                ToastMan.show("最少选择一项")
            }
        } else {
            data[index].isCheck = true
        }
        notifyItemChanged(index)
    }

    /**
     * Recomputed from data on every read, so it always reflects the current flags.
     */
    val checkedData: List<Filter> get() {
        return data.filter { it.isCheck }
    }

    override fun convert(helper: BaseViewHolder, item: Filter) {
        helper.setText(R.id.tv_text, item.name)
        if (item.isCheck) {
            var drawable = mContext.resources.getDrawable(R.mipmap.ic_red_check)
            helper.getView<TextView>(R.id.tv_text).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawable, null)
        } else {
            helper.getView<TextView>(R.id.tv_text).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    null, null)
        }
    }
}
