/*
 * Shows inquiry parts as sections in a sectioned RecyclerView: each InquiryDetail becomes a header
 * row, and each entry in its lipeiPartList becomes a child quote row. Checked quotes live in
 * checkedMap, keyed by quote id, and survive setNewData. Taps on a child's checkbox go out through
 * ItemClicks, and checkItem toggles entries in the map. The multiple flag picks the rule: several
 * checks per section, or at most one quote per part. notLipeiInquiry picks between the richer
 * comparison layout and the reduced one when rows are bound. checkData returns the current
 * selection as a fresh list.
 */
package com.cyradex.autoparts.module.enquiry.compare

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryDetail
import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.supplier.ui.search.SectionedRecyclerViewAdapter
import com.cyradex.autoparts.utils.CommonUtil
import org.jetbrains.anko.imageResource

/**
 * multiple allows several checked quotes per part and enables single-row refreshes.
 * notLipeiInquiry switches header and child binding between the comparison layout and the reduced
 * one.
 */
class ComparePricePartsSectionLiPeiAdapter(private val _context: Context, private var multiple: Boolean = false, var notLipeiInquiry: Boolean = false)
    : SectionedRecyclerViewAdapter<ComparePricePartsSectionLiPeiAdapter.HeaderItem, ComparePricePartsSectionLiPeiAdapter.ChildItem, RecyclerView.ViewHolder>() {
    /**
     * Click callback for header images and child rows. Child click handlers are attached only if
     * it is non-null when the row is bound.
     */
    var listener: ItemClicks? = null
    private var items: List<InquiryDetail> = ArrayList()
    val data: List<InquiryDetail> get() = items
    /**
     * Checked quotes keyed by quote id. It is not cleared by setNewData, so selections persist
     * across reloads until clearChecked is called.
     */
    private val checkedMap = HashMap<String, InquiryQuoteDetailDTO>()

    /**
     * Stores the status that checkAll compares against, then rebinds everything.
     */
    fun setNewData(list: List<InquiryDetail>, inquiryMainStatus: String) {
        this.items = list
        this.inquiryMainStatus = inquiryMainStatus
        notifyDataSetChanged()
    }

    fun clearChecked() {
        checkedMap.clear()
        notifyDataSetChanged()
    }

    /**
     * Toggles the quote at this section and child index, then refreshes using the mode-specific
     * strategy below.
     */
    fun checkItem(section: Int, position: Int) {
        val item = items[section].lipeiPartList[position]
        addCheck(item.id, item)
        notifyItemChanged(section, position)
    }

    /**
     * In multiple mode only the one flat row is refreshed. The flat index counts one header per
     * section plus its children, with no footers. Example: sections with 2 and 3 children, section
     * 1, position 0. Header 0 is index 0, its children are 1 and 2, header 1 is 3, so
     * notifyItemChanged(4) is called. In single mode checking one quote can uncheck siblings, so
     * every row is rebound.
     */
    private fun notifyItemChanged(section: Int, position: Int) {
        if (multiple) {
            // Starts at -1 so the first header lands on index 0.
            var sum = -1
            var sectionSum = 0
            data.forEach {
                sectionSum++
                sum++
                var itemsSum = 0
                it.lipeiPartList.forEach { _ ->
                    itemsSum++
                    sum++
                    if (section == sectionSum - 1 && position == itemsSum - 1) {
                        notifyItemChanged(sum)
                    }
                }
            }
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the index of the section whose id equals the quote's partId. The return inside
     * forEach exits this function. It yields 0 when nothing matches, which cannot be told apart
     * from a real first section.
     */
    fun getSection(item: InquiryQuoteDetailDTO): Int {
        var sectionSum = 0
        data.forEach {
            sectionSum++
            if (it.id == item.partId) {
                return sectionSum - 1
            }
        }
        return 0
    }

    /**
     * Searches every section and returns the quote's index inside its own section, not a flat
     * index. It returns 0 when no quote id matches.
     */
    fun getPosition(item: InquiryQuoteDetailDTO): Int {
        var sectionSum = 0
        data.forEach {
            sectionSum++
            var positionSum = 0
            it.lipeiPartList.forEach { it ->
                positionSum++
                if (it.id == item.id) {
                    return positionSum - 1
                }
            }
        }
        return 0
    }

    /**
     * Toggles the key. In multiple mode it simply adds or removes. In single mode, adding first
     * removes every checked quote with the same partId, so each part keeps at most one selection.
     */
    private fun addCheck(mapkey: String, item: InquiryQuoteDetailDTO) {
        if (multiple) {
            if (checkedMap.containsKey(mapkey)) {
                checkedMap.remove(mapkey)
            } else {
                item.calculateCount = String.format(item.count, "1")
                checkedMap.put(mapkey, item)
            }
        } else if (checkedMap.containsKey(mapkey)) {
            checkedMap.remove(mapkey)
        } else {
            // Collects already checked quotes for the same part, so they can be dropped before the
            // new one is added.
            val filter = HashMap<String, InquiryQuoteDetailDTO>()
            for ((key, value) in checkedMap) {
                if (value.partId == item.partId) {
                    filter[key] = value
                }
            }
            if (filter.isEmpty()) {
                item.calculateCount = String.format(item.count, "1")
                checkedMap.put(mapkey, item)
            } else {
                for ((key, value) in filter) {
                    checkedMap.remove(value.id)
                }
                item.calculateCount = String.format(item.count, "1")
                checkedMap[mapkey] = item
            }
        }
    }

    /**
     * Only a completed inquiry selects anything. It adds quotes with checkStatus 1 and flag "0"
     * without clearing earlier checks. The list is still rebound when nothing is added.
     */
    fun checkAll() {
        if (inquiryMainStatus == InquiryStatusEnum.TYPE_COMPLETED.value) {
            data.forEach {

                it.lipeiPartList.forEach { it ->
                    val checkStatus = it.checkStatus
                    if (checkStatus != null && checkStatus == 1 && it.flag == "0") {
                        checkedMap[it.id] = it
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setListener1(listener: ItemClicks) {
        this.listener = listener
    }

    /**
     * One section per InquiryDetail, and each section's size is its lipeiPartList size.
     */
    override fun getSectionCount() = items.size

    override fun getItemCountForSection(section: Int) = items[section].lipeiPartList.size

    /**
     * No footers, which matches the header-plus-children counting in notifyItemChanged.
     */
    override fun hasFooterInSection(section: Int) = false

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderItem {
        val view = LayoutInflater.from(_context).inflate(R.layout.item_compare_price_header, parent, false)
        return HeaderItem(view)
    }

    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ChildItem {
        val view = LayoutInflater.from(_context).inflate(R.layout.item_compare_price_lipei_content, parent, false)
        return ChildItem(view)
    }

    /**
     * Fills the part name with its count, the OE number and the reference price from the section's
     * InquiryDetail.
     */
    override fun onBindSectionHeaderViewHolder(holder: HeaderItem, section: Int) {
        val inquiryDetail = items[section]
        holder.tvPartsName.text = inquiryDetail.partName + "*" + inquiryDetail.count
        holder.tvPartsOe.text = "OE:" + inquiryDetail.oem
        holder.tvPartsPrice.text = "4S价:" + inquiryDetail.referencePrice
        // The remark view is only hidden here, never made visible, so outside the reduced mode it
        // keeps whatever visibility the layout or a recycled holder gave it.
        if (!notLipeiInquiry) {
            holder.tvPartsRemark.visibility = View.GONE
        }
        if (inquiryDetail.images.isNullOrEmpty()) {
            holder.ivPartImage.visibility = View.GONE
        } else {
            holder.ivPartImage.visibility = View.VISIBLE
            // Loads only the first image name appended to a fixed host prefix, and falls back to
            // part_img_def if loading fails.
            Glide.with(_context)
                .load("http://image.parts-cdn.example/" + inquiryDetail.images[0])
                .error(R.drawable.part_img_def)
                .into(holder.ivPartImage)
            // The listener must be set before the image is tapped, because it is dereferenced with
            // !!.
            holder.ivPartImage.setOnClickListener { listener!!.partImageClick(section, holder.ivPartImage) }
        }
    }

    override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder?, section: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Set by setNewData and read only by checkAll.
     */
    var inquiryMainStatus: String = ""
    /**
     * Binds one quote row. Each optional field is hidden when empty; otherwise it is shown with a
     * label whose value part is recolored by getTextSpan. Several fields appear only in comparison
     * mode.
     */
    override fun onBindItemViewHolder(holder: ChildItem, section: Int, position: Int) {
        val inquiryDetail = items[section]
        val itemDetail: InquiryQuoteDetailDTO?
        var showCheck = false
        // An empty quote list shows the itemLiPei placeholder instead of the quote content.
        if (items[section].lipeiPartList.size > 0) {
            itemDetail = items[section].lipeiPartList[position]
            val id = itemDetail.id
            val isCheckd = checkedMap.containsKey(id)
            holder.item.visibility = View.VISIBLE
            holder.itemLiPei.visibility = View.GONE
            holder.tvPartsQuality.text = PartQualityEnum.getQualityDesc(itemDetail.quality)
            val partQualityDesc = PartQualityEnum.getQualityDesc(itemDetail.quality)
            if (notLipeiInquiry) {//比价
                holder.tvPartsQuality.text = partQualityDesc
                var partBrandName = ""
                if (!CommonUtil.isEmpty(itemDetail.partBrandName)) {
                    partBrandName = "(" + itemDetail.partBrandName + ")"
                }
                holder.tvPartsBrand.text = partBrandName
                holder.tvPartsState.visibility = View.VISIBLE
                holder.tvPartsState.text = getOrderState(itemDetail.orderCount.toInt())
                // In comparison mode the checkbox always shows when multiple is true. Otherwise it
                // shows only for quotes without an inquiryDetailId.
                showCheck = if (multiple) true else CommonUtil.isEmpty(itemDetail.inquiryDetailId)
            }
            if (!notLipeiInquiry) {
                holder.tvPartsQuality.text = partQualityDesc
                var partBrandName = ""
                if (!CommonUtil.isEmpty(itemDetail.partBrandName)) {
                    partBrandName = "(" + itemDetail.partBrandName + ")"
                }
                holder.tvPartsBrand.text = partBrandName
                holder.tvPartsState.visibility = View.GONE
                // In the reduced mode the checkbox shows only when flag equals "0". An empty flag
                // hides it.
                showCheck = if (CommonUtil.isEmpty(itemDetail.flag)) {
                    false
                } else {
                    itemDetail.flag == "0"
                }
            }
            if (showCheck) {
                // A quote flagged isEmpty shows the placeholder instead of the row, whether or not
                // it could be checked.
                if (itemDetail.isEmpty) {
                    holder.item.visibility = View.GONE
                    holder.itemLiPei.visibility = View.VISIBLE
                } else {
                    holder.item.visibility = View.VISIBLE
                    holder.ivCheck.visibility = View.VISIBLE
                    holder.itemLiPei.visibility = View.GONE
                    // The red icon marks membership in checkedMap, so rebinding after addCheck
                    // refreshes the state.
                    holder.ivCheck.imageResource = if (isCheckd) R.drawable.ic_check_red else R.drawable.ic_checkbox_un
                }
            } else {
                holder.ivCheck.visibility = View.GONE
                if (itemDetail.isEmpty) {
                    holder.item.visibility = View.GONE
                    holder.itemLiPei.visibility = View.VISIBLE
                } else {
                    holder.item.visibility = View.VISIBLE
                    holder.itemLiPei.visibility = View.GONE
                }
            }

            holder.tvPartsPrice.text = itemDetail.price
            if (TextUtils.isEmpty(itemDetail.oem)) {
                holder.tvPartsSaleOe.visibility = View.GONE
            } else {
                if (notLipeiInquiry) {
                    holder.tvPartsSaleOe.visibility = View.VISIBLE
                    val sb = "可销售OE:" + itemDetail.oem
                    holder.tvPartsSaleOe.text = getTextSpan(sb)
                } else {
                    holder.tvPartsSaleOe.visibility = View.GONE
                }
            }

            if (TextUtils.isEmpty(itemDetail.referencePrice)) {
                holder.tvParts4sPrice.visibility = View.GONE
            } else {
                if (notLipeiInquiry) {
                    holder.tvParts4sPrice.visibility = View.VISIBLE
                    val sb = "4S价:" + itemDetail.referencePrice
                    holder.tvParts4sPrice.text = getTextSpan(sb)
                } else {
                    holder.tvParts4sPrice.visibility = View.GONE
                }
            }

            if (TextUtils.isEmpty(itemDetail.brandCode)) {
                holder.tvPartsBrandCode.visibility = View.GONE
            } else {
                holder.tvPartsBrandCode.visibility = View.VISIBLE
                val sb = "品牌码:" + itemDetail.brandCode
                holder.tvPartsBrandCode.text = getTextSpan(sb)
            }

            if (TextUtils.isEmpty(itemDetail.originPlace)) {
                holder.tvPartsPlace.visibility = View.GONE
            } else {
                holder.tvPartsPlace.visibility = View.VISIBLE
                val sb = "产地:" + itemDetail.originPlace
                holder.tvPartsPlace.text = getTextSpan(sb)
            }

            if (TextUtils.isEmpty(itemDetail.aging)) {
                holder.tvPartsTransType.visibility = View.GONE
            } else {
                if (notLipeiInquiry) {
                    holder.tvPartsTransType.visibility = View.VISIBLE
                    // An aging code with no mapping yields an empty value after the label.
                    val aging = formatTime1(itemDetail.aging)
                    val sb = "时效:$aging"
                    holder.tvPartsTransType.text = getTextSpan(sb)
                } else {
                    holder.tvPartsTransType.visibility = View.GONE
                }
            }
            if (notLipeiInquiry) {
                holder.tvPartsOrg.text = itemDetail.orgName
                holder.tvPartsDistant.text = itemDetail.distance
                // Both branches show the line and the remark. An empty remark still shows the
                // label with nothing after it.
                if (TextUtils.isEmpty(itemDetail.remark)) {
                    holder.line.visibility = View.VISIBLE
                    holder.tvPartsRemark.visibility = View.VISIBLE
                    val content = "报价备注："
                    holder.tvPartsRemark.text = getTextSpan(content)
                } else {
                    holder.line.visibility = View.VISIBLE
                    holder.tvPartsRemark.visibility = View.VISIBLE
                    val content = "报价备注：" + itemDetail.remark
                    holder.tvPartsRemark.text = getTextSpan(content)
                }
            } else {
                holder.line.visibility = View.GONE
                holder.tvPartsRemark.visibility = View.GONE
                holder.tvPartsOrg.visibility = View.GONE
                holder.tvPartsDistant.visibility = View.GONE
            }
            // Both badges need their tag equal to "1" and comparison mode, so in the reduced
            // layout they are always hidden.
            if (itemDetail.certificationTag.equals("1") && notLipeiInquiry) {
                holder.icZhi.visibility = View.VISIBLE
            } else {
                holder.icZhi.visibility = View.GONE
            }
            if (itemDetail.cooperationInsTag.equals("1") && notLipeiInquiry) {
                holder.icBao.visibility = View.VISIBLE
            } else {
                holder.icBao.visibility = View.GONE
            }
        } else {
            holder.item.visibility = View.GONE
            holder.itemLiPei.visibility = View.VISIBLE
        }
        // Handlers are reattached on every bind, so recycled holders report the section and
        // position of their current row.
        if (listener != null) {
            holder.ivCheck.setOnClickListener {
                listener!!.checkItem(section, position)
            }
            holder.icZhi.setOnClickListener {
                listener!!.orgIconClick(section, position)
            }
        }
    }

    /**
     * Prefixes the raw price string with the currency sign and does no number formatting.
     */
    fun getPrice(item: InquiryQuoteDetailDTO): String {
        return "¥" + item.price
    }

    /**
     * Colors everything after the last ASCII colon. Example: with "label:120", the span covers
     * "120". Text without an ASCII colon is returned unstyled.
     */
    fun getTextSpan(content: String): SpannableStringBuilder {
        val span = SpannableStringBuilder(content)
        if (content.contains(":")) {
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(_context, R.color.rgb_333333)),
                span.lastIndexOf(":") + 1,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /**
     * A count of zero or less gives the plain not-ordered label. Otherwise the span runs from just
     * after the last prefix character up to the last suffix character, so for 12 only "12" is
     * colored.
     */
    fun getOrderState(orderCount: Int): SpannableStringBuilder {
        val orderState = SpannableStringBuilder()
        return if (orderCount <= 0) {
            orderState.append("未下单")
        } else {
            orderState.append("已下单")
            orderState.append(orderCount.toString())
            orderState.append("件")
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(_context, R.color.red_23300))
            orderState.setSpan(colorSpan,
                orderState.lastIndexOf("单") + 1,
                orderState.lastIndexOf("件"),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            orderState
        }
    }

    /**
     * Maps delivery codes "1" to "5" to fixed labels. Null and any other code give an empty
     * string.
     */
    fun formatTime1(time: String?): String {
        return if (time != null) {
            when (time) {
                "1" -> "一小时达"
                "2" -> "两小时达"
                "3" -> "今日达"
                "4" -> "次日达"
                "5" -> "两日以上"
                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * Builds a new list on each read, in HashMap iteration order, so the order is unrelated to the
     * on-screen order.
     */
    val checkData: java.util.ArrayList<InquiryQuoteDetailDTO> get() {
        val detailDTOArrayList = ArrayList<InquiryQuoteDetailDTO>()
        for (key in checkedMap.keys) {
            val it_ = checkedMap[key]
            if (it_ != null) {
                detailDTOArrayList.add(it_)
            }
        }
        return detailDTOArrayList
    }

    /**
     * View holder for a section header. Views are looked up once in the constructor.
     */
    class HeaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPartsName: TextView = itemView.findViewById(R.id.tv_parts_name)
        val tvPartsOe: TextView = itemView.findViewById(R.id.tv_parts_oe)
        val tvPartsPrice: TextView = itemView.findViewById(R.id.tv_parts_price)
        val tvPartsRemark: TextView = itemView.findViewById(R.id.tv_parts_remark)
        val ivPartImage: ImageView = itemView.findViewById(R.id.iv_part_img)
        val item: RelativeLayout = itemView.findViewById(R.id.item)
    }

    /**
     * View holder for one quote row. item holds the quote content, and itemLiPei is the
     * placeholder shown instead when there is no quote to show.
     */
    class ChildItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPartsQuality: TextView = itemView.findViewById(R.id.tv_parts_quality)
        val tvPartsBrand: TextView = itemView.findViewById(R.id.tv_parts_brand)
        val tvPartsState: TextView = itemView.findViewById(R.id.tv_parts_state)
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
        val tvPartsPrice: TextView = itemView.findViewById(R.id.tv_parts_price)
        val tvPartsSaleOe: TextView = itemView.findViewById(R.id.tv_parts_sale_oe)
        val tvParts4sPrice: TextView = itemView.findViewById(R.id.tv_parts_4s_price)
        val tvPartsBrandCode: TextView = itemView.findViewById(R.id.tv_parts_brand_code)
        val tvPartsPlace: TextView = itemView.findViewById(R.id.tv_parts_place)
        val tvPartsTransType: TextView = itemView.findViewById(R.id.tv_parts_trans_type)
        val tvPartsOrg: TextView = itemView.findViewById(R.id.tv_parts_org)
        val icZhi: ImageView = itemView.findViewById(R.id.ic_quality)
        val icBao: ImageView = itemView.findViewById(R.id.ic_supplier)
        val tvPartsDistant: TextView = itemView.findViewById(R.id.tv_parts_distant)
        val line: View = itemView.findViewById(R.id.line)
        val tvPartsRemark: TextView = itemView.findViewById(R.id.tv_parts_remark)
        val item: ConstraintLayout = itemView.findViewById(R.id.item)
        val itemLiPei: RelativeLayout = itemView.findViewById(R.id.item_lipei)
    }

    /**
     * Callbacks the host supplies for taps inside the list.
     */
    interface ItemClicks {

        /**
         * Receives the section and the tapped image view, which is set only for headers that have
         * an image.
         */
        fun partImageClick(section: Int, shareView: View)

        /**
         * Fired by the first badge, which is visible only in comparison mode for quotes whose
         * certificationTag is "1".
         */
        fun orgIconClick(section: Int, position: Int)

        /**
         * Fired by the checkbox with the row's section and child index, the same arguments
         * checkItem on this adapter takes.
         */
        fun checkItem(section: Int, position: Int)
    }
}
