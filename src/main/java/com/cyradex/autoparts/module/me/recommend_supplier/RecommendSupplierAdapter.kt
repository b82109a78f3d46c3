/*
 * Binds each RecommendSupplierListBean to one row's text views. BaseQuickAdapter calls convert for
 * each row it shows, and missing name, contact, phone or business fields become empty strings.
 */
package com.cyradex.autoparts.module.me.recommend_supplier

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.RecommendSupplierListBean

class RecommendSupplierAdapter(layoutResId: Int, data: List<RecommendSupplierListBean>?) :
    BaseQuickAdapter<RecommendSupplierListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: RecommendSupplierListBean) {
        // Province, city and district are separated by spaces, but the address follows the
        // district directly. For example, P, C, D and "12 Main St" give "P C D12 Main St".
        val add = "${item.provinceName} ${item.cityName} ${item.districtName}${item.address}"
        helper.setText(R.id.tv_company_name, item.orgName ?: "")
            .setText(R.id.tv_linkman_text, item.contact ?: "")
            .setText(R.id.tv_phone_text, item.phone ?: "")
            .setText(R.id.tv_jypp_text, item.orgMainCamp ?: "")
            .setText(R.id.tv_address_text, add)
    }


}
