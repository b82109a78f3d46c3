/*
 * Binds a two-level list of per-organisation management-cost quotes. Each organisation gets a
 * header row that expands or collapses when tapped, with one content row beneath it. The init
 * block registers a layout for each item type, and convert picks the binding by view type and
 * casts the item to the matching bean. The content row shows per-quality totals and quoted counts
 * and hides the rows for qualities not quoted. It also sums a management-fee total and hosts a
 * nested list of quoted parts through SupplierQuotedPartAdapter.
 */
package com.cyradex.autoparts.module.enquiry.detail.cost

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.ManagementCostContentBean
import com.cyradex.autoparts.beans.enquiry.ManagementCostHeaderBean
import com.cyradex.autoparts.beans.enquiry.ManagementCostLayoutEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toDouble2
import com.cyradex.autoparts.extentions.toHtmlSpanned
import com.cyradex.autoparts.utils.ToastMan

/**
 * The data may hold only ManagementCostHeaderBean and ManagementCostContentBean items whose item
 * types equal the two registered values, because convert casts without checking.
 */
class ManagementCostAdapter(data: List<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(ManagementCostLayoutEnum.TYPE_LEVEL_HEADER.typeValue, R.layout.item_management_cost_header)
        addItemType(ManagementCostLayoutEnum.TYPE_LEVEL_CONTENT.typeValue, R.layout.item_management_cost_content)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when(helper.itemViewType){
            ManagementCostLayoutEnum.TYPE_LEVEL_HEADER.typeValue -> {
                item as ManagementCostHeaderBean
                val ivFold = helper.getView<ImageView>(R.id.iv_fold)
                // The icon and background both follow isExpanded, so a header that is bound again
                // shows its current fold state.
                ivFold.setImageResource(if (item.isExpanded) R.drawable.ic_expand else R.drawable.ic_collapse)
                helper.setText(R.id.tv_org_name, item.orgName)
                helper.itemView.setBackgroundResource(if (item.isExpanded) R.drawable.shape_management_cost_header_up else R.drawable.shape_management_cost_header)
                // The position is read at tap time rather than at bind time, because expanding or
                // collapsing headers above this one shifts the rows.
                helper.itemView.setOnClickListener {
                    if (item.isExpanded)
                        collapse(helper.adapterPosition)
                    else
                        expand(helper.adapterPosition)
                }
            }
            ManagementCostLayoutEnum.TYPE_LEVEL_CONTENT.typeValue -> {
                // Each of the three quality blocks shows its formatted total and an HTML
                // "(quoted/total)" count built from countColorFormat. The block's visibility
                // follows isContainsQuality, checked against the item's comma-separated quality
                // string.
                item as ManagementCostContentBean
                // 本品
                helper.setText(R.id.tv_original_total_price, "¥ ${item.originPriceTotal}")
                    .setText(R.id.tv_original_parts_num, String.format(countColorFormat, item.originalQuoted, item.totalCount).toHtmlSpanned())
                    .setGone(R.id.ll_total_original, isContainsQuality(item.quality, PartQualityEnum.ORIGINAL.value))
                    // 品牌优质
                    .setText(R.id.tv_brand_total_price, "¥ ${item.brandPriceTotal}")
                    .setText(R.id.tv_brand_parts_num, String.format(countColorFormat, item.brandQuoted, item.totalCount).toHtmlSpanned())
                    .setGone(R.id.ll_total_brand, isContainsQuality(item.quality, PartQualityEnum.BRAND.value))
                    // 适合
                    .setText(R.id.tv_suitable_total_price, "¥ ${item.carPartsPriceTotal}")
                    .setText(R.id.tv_suitable_parts_num, String.format(countColorFormat, item.carPartsQuoted, item.totalCount).toHtmlSpanned())
                    .setGone(R.id.ll_total_suitable, isContainsQuality(item.quality, PartQualityEnum.SUITABLE.value))
                    // 备注
                    .setText(R.id.tv_quality, item.remark)
                    // 报价时间
                    .setText(R.id.tv_quote_time, item.quoteDate)
                    .setText(R.id.tv_total_extra_price, item.additionalManagementFee ?: "")
                val tvxtTotalManagePriceTV = helper.getView<View>(R.id.tvxt_total_manage_price)
                // The hint says the total is the whole-order extra management fee plus the parts'
                // management-fee subtotal, which is the sum computed below.
                tvxtTotalManagePriceTV.singleClick {
                    ToastMan.show("整单额外管理费+配件管理费小计合计")
                }
                // TextUtils.isEmpty treats both null and "" as empty, so the extra-fee row is
                // shown only when a fee string is present.
                if (TextUtils.isEmpty(item.additionalManagementFee))
                    helper.getView<LinearLayout>(R.id.ll_total_extra).visibility = View.GONE
                else
                    helper.getView<LinearLayout>(R.id.ll_total_extra).visibility = View.VISIBLE

                // A new part adapter is built over item.fixedPartVOS on every bind. Its data also
                // drives the fee sum.
                val quotedPartAdapter = SupplierQuotedPartAdapter(item.fixedPartVOS)
                // Adds managePrice × count for every quoted part of every fixed part, then adds
                // the order-level fee. For example, parts at 5×2 and 3.5×1 with a fee of 2 give 10
                // + 3.5 + 2 = 15.5. ShowManagementCostActivity.requestData copies each part's
                // count from its fixed part.
                var totalManagePrice = 0.0
                quotedPartAdapter.data.forEach {
                    it.partQuoteBaseDTOS?.forEach {  dtos ->
                        totalManagePrice += dtos.managePrice.toDouble2() * dtos.count.toDouble2()
                    }
                }
                totalManagePrice += item.additionalManagementFee.toDouble2()
                helper.setText(R.id.tv_total_manage_price, totalManagePrice.toString().format("0.00"))
                val rvQuotedParts: RecyclerView = helper.getView(R.id.rv_quoted_parts)
                // The nested list gets a fresh layout manager and adapter on each bind, so a
                // recycled content row never keeps the previous item's parts.
                rvQuotedParts.layoutManager = LinearLayoutManager(mContext)
                rvQuotedParts.adapter = quotedPartAdapter
            }
        }

    }

    /**
     * Returns true only when targetQuality equals one whole comma-separated token of quality, with
     * no trimming. For example, "a,b" matches "b", but "ab" does not. An empty quality string
     * splits into a single empty token.
     */
    private fun isContainsQuality(quality: String, targetQuality: String): Boolean {
        // 判断本次报价的配件质量包含本品、品牌优品、适合
        val qualityArray = quality.split(",")
        if (qualityArray.isEmpty()) return false

        qualityArray.forEach {
            if (it == targetQuality) return true
        }
        return false
    }

    // 数量格式化样式
    private val countColorFormat = "<font color='#222222'>(</font><font color='#EB1D1E'>%1s</font><font color='#222222'>/%2s)</font>"

}
