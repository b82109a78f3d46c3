/*
 * Fills one returned-part row of the seller's after-sale detail from an OrderReturnDetailVO. It
 * follows the buyer row's logic but shows no image and uses slightly different labels. The brand
 * suffix is computed first and appended to the quality description. degreeVersion "1" swaps price
 * for backMoney and makes tv_visible visible.
 */
package com.cyradex.autoparts.module.order.after_sale

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.order.OrderReturnDetailVO
import com.cyradex.autoparts.extentions.format2D

class AfterSaleDetailSellerPartAdapter(layoutId: Int, data: List<OrderReturnDetailVO>)
    : BaseQuickAdapter<OrderReturnDetailVO, BaseViewHolder>(layoutId, data) {


    override fun convert(helper: BaseViewHolder, item: OrderReturnDetailVO) {
        // The suffix is empty unless quality is BRAND or SUITABLE and partBrandName is non-null;
        // with a brand, tv_brand reads the quality text, a space, then two more spaces before the
        // brand label.
        val brandDesc = if (item.partQuality == PartQualityEnum.BRAND.value || item.partQuality == PartQualityEnum.SUITABLE.value) {
            if (null == item.partBrandName) {
                ""
            } else {
                "  品牌- ${item.partBrandName ?: ""}"
            }
        } else {
            ""
        }
        helper.setText(R.id.tv_part_name, item.partName ?: "")
                .setText(R.id.tv_oem, "OE 码 ：${item.partOem ?: ""}")
                .setText(R.id.tv_price, "¥ ${if (item.degreeVersion == "1") item.backMoney.format2D() else item.price.format2D()}")
                .setText(R.id.tv_brand, "${PartQualityEnum.getQualityDesc(item.partQuality)} $brandDesc")
                .setText(R.id.tv_num, " x${item.returnCount ?: 0}")
                .setVisible(R.id.tv_visible, item.degreeVersion == "1")
    }
}
