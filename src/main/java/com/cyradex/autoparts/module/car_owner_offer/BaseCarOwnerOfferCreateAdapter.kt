/*
 * Adds a tap handler to each row's icon_show_action view in the offer-create lists. The tap opens
 * a small popup menu with a delete entry and a remark entry. Subclasses decide what those entries
 * do through onClickDeleteItem and onClickEditRemark, and pick the delete label through
 * isPartsAdapter. The remark label depends on whether the item's remarks are empty. popupWindow
 * and popupWindowView hold the most recently opened menu, and all rows share them.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteQuotation
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteRepairType
import com.cyradex.autoparts.extentions.singleClick

abstract class BaseCarOwnerOfferCreateAdapter<T, K : BaseViewHolder>(@LayoutRes layoutResId: Int, data: List<T>) :
    BaseQuickAdapter<T, K>(layoutResId, data) {
    /**
     * A new popup is stored here on each tap. The menu entries dismiss whatever popup this field
     * holds when they are clicked.
     */
    var popupWindow: PopupWindow? = null
    var popupWindowView: View? = null

    override fun convert(helper: K, item: T) {
        // Marking holders non-recyclable keeps a holder from being reused for another item, so
        // listeners added during binding stay with their own row.
        helper?.setIsRecyclable(false)
        helper?.getView<View>(R.id.icon_show_action)?.also { v ->
            v.setOnClickListener {
                Logger.e("${v.height}-${v.measuredHeight}")
                popupWindowView =
                    LayoutInflater.from(mContext).inflate(R.layout.activity_car_owner_offer_create_popupwindow, helper.itemView as ViewGroup, false)
                popupWindowView!!.findViewById<TextView>(R.id.tv_delete_item).also { tv ->
                    tv.text = if (isPartsAdapter()) "删除配件" else "删除项目"
                    tv.singleClick {
                        onClickDeleteItem(item)
                        popupWindow!!.dismiss()
                    }
                }
                popupWindowView!!.findViewById<TextView>(R.id.tv_add_remark).also { tv ->
                    val emptyRemark: Boolean = when (item) {
                        is OwnerQuoteQuotation -> {
                            TextUtils.isEmpty(item.remarks)
                        }

                        is OwnerQuoteRepairType -> {
                            TextUtils.isEmpty(item.remarks)
                        }

                        else -> true
                    }
                    tv.text = if (emptyRemark) "添加备注" else "修改备注"
                    tv.singleClick {
                        onClickEditRemark(item)
                        popupWindow!!.dismiss()
                    }
                }

                // The final true makes the popup focusable. Together with isOutsideTouchable, this
                // lets a touch outside the menu close it.
                popupWindow = PopupWindow(
                    popupWindowView,
                    WRAP_CONTENT,
                    WRAP_CONTENT, true
                )
                popupWindow!!.isTouchable = true
                popupWindow!!.isOutsideTouchable = true
                popupWindow!!.elevation = 10f
                // The menu drops below the icon, lifted by a third of the icon's height. For
                // example, a 48px icon puts its top 16px above the icon's bottom edge.
                popupWindow!!.showAsDropDown(v, 0, -(v.height / 3))
            }
        }
    }

    /**
     * Called with the row's item after the remark entry is tapped, just before the menu closes.
     */
    abstract fun onClickEditRemark(item: T)

    /**
     * Called with the row's item after the delete entry is tapped, just before the menu closes.
     */
    abstract fun onClickDeleteItem(item: T)

    /**
     * True selects the parts wording for the delete entry.
     */
    abstract fun isPartsAdapter(): Boolean
}
