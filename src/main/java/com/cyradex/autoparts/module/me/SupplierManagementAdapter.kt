/*
 * Binds each supplier row: chooses a muted or normal color scheme from the item's state, fills the
 * name, address, phone, main-business and status texts, and registers child clicks for the delete
 * icon, phone and message views. Both color branches set the same views, so a recycled row never
 * keeps the previous item's colors.
 */
package com.cyradex.autoparts.module.me

import android.graphics.Color
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.OrgVerifyStatusEnum
import com.cyradex.autoparts.beans.me.CommonSupplierBean

class SupplierManagementAdapter(layoutResId: Int, data: MutableList<CommonSupplierBean>?) : BaseQuickAdapter<CommonSupplierBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: CommonSupplierBean) {
        // Any non-empty state other than "10" takes the muted colors. For example, "20" greys the
        // row, while an empty or null state, or "10", keeps the normal colors.
        if (!TextUtils.isEmpty(item.state) && "10" != item.state) {
            helper.setBackgroundColor(R.id.cl_bg, Color.parseColor("#99FFFFFF"))
            helper.setTextColor(R.id.tv_supplier_name, Color.parseColor("#adadad"))
            helper.setTextColor(R.id.tv_address, Color.parseColor("#adadad"))
            helper.setTextColor(R.id.tv_phone_name, Color.parseColor("#adadad"))
            helper.setTextColor(R.id.tv_phone, Color.parseColor("#adadad"))
            helper.setTextColor(R.id.tv_info, Color.parseColor("#adadad"))
            helper.setTextColor(R.id.tv_state_tip, Color.parseColor("#adadad"))
            helper.setTextColor(R.id.tv_state, Color.parseColor("#adadad"))
        } else {
            // Resets every view the muted branch touched, because a recycled row may still carry
            // those colors.
            helper.setBackgroundColor(R.id.cl_bg,ContextCompat.getColor(mContext,R.color.white))
            helper.setTextColor(R.id.tv_supplier_name, ContextCompat.getColor(mContext,R.color.rgb222222))
            helper.setTextColor(R.id.tv_address, ContextCompat.getColor(mContext,R.color.rgb676767))
            helper.setTextColor(R.id.tv_phone_name, ContextCompat.getColor(mContext,R.color.rgb676767))
            helper.setTextColor(R.id.tv_phone, ContextCompat.getColor(mContext,R.color.colorRed))
            helper.setTextColor(R.id.tv_info, ContextCompat.getColor(mContext,R.color.rgb676767))
            helper.setTextColor(R.id.tv_state_tip, ContextCompat.getColor(mContext,R.color.rgb676767))
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext,R.color.colorRed))
        }
        // A null field becomes empty text. The address and main-business lines each fill one
        // format argument. The status label is looked up with an empty code when reactiveStatus is
        // null.
        helper
            .setText(R.id.tv_supplier_name, item.reactiveName?:"")
            .setText(
                R.id.tv_address,
                mContext.getString(R.string.address_X, item.reactiveAddress?:"")
            )
            .setText(R.id.tv_phone, item.reactivePhone?:"")
            .setText(R.id.tv_info, mContext.getString(R.string.zhuying_X, item.reactiveMainCamp?:""))
            .setText(
                R.id.tv_state,
                OrgVerifyStatusEnum.getOrgStatusDesc(item.reactiveStatus?:"")
            )
        // Clicks on these child views reach only the listener set on this adapter for item-child
        // clicks.
        helper.addOnClickListener(R.id.icon_delete).addOnClickListener(R.id.tel_phone)
            .addOnClickListener(R.id.view_im)
    }
}
