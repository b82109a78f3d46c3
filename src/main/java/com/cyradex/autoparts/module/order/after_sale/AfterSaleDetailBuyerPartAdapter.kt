/*
 * Fills one returned-part row of the buyer's after-sale detail from an OrderReturnDetailVO: name,
 * OE number, price, quality with an optional brand, returned count and image. The brand suffix is
 * built first and then joined into the quality text. When degreeVersion is "1", the row shows
 * backMoney instead of price and makes tv_visible visible. The image comes from standardName
 * through MingImageLoader, or from a bundled default drawable through Glide when that name is
 * empty.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.order.OrderReturnDetailVO
import com.cyradex.autoparts.extentions.format2D
import com.cyradex.autoparts.utils.MingImageLoader

class AfterSaleDetailBuyerPartAdapter(layoutId: Int, data: List<OrderReturnDetailVO>)
    : BaseQuickAdapter<OrderReturnDetailVO, BaseViewHolder>(layoutId, data) {


    override fun convert(helper: BaseViewHolder, item: OrderReturnDetailVO) {
        // A brand suffix appears only for BRAND or SUITABLE quality with a non-null partBrandName;
        // otherwise it is empty, and tv_brand is the quality text followed by two spaces.
        val brandDesc = if (item.partQuality == PartQualityEnum.BRAND.value || item.partQuality == PartQualityEnum.SUITABLE.value) {
            if (null == item.partBrandName) {
                ""
            } else {
                " 品牌- ${item.partBrandName ?: ""}"
            }
        } else {
            ""
        }
        helper.setText(R.id.tv_part_name, item.partName ?: "")
                .setText(R.id.tv_oem, "OE 号 ：${item.partOem ?: ""}")
                .setText(R.id.tv_price, "¥ ${if (item.degreeVersion == "1") item.backMoney.format2D() else item.price.format2D()}")
                .setText(R.id.tv_brand, "${PartQualityEnum.getQualityDesc(item.partQuality)} $brandDesc ")
                .setText(R.id.tv_num, "数量 x${item.returnCount ?: 0}")
                .setVisible(R.id.tv_visible,item.degreeVersion == "1")
        // Both branches load into the same ImageView, so a recycled row never keeps the previous
        // part's picture.
        if (!TextUtils.isEmpty(item.standardName)) {
            MingImageLoader.load(mContext, item.standardName, helper.getView(R.id.iv_part_img))
        } else {
            Glide.with(mContext).load(R.drawable.part_img_def).into(helper.getView<ImageView>(R.id.iv_part_img))
        }
    }
}
