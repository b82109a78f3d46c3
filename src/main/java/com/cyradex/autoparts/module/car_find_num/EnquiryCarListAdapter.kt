/*
 * Fills each enquiry list row from an InquiryListBean: the code, the creator behind a "创建人："
 * label, and the creation date. The status cell shows the description that InquiryStatusEnum gives
 * for the item's raw status value.
 */
package com.cyradex.autoparts.module.car_find_num

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryListBean
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum

/**
 * @desc : 询价单列表Adapter
 */
class EnquiryCarListAdapter(layoutResId: Int, data: List<InquiryListBean>, isNotLiPei: Boolean) :
    BaseQuickAdapter<InquiryListBean, BaseViewHolder>(R.layout.fragment_enquiry_car_list_item, data) {
    private var mIsNotLipei = true

    init {
        mIsNotLipei = isNotLiPei
    }

    override fun convert(helper: BaseViewHolder, item: InquiryListBean) {
        helper.setText(R.id.car_item_odd,  item.code)
                .setText(R.id.car_item_name,  "创建人：${item.creator}")
                .setText(R.id.cat_item_time,  item.createDate)

        // The status is passed to getDescByValue exactly as stored, and the returned description
        // is displayed.
        val status = item.status
        helper.setText(R.id.cat_item_state, InquiryStatusEnum.getDescByValue(status))
    }
}
