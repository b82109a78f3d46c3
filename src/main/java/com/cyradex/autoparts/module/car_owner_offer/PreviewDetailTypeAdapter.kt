/*
 * Lists repair service types, showing each type's name, hourly wage and remarks. The layout
 * defaults to the service item row, and the data is fixed at construction.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteRepairType

class PreviewDetailTypeAdapter( layoutId:Int = R.layout.activity_preview_service_item,dataBean: List<OwnerQuoteRepairType>) :
    BaseQuickAdapter<OwnerQuoteRepairType, BaseViewHolder>(layoutId,dataBean) {


    override fun convert(helper: BaseViewHolder, item: OwnerQuoteRepairType) {


        helper.setText(R.id.service_name,item.repairType)
            .setText(R.id.service_money,item.hourlyWage.toString())
            .setText(R.id.service_note,item.remarks)

        // The note is hidden for empty remarks and shown again otherwise, because a recycled row
        // may still carry GONE from an earlier item.
        if(item.remarks.isEmpty()){
            helper.getView<TextView>(R.id.service_note).visibility = View.GONE
        }else{
            helper.getView<TextView>(R.id.service_note).visibility = View.VISIBLE
        }

    }
}
