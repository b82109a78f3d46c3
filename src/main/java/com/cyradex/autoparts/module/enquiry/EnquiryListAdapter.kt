/*
 * Binds one InquiryListBean to each row of the enquiry list, and mIsNotLipei chooses between two
 * row variants. The flag picks the count fields (totalAmount and quoteTotal, or totalCount and
 * quoteCount). It also picks which of bao_supplier and lin_car is visible and the label for the
 * person field. With the flag off, a cancelled status gets fixed text instead of its enum
 * description.
 */
package com.cyradex.autoparts.module.enquiry

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryListBean
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum

class EnquiryListAdapter(layoutResId: Int, data: MutableList<InquiryListBean>?, isNotLiPei: Boolean, type: Int) : BaseQuickAdapter<InquiryListBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Assigning only stores the value, and rows already bound keep their old variant until
     * rebound.
     */
    var mIsNotLipei = isNotLiPei
        set(value) {
            field = value
        }
    private var mType = type

    /**
     * A null code, startDate or plateNum, or an empty creator, is shown as empty text; carInfo is
     * passed as is.
     */
    override fun convert(helper: BaseViewHolder, item: InquiryListBean) {
        val status = item.status
        // Only when the flag is off does CANCELLED show the fixed literal; every other case uses
        // InquiryStatusEnum.getDescByValue.
        helper.setText(R.id.tv_enquiry, if (mIsNotLipei) InquiryStatusEnum.getDescByValue(item.status) else if (status.equals(InquiryStatusEnum.CANCELLED.value)) "已退回" else InquiryStatusEnum.getDescByValue(status))
                .setTextColor(R.id.tv_enquiry,
                        when {
                            // TYPE_INQUIRY and WAIT_DECODING share the fallback's primary colour,
                            // so only completed and expired statuses get their own colours.
                            status == InquiryStatusEnum.TYPE_INQUIRY.value || status == InquiryStatusEnum.WAIT_DECODING.value -> ContextCompat.getColor(mContext, R.color.color_new_primary)
                            status == InquiryStatusEnum.TYPE_COMPLETED.value -> ContextCompat.getColor(mContext, R.color.color_new_assist_two)
                            status == InquiryStatusEnum.TYPE_EXPIRED.value -> ContextCompat.getColor(mContext, R.color.rgb_999999)
                            else -> ContextCompat.getColor(mContext, R.color.color_new_primary)
                        })
                .setText(R.id.tv_baojia_num, item.code ?: "")
                .setText(R.id.tv_car_info, item.carInfo)
                .setText(R.id.tv_total_part,
                        if (mIsNotLipei)  mContext.getString(R.string.X_jian, item.totalAmount) else mContext.getString(R.string.X_jian, item.totalCount))
                .setText(R.id.tv_bjgys1, mContext.getString(R.string.X_d, item.quoted))
                .setText(R.id.tv_bjgys2, "/${if (mIsNotLipei) item.quoteTotal else item.quoteCount} 家")
                .setText(R.id.tv_enquiry_time, item.startDate?:"")
                .setText(R.id.tv_enquiry_people, if (TextUtils.isEmpty(item.creator)) "" else item.creator)
                .setGone(R.id.bao_supplier, mIsNotLipei)
                .setGone(R.id.lin_car, !mIsNotLipei)
                .setText(R.id.tv_car_plate_num,item.plateNum?:"")
                .setText(R.id.tv_enquiry_name,if (mIsNotLipei) "创建人" else "询价人")
    }

}
