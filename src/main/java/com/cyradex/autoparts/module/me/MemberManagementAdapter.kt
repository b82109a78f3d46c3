/*
 * Binds each member row, showing the name, the phone number in full-width brackets, the role names
 * joined with commas, a status switch and a label that is either the main-account marker or the
 * edit link.
 */
package com.cyradex.autoparts.module.me

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.MemberManagementBean

class MemberManagementAdapter(
    layoutResId: Int,
    data: List<MemberManagementBean>?,
    private val isRepair: Boolean = true
) :
    BaseQuickAdapter<MemberManagementBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MemberManagementBean) {
        // The switch is hidden for the current account and checked at status 2; `tv_position` is
        // visible only when `isRepair` is true. Both views forward clicks to the activity's
        // item-child listener.
        helper
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_phone, "（${item.phone}）")
            .setVisible(R.id.switch_manage, !item.isCurAccount).addOnClickListener(R.id.switch_manage)
            .setChecked(R.id.switch_manage, item.status == 2)
            .setText(R.id.tv_position, if (item.isCurAccount) "主账号" else "修改信息")
            .setGone(R.id.tv_position, isRepair).addOnClickListener(R.id.tv_position)
            .setText(R.id.tv_juese, "角色：${item.roleNameList?.joinToString() ?: ""}")
            .setText(R.id.tv_yaoqingren, "邀请人：")
    }
}
