/*
 * Shows a two-level list for comparing price quotes: each part in the enquiry is a section header,
 * and that part's supplier quotes are the rows under it. setNewData supplies the parts and the
 * enquiry status. Rows bind in one of two modes, chosen by notLipeiInquiry, and each mode decides
 * whether a quote shows a checkbox. Checkbox taps go to the ItemClick listener, and the selection
 * changes only when the caller then calls checkItem, which updates checkedMap and redraws the
 * affected rows. checkData returns the current selection.
 */
package com.cyradex.autoparts.module.enquiry.compare

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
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

/**
 * multiple picks the selection rule: when true, quotes toggle on and off independently; when
 * false, at most one quote per part stays checked. notLipeiInquiry picks which of the two
 * row-binding branches runs.
 */
class ComparePricePartsSectionAdapter(private val context: Context,
                                      private var multiple: Boolean = false,
                                      var notLipeiInquiry: Boolean = false
): SectionedRecyclerViewAdapter<ComparePricePartsSectionAdapter.HeaderItem, ComparePricePartsSectionAdapter.ChildItem, RecyclerView.ViewHolder>() {

    /**
     * Row binding attaches click handlers only while this is non-null, so setting it after rows
     * are bound has no effect until those rows are bound again.
     */
    var listener:ItemClick ?=null
    /**
     * Each element is one section, and its inquiryQuoteDetailDTOList holds that section's rows.
     */
    private var items: List<InquiryDetail> = ArrayList()
    /**
     * Keyed by quote id. A row shows as checked exactly when its id is a key here, so this map is
     * the only selection state.
     */
    private val checkedMap = HashMap<String, InquiryQuoteDetailDTO>()
    var inquiryMainStatus:String =""
    /**
     * When false, a quote in the notLipeiInquiry branch gets a checkbox only if its orderCount is
     * zero or less.
     */
    private var allowRepeat = true

    val data: List<InquiryDetail> get() {
        return items
    }

    fun setAllowRepeat(allow: Boolean){
        allowRepeat = allow
    }

    /**
     * checkedMap is not cleared here, so checked quotes stay in checkData across reloads until
     * clearChecked is called.
     */
    fun setNewData(items: List<InquiryDetail>, inquiryMainStatus:String) {
        this.items = items
        this.inquiryMainStatus = inquiryMainStatus
        notifyDataSetChanged()
    }

    fun clearChecked() {
        checkedMap.clear()
        notifyDataSetChanged()
    }

    /**
     * Toggles the quote at this section and row through addCheck, then redraws only what that
     * toggle could have changed.
     */
    fun checkItem(section: Int, position: Int) {
        val item = items[section].inquiryQuoteDetailDTOList[position]
        addCheck(item.id, item)
        notifyItemChanged(section, position)
    }

    /**
     * In multiple mode only the tapped row changes, so this finds its flat adapter position. The
     * counter steps once for each header and once for each row, with no footers. Example: section
     * 0 has two quotes, so its header is 0 and its rows are 1 and 2; the header of section 1 is 3,
     * so (1, 0) maps to 4. In single mode another row of the same part may have been unchecked, so
     * everything is redrawn.
     */
    private fun notifyItemChanged(section: Int, position: Int) {
        if (multiple) {
            var positionFlush = -1
            data.forEachIndexed { indexSection, partsData ->
                positionFlush++
                partsData.inquiryQuoteDetailDTOList.forEachIndexed { indexPosition, parts ->
                    positionFlush++
                    if (section == indexSection && position == indexPosition)
                        notifyItemChanged(positionFlush)
                }
            }
        } else notifyDataSetChanged()
    }

    /**
     * Finds the section whose part id equals the quote's partId. If nothing matches it returns 0,
     * which is the same value as a real match on the first section.
     */
    fun getSection(item: InquiryQuoteDetailDTO): Int {
        data.forEachIndexed { indexSection, partsData ->
            if(partsData.id == item.partId)
                return indexSection
        }
        return 0
    }

    /**
     * Searches every section in order and returns the index of the first row whose id matches,
     * counted within that row's own section. If nothing matches it returns 0.
     */
    fun getPosition(item: InquiryQuoteDetailDTO): Int {
        data.forEach { partsData ->
            partsData.inquiryQuoteDetailDTOList.forEachIndexed { indexPosition, parts ->
                if(parts.id == item.id)
                    return indexPosition
            }
        }
        return 0
    }

    /**
     * The mapkey passed in is the quote's id, so keys and item.id agree. The quote's
     * calculateCount is set just before it is stored.
     */
    private fun addCheck(mapkey: String, item: InquiryQuoteDetailDTO) {
        if (multiple) {
            if (checkedMap.containsKey(mapkey))
                checkedMap.remove(mapkey)
            else {
                val calNum = String.format(item.count, "1")
                item.calculateCount = calNum
                checkedMap[mapkey] = item
            }
        } else {
            // Tapping a quote that is already checked unchecks it and leaves the part with no
            // selection.
            if (checkedMap.containsKey(mapkey)) checkedMap.remove(mapkey)
            else {
                // in single mode only one quote per part may stay checked
                val checkedItemMap = LinkedHashMap<String, InquiryQuoteDetailDTO>()
                // Collects the checked quotes that belong to the same part as the tapped one.
                // Quotes of other parts are left alone.
                checkedMap.forEach { checkedPartsMap ->
                    if (checkedPartsMap.value.partId == item.partId) checkedItemMap[checkedPartsMap.key] =
                        checkedPartsMap.value
                }
                if (checkedItemMap.isEmpty()) {
                    val calNum = String.format(item.count, "1")
                    item.calculateCount = calNum
                    checkedMap[mapkey] = item
                } else {
                    // Example: quotes A and B both belong to part P and A is checked. Tapping B
                    // removes A here and stores B, so P keeps one selection. Both branches end by
                    // storing the tapped quote.
                    checkedItemMap.forEach {
                        checkedMap.remove(it.value.id)
                    }
                    item.calculateCount = String.format(item.count, "1")
                    checkedMap[mapkey] = item
                }

            }
        }
    }
    /**
     * Callbacks for row and header taps. Each passes the section index, plus either the row index
     * or the shared image view.
     */
    interface ItemClick{
        fun checkItem(section: Int, position: Int)
        fun orgIconClick(section: Int,position: Int)
        fun partImageClick(section: Int,shareView: View)
    }
    fun setListener1(listener: ItemClick){
        this.listener = listener
    }
    /**
     * A section count of zero means an empty list. Each section's row count comes from its quote
     * list.
     */
    override fun getSectionCount(): Int {
        return items.size
    }

    override fun getItemCountForSection(section: Int): Int {
        return items[section].inquiryQuoteDetailDTOList.size
    }

    override fun hasFooterInSection(section: Int): Boolean {
        return false
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup?, viewType: Int): HeaderItem {
        val view = LayoutInflater.from(context).inflate(R.layout.item_compare_price_header, parent, false)
        return HeaderItem(view)
    }

    override fun onCreateSectionFooterViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): ChildItem {
        val view = LayoutInflater.from(context).inflate(R.layout.item_compare_price_content, parent, false)
        return ChildItem(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindSectionHeaderViewHolder(holder: HeaderItem, section: Int) {
        val item = items[section]
        holder.tvPartsName.text = item.partName
        holder.tvPartsOe.text = "OE:" + item.oem
        holder.tvPartsPrice.text = "4S价:" + item.referencePrice
        holder.tvPartsRemark.text = "备注:" + item.remark
        // The header image is shown only when the part has at least one image, and Glide loads
        // only the first one. If loading fails, the default part drawable is shown instead.
        val images = item.images
        if (images!!.isNotEmpty()) {
            holder.ivPartImage.visibility = View.VISIBLE
            Glide.with(context)
                .load("http://image.parts-shop.example/" + images!![0])
                .error(R.drawable.part_img_def)
                .into(holder.ivPartImage)
            holder.ivPartImage.setOnClickListener{
                listener!!.partImageClick(section,holder.ivPartImage)
            }
        } else {
            holder.ivPartImage.visibility = View.GONE
        }
    }

    override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder?, section: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Binds one quote row. Both branches set every view they touch on each call, either to a value
     * or to GONE, so recycled holders don't keep stale text or visibility from another quote.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindItemViewHolder(holder: ChildItem, section: Int, position: Int) {
        val partsData = items[section]
        val item = items[section].inquiryQuoteDetailDTOList[position]
        // This branch always shows the order state. The OE, 4S price, brand code, origin and
        // delivery time rows appear whenever their fields are non-empty.
        if(notLipeiInquiry){
            val mapkey = item.id
            var isCheck = false
            if (checkedMap.containsKey(mapkey)) isCheck = true
            holder.tvPartsQuality.text = PartQualityEnum.getQualityDesc(item.quality)
            holder.tvPartsQuality.text = PartQualityEnum.getQualityDesc(item.quality)
            if (CommonUtil.isEmpty(item.partBrandName))
                holder.tvPartsBrand.text = ""
            else holder.tvPartsBrand.text = "(" + item.partBrandName + ")"
            holder.tvPartsState.visibility = View.VISIBLE
            holder.tvPartsState.text = getOrderState(item.orderCount.toInt())
            // Example: with multiple false, an empty inquiryDetailId, allowRepeat false and
            // orderCount "2", the second clause fails and the checkbox is hidden. The same quote
            // with orderCount "0" gets a checkbox.
            val isPickable = ((multiple || CommonUtil.isEmpty(item.inquiryDetailId))&&(
                    (allowRepeat)||(!allowRepeat&&CommonUtil.intValue(item.orderCount)<=0)))
            if (isPickable) {
                holder.ivCheck.visibility = View.VISIBLE
                val idRes = if (isCheck) R.drawable.ic_check_red
                else R.drawable.ic_checkbox_un
                holder.ivCheck.setImageResource(idRes)
            } else {
                holder.ivCheck.visibility = View.GONE
            }

            holder.tvPartsPrice.text = item.price
            holder.tvPartsOrg.text = item.orgName
            holder.tvPartsDistant.text = item.distance
            holder.line.visibility = View.VISIBLE
            holder.tvPartsRemark.visibility = View.VISIBLE
            holder.tvPartsRemark.text = if(TextUtils.isEmpty(item.remark)) getTextSpan("报价备注：")
            else getTextSpan("报价备注：" + item.remark)
            if (item.certificationTag == "1") holder.icZhi.visibility = View.VISIBLE
            else holder.icZhi.visibility = View.GONE
            if (item.cooperationInsTag == "1") holder.icBao.visibility = View.VISIBLE
            else holder.icBao.visibility = View.GONE
            // The click handlers only report the indices to the listener; checkedMap changes only
            // when the caller calls checkItem.
            if (listener != null) {
                holder.ivCheck.setOnClickListener { listener!!.checkItem(section, position) }
                holder.icZhi.setOnClickListener { listener!!.orgIconClick(section,position) }
            }

            if(!TextUtils.isEmpty(item.oem)) {
                holder.tvPartsSaleOe.visibility = View.VISIBLE
                holder.tvPartsSaleOe.text = getTextSpan("可销售OE:"+item.oem)
            }else holder.tvPartsSaleOe.visibility = View.GONE
            if(!TextUtils.isEmpty(item.referencePrice)) {
                holder.tvParts4sPrice.visibility = View.VISIBLE
                holder.tvParts4sPrice.text = getTextSpan("4S价:"+item.referencePrice)
            }else holder.tvParts4sPrice.visibility = View.GONE
            if(!TextUtils.isEmpty(item.brandCode)) {
                holder.tvPartsBrandCode.visibility = View.VISIBLE
                holder.tvPartsBrandCode.text = getTextSpan("品牌码:" + item.brandCode)
            }else holder.tvPartsBrandCode.visibility = View.GONE
            if(!TextUtils.isEmpty(item.originPlace)) {
                holder.tvPartsPlace.visibility = View.VISIBLE
                holder.tvPartsPlace.text = getTextSpan("产地:"+item.originPlace)
            }else holder.tvPartsPlace.visibility = View.GONE
            if(!TextUtils.isEmpty(item.aging)) {
                holder.tvPartsTransType.visibility = View.VISIBLE
                holder.tvPartsTransType.text = getTextSpan("时效:" +formatTime1(item.aging))
            }else holder.tvPartsTransType.visibility = View.GONE
        }else {
            // In this branch notLipeiInquiry is false, so the checks on it below always go to
            // their else side. As a result the OE, 4S price and delivery time rows stay GONE here.
            holder.tvPartsQuality.text = PartQualityEnum.getQualityDesc(item.quality)
            holder.tvPartsQuality.text = PartQualityEnum.getQualityDesc(item.quality)
            if (CommonUtil.isEmpty(item.partBrandName))
                holder.tvPartsBrand.text = ""
            else holder.tvPartsBrand.text = "(" + item.partBrandName + ")"

            // A checkbox appears only when the enquiry status is TYPE_COMPLETED, the part has no
            // quoteDetailId, and this quote's checkStatus is 1. Any other status leaves isPickable
            // false.
            var isPickable = false
            holder.tvPartsState.visibility = View.GONE
            when(inquiryMainStatus){
                InquiryStatusEnum.TYPE_COMPLETED.value->{
                    if (CommonUtil.isEmpty(partsData.quoteDetailId) && item.checkStatus == 1) {
                        isPickable= true
                    }
                }
            }
            val mapkey = item.id
            var isCheck = false
            if (checkedMap.containsKey(mapkey)) isCheck = true

            if (isPickable) {
                holder.ivCheck.visibility = View.VISIBLE
                val idRes = if (isCheck) R.drawable.ic_check_red
                else R.drawable.ic_checkbox_un
                holder.ivCheck.setImageResource(idRes)
            } else {
                holder.ivCheck.visibility = View.GONE
            }
            holder.tvPartsPrice.text = item.price
            if(TextUtils.isEmpty(item.oem)) holder.tvPartsSaleOe.visibility = View.GONE
            else if(notLipeiInquiry) {
                holder.tvPartsSaleOe.visibility = View.VISIBLE
                holder.tvPartsSaleOe.text = getTextSpan("可销售OE:"+item.oem)
            }else holder.tvPartsSaleOe.visibility = View.GONE
            if(TextUtils.isEmpty(item.referencePrice)) holder.tvParts4sPrice.visibility = View.GONE
            else if(notLipeiInquiry) {
                holder.tvParts4sPrice.visibility = View.VISIBLE
                holder.tvParts4sPrice.text = getTextSpan("4S价:"+item.referencePrice)
            }else holder.tvParts4sPrice.visibility = View.GONE
            if(TextUtils.isEmpty(item.brandCode)) holder.tvPartsBrandCode.visibility = View.GONE
            else {
                holder.tvPartsBrandCode.visibility = View.VISIBLE
                holder.tvPartsBrandCode.text = getTextSpan("品牌码:" + item.brandCode)
            }
            if(TextUtils.isEmpty(item.originPlace)) holder.tvPartsPlace.visibility = View.GONE
            else {
                holder.tvPartsPlace.visibility = View.VISIBLE
                holder.tvPartsPlace.text = getTextSpan("产地:"+item.originPlace)
            }
            if(TextUtils.isEmpty(item.aging)) holder.tvPartsTransType.visibility = View.GONE
            else if(notLipeiInquiry) {
                holder.tvPartsTransType.visibility = View.VISIBLE
                holder.tvPartsTransType.text = getTextSpan("时效:" +formatTime1(item.aging))
            }else holder.tvPartsTransType.visibility = View.GONE
            holder.tvPartsOrg.text = item.orgName
            holder.tvPartsDistant.text = item.distance
            holder.line.visibility = View.VISIBLE
            holder.tvPartsRemark.visibility = View.VISIBLE
            holder.tvPartsRemark.text = if(TextUtils.isEmpty(item.remark)) getTextSpan("报价备注：")
            else getTextSpan("报价备注：" + item.remark)
            if (item.certificationTag == "1") holder.icZhi.visibility = View.VISIBLE
            else holder.icZhi.visibility = View.GONE
            if (item.cooperationInsTag == "1") holder.icBao.visibility = View.VISIBLE
            else holder.icBao.visibility = View.GONE
            if (listener != null) {
                holder.ivCheck.setOnClickListener { listener!!.checkItem(section, position) }
                holder.icZhi.setOnClickListener { listener!!.orgIconClick(section,position) }
            }
        }
    }
    /**
     * Colours everything after the last ASCII ':' in the content. Text with no ASCII colon is
     * returned with no span. Example: "产地:Japan" colours "Japan".
     */
    fun getTextSpan(content: String):SpannableStringBuilder{
        val spannableContent = SpannableStringBuilder(content)
        if(content.contains(":")){
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context,R.color.rgb_333333))
            val start = spannableContent.lastIndexOf(":")
            spannableContent.setSpan(colorSpan, start+1, spannableContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableContent
    }
    /**
     * A count of zero or less returns the plain "not ordered" text with no colour.
     */
    fun getOrderState(orderCount:Int):SpannableStringBuilder{
        val builder = SpannableStringBuilder()
        if(orderCount<=0){
            return builder.append("未下单")
        }
        builder.append("已下单")
        builder.append(orderCount.toString())
        builder.append("件")
        val span = ForegroundColorSpan(ContextCompat.getColor(context,R.color.red_23300))
        // The span runs from just after the last 单 up to 件, which covers only the digits. Example:
        // 3 builds "已下单3件", and the span covers index 3 to 4, colouring "3".
        builder.setSpan(span,builder.lastIndexOf("单")+1,builder.lastIndexOf("件"),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
    /**
     * Builds a new list on every read, so changing it does not affect checkedMap. The order
     * follows HashMap iteration, not the order of rows on screen.
     */
    val checkData: ArrayList<InquiryQuoteDetailDTO> get() {
        val checkedList = ArrayList<InquiryQuoteDetailDTO>()
        for (item in checkedMap.values) checkedList.add(item)
        return checkedList
    }

    /**
     * Holds the header views, looked up once when the holder is created so that binding doesn't
     * search the layout again.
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
     * Holds the row views used by both binding branches. Every view listed here must exist in
     * item_compare_price_content.
     */
    class ChildItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPartsQuality: TextView = itemView.findViewById(R.id.tv_parts_quality)
        val tvPartsBrand: TextView = itemView.findViewById(R.id.tv_parts_brand)
        val tvPartsState: TextView = itemView.findViewById(R.id.tv_parts_state)
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
        val tvPartsPrice: TextView = itemView.findViewById(R.id.tv_parts_price)
        val tvPartsSaleOe:TextView = itemView.findViewById(R.id.tv_parts_sale_oe)
        val tvParts4sPrice:TextView = itemView.findViewById(R.id.tv_parts_4s_price)
        val tvPartsBrandCode:TextView = itemView.findViewById(R.id.tv_parts_brand_code)
        val tvPartsPlace:TextView = itemView.findViewById(R.id.tv_parts_place)
        val tvPartsTransType:TextView = itemView.findViewById(R.id.tv_parts_trans_type)
        val tvPartsOrg: TextView = itemView.findViewById(R.id.tv_parts_org)
        val icZhi: ImageView = itemView.findViewById(R.id.ic_quality)
        val icBao: ImageView = itemView.findViewById(R.id.ic_supplier)
        val tvPartsDistant: TextView = itemView.findViewById(R.id.tv_parts_distant)
        val line: View = itemView.findViewById(R.id.line)
        val tvPartsRemark: TextView = itemView.findViewById(R.id.tv_parts_remark)
        val item: ConstraintLayout = itemView.findViewById(R.id.item)
    }

    /**
     * Puts the yuan sign in front of the raw price string.
     */
    fun getPrice(item: InquiryQuoteDetailDTO): String {
        return "¥" + item.price
    }
    /**
     * Turns a delivery-time code into a label: "1" gives one-hour delivery, and "5" gives two days
     * or more. Null and any unknown code return an empty string, so the caller's label ends up
     * with nothing after the colon.
     */
    fun formatTime1(time: String?): String {
        if (time != null){
            when (time) {
                "1"->return "一小时达"
                "2"->return "两小时达"
                "3"->return "今日达"
                "4"->return "次日达"
                "5"->return "两日以上"
                else-> return ""
            }
        }else return ""
    }
}
