/*
 * Binds the repair-project rows of the offer-create list, each backed by an OwnerQuoteRepairType.
 * On top of the base action menu, each row shows the remark, an editable hourly wage and a
 * repair-type label. Wage edits are written straight into the item and then trigger a recount of
 * totals through statisticsPrice. The menu actions and the type picker are forwarded to
 * CarOwnerOfferCreateActivity, which must be the adapter's context.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteRepairType
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.singleClick

class CarOwnerOfferCreateMaintainObjectAdapter(data: List<OwnerQuoteRepairType>) :
    BaseCarOwnerOfferCreateAdapter<OwnerQuoteRepairType, BaseViewHolder>(R.layout.activity_car_owner_offer_create_maintain_project_item, data) {

    override fun convert(helper: BaseViewHolder, item: OwnerQuoteRepairType) {
        // The base convert runs first, so the action menu is wired and the holder is marked
        // non-recyclable.
        super.convert(helper, item)
        // An empty or null remark hides the whole remark area instead of showing blank text.
        if (TextUtils.isEmpty(item.remarks)) {
            helper.getView<View>(R.id.view_remark).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.view_remark).visibility = View.VISIBLE
            helper.setText(R.id.tv_remark, item.remarks)
        }
        // The current wage is written before the watcher is attached, so filling the field during
        // binding does not trigger a recount.
        helper.setText(
            R.id.et_gsf,
            item.hourlyWage.toString()
        )
            ?.getView<TextView>(R.id.et_gsf)
            ?.also { et ->
                val ktw = KTextWatcher()
                // An empty or unparseable field counts as 0.0; other input is rounded to two places, and totals
                // are recomputed after every change.
                ktw.onTextChanged { s, _, _, _ ->
                    if (!TextUtils.isEmpty(s))
                        // Only the stored value is rounded, not the field's text. For example,
                        // typing 12.5678 leaves that text shown but stores 12.57.
                        item.hourlyWage = (s.toString().toDoubleOrNull() ?: 0.0).roundTo2DecimalPlaces()
                    else item.hourlyWage = 0.0
                    (mContext as CarOwnerOfferCreateActivity).statisticsPrice()
                }
                // Each convert call on this holder adds another watcher to the same field.
                et.addTextChangedListener(ktw)
            }
        // A placeholder shows until a type has been chosen. Tapping the label opens the activity's
        // type picker for this item.
        helper.setText(
            R.id.tv_maintain_type,
            if (TextUtils.isEmpty(item.repairType)) "选择维修类型 ∧" else item.repairType
        )
            ?.getView<View>(R.id.tv_maintain_type)
            ?.also { v ->
                v.singleClick {
                    (mContext as CarOwnerOfferCreateActivity).showCarOwnerOfferCreateMaintainTypeDialog(item)
                }
            }
    }

    /**
     * The activity opens the remark dialog for this repair-type item.
     */
    override fun onClickEditRemark(item: OwnerQuoteRepairType) {
        (mContext as CarOwnerOfferCreateActivity).showCarOwnerOfferCreateEditRemarkDialog(item)
    }

    /**
     * Deletion is handled by the activity, which owns the list.
     */
    override fun onClickDeleteItem(item: OwnerQuoteRepairType) {
        (mContext as CarOwnerOfferCreateActivity).onMaintainTypeListViewDeleteItem(item)
    }

    /**
     * False selects the project wording for the delete entry.
     */
    override fun isPartsAdapter(): Boolean = false
}
