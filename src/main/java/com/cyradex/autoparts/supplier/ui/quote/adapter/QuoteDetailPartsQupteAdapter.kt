/*
 * Binds one part quote per row of a detail list, using the ViewHolder whose setVisibility
 * collapses a row. convert hides rows with an empty price. Otherwise it fills the quality label
 * and price, then picks the aging and brand text by the isNotLiPeiQuote flag passed to the
 * constructor. Last, it shows brand code and origin only for BRAND or SUITABLE quality. Holders
 * are reused, so each path sets every view's visibility explicitly.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.supplier.beans.QuoteDetail

/**
 * @类描述：QuoteDetailPartsQupteAdapter 订单详情中配件报价
 */
class QuoteDetailPartsQupteAdapter(layoutId: Int = R.layout.item_rfq_detail_parts_quote, data: MutableList<QuoteDetail>, isNotLiPeiQuote: Boolean) :
    BaseQuickAdapter<QuoteDetail, ViewHolder>(layoutId, data) {
    var isNotLiPeiQuote: Boolean = false
    var originPlace: String= ""
    var brandCode: String= ""
    init {
        // Copies the constructor argument over the field's default of false; the public property
        // can still change it later.
        this.isNotLiPeiQuote = isNotLiPeiQuote
    }
    override fun convert(helper: ViewHolder, item: QuoteDetail) {
        // An empty or null price collapses the whole row. The else branch must make the row
        // visible again, because a recycled holder may have been collapsed for an earlier item.
        if(TextUtils.isEmpty(item.price)){
            helper.setVisibility(false)
        }else{
            helper.setVisibility(true)
            helper.setText(R.id.tv_part_label,PartQualityEnum.getQualityDesc(item.quality?:"")+" ")
                .setText(R.id.tv_part_price," ¥ "+item.price.format("0.00"))
            // Resets brand visibility first, since a reused holder may still carry GONE from an
            // earlier item; the branches below hide it again when there is no text.
            helper.getView<TextView>(R.id.tv_part_brand).visibility = View.VISIBLE
            if(isNotLiPeiQuote){
                helper.setText(R.id.tv_part_aging,formatTime1(item.aging))
                if(!TextUtils.isEmpty(item.partBrandName)){
                    helper.getView<TextView>(R.id.tv_part_brand).text = "（${item.partBrandName}）"
                }else{
                    helper.getView<TextView>(R.id.tv_part_brand).visibility = View.GONE
                }
            }else{
                // readyPart "1" gives a fixed label and "2" a label built from effectTime in days
                // (effectTime 3 gives 备货3天); any other value clears the text.
                if (item.readyPart == "1") {
                    helper.setText(R.id.tv_part_aging, "现货")
                } else if (item.readyPart == "2") {
                    helper.setText(R.id.tv_part_aging, "备货" + item.effectTime + "天")
                } else {
                    helper.setText(R.id.tv_part_aging, "")
                }
                when(item.quality){
                    PartQualityEnum.BRAND.value->{
                        if (!TextUtils.isEmpty(item.partBrandName)) {
                            helper.getView<TextView>(R.id.tv_part_brand).text = "（${item.partBrandName}）"
                        } else {
                            helper.getView<TextView>(R.id.tv_part_brand).visibility = View.GONE
                        }
                    }
                    PartQualityEnum.SUITABLE.value->{
                        if (!TextUtils.isEmpty(item.openRemark)) {
                            helper.getView<TextView>(R.id.tv_part_brand).text = "（${item.openRemark}）"
                        } else {
                            helper.getView<TextView>(R.id.tv_part_brand).visibility = View.GONE
                        }
                    }
                    else->{
                        helper.getView<TextView>(R.id.tv_part_brand).visibility = View.GONE
                    }
                }
            }
            // The place line appears only when brandCode or originPlace is present and quality is
            // BRAND or SUITABLE.
            if(TextUtils.isEmpty(item.brandCode)&& TextUtils.isEmpty(item.originPlace)){
                //没有品牌码，也没有产地
                helper.getView<TextView>(R.id.tv_part_remark_place).visibility = View.GONE
            }else{
                if(item.quality==PartQualityEnum.BRAND.value||item.quality==PartQualityEnum.SUITABLE.value){
                    val per1 = if (TextUtils.isEmpty(item.brandCode)) "" else "品牌码:${item.brandCode}" //品牌码，没有则为空
                    val per2 = if (TextUtils.isEmpty(item.originPlace)) "" else item.originPlace //产地  没有需要显示空
                    // With brandCode empty and originPlace X this gives "  产地：X ".
                    helper.setText(R.id.tv_part_remark_place, "$per1  产地：$per2 ")
                    helper.getView<TextView>(R.id.tv_part_remark_place).visibility = View.VISIBLE
                }else{
                    helper.getView<TextView>(R.id.tv_part_remark_place).visibility = View.GONE
                }
            }

        }
    }

    /**
     * Maps aging codes "1" to "5" to fixed labels; any other string, including empty, yields an
     * empty label.
     */
    fun formatTime1(time: String): String {
        return when(time){
            "1"->"一小时达"
            "2"->"两小时达"
            "3"->"今日达"
            "4"->"次日达"
            "5"->"两日以上"
            else->""
        }
    }
}
