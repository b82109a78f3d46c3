/*
 * Shows a sectioned list of supplier results. Each UnionPartItem in _items becomes one section,
 * whose header shows the organisation name and a call icon and whose child rows are the entries of
 * its stockInfoDTOS list. refresh replaces the backing list and loadMore appends to it. Both then
 * redraw the whole list, and the count and bind methods index that same _items by section and by
 * position. No section has a footer, because hasFooterInSection returns false for every section.
 */
package com.cyradex.autoparts.supplier.ui.search

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.UnionPartItem
import com.cyradex.autoparts.beans.enums.PartQualityEnum

class PartSectionAdapter(var _context: Context , var _items: MutableList<UnionPartItem>) :
    SectionedRecyclerViewAdapter<PartSectionAdapter.HeaderItem, PartSectionAdapter.ChildItem, RecyclerView.ViewHolder>() {

    /**
     * Gets the phone of a section when its call icon is tapped. Reading it before setListener1 has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var listener: ItemClick

    fun setListener1( listener: ItemClick) {
        this.listener = listener
    }
    fun refresh(items: MutableList<UnionPartItem>) {
        // Swaps the reference rather than copying, so later loadMore calls add to the list passed
        // in here, which the caller also holds.
        _items = items
        notifyDataSetChanged()
    }
    fun loadMore(items: List<UnionPartItem>) {
        // Adds in place to whichever list came from the constructor or the last refresh, so that
        // caller's list grows too.
        _items.addAll(items)
        notifyDataSetChanged()
    }

    //获取分组数量
    override fun getSectionCount(): Int {
        return _items.size
    }

    //每个分组的item数量
    override fun getItemCountForSection(section: Int): Int {
        // A section's row count is the length of that item's stockInfoDTOS, so an empty list gives
        // a header with no rows.
        return _items[section].stockInfoDTOS.size
    }

    //是否包含footer
    override fun hasFooterInSection(section: Int): Boolean {
        return false
    }

    override fun onCreateSectionHeaderViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): HeaderItem {
        val v = LayoutInflater.from(_context).inflate(R.layout.item_part_section, parent, false)
        return HeaderItem(v)
    }


    override fun onCreateSectionFooterViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): ChildItem {
        val v = LayoutInflater.from(_context).inflate(R.layout.item_part_section_child, parent, false)
        return ChildItem(v)
    }


    override fun onBindSectionHeaderViewHolder(
        holder: HeaderItem?,
        section: Int
    ) {
        // Only strictSelection equal to 1 gets the badge image, and any other value shows the
        // plain name.
        if (_items[section].strictSelection == 1) {
            // The trailing space is the character the image replaces, so the name itself is not
            // covered. For orgName "ABC" the string is "ABC " of length 4, and the span covers
            // index 3 to 4.
            val spannableString = SpannableString(_items[section].orgName + " ")
            val drawable = _context.resources.getDrawable(R.drawable.ic_jian)
            // A drawable's bounds start empty, so they are set to its intrinsic size or the span
            // would draw nothing.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
            spannableString.setSpan(imageSpan, spannableString.length - 1, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            holder!!.mPartCompanyName.text = spannableString
        }else{
            holder!!.mPartCompanyName.text = _items[section].orgName
        }
        // The lambda reads _items[section] at tap time, not at bind time, so it uses whatever item
        // sits at that index when tapped.
        holder.call.setOnClickListener {
            listener.call(_items[section].phone)
        }
    }

    override fun onBindSectionFooterViewHolder(
        holder: RecyclerView.ViewHolder?,
        section: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun onBindItemViewHolder(
        holder: ChildItem?,
        section: Int,
        position: Int
    ) {
        val item = _items[section].stockInfoDTOS[position]
        // Gives the brand, three spaces, then the OEM code in brackets. For example, brand X and
        // oem 123 show as "X   (123)".
        holder!!.mItemCarPartName.text = item.carBrandName + "   (" + item.oem + ")"
        holder.mItemTvCarPrice.text = price(item.groupPrice)
        holder.mItemTvCarOptionalName.text = item.finalStandardName
        // The quality text from PartQualityEnum, a space, the part brand and a trailing comma.
        holder.mItemTvCarBiaozhunName.text =
            PartQualityEnum.getQualityDesc(item.quality) + " " + item.partBrandName + ","
        holder.mItemTvCarStoreName.text =store(item.amount)
    }

    /**
     * A price of zero shows "电询" in place of a number. Any other value, negative ones included,
     * shows as its digits, so 250 gives "250".
     */
    fun price(groupPrice:Int):String{
        return if (groupPrice == 0){
            "电询"
        }else{
            groupPrice.toString()
        }
    }

    /**
     * Maps a stock count to three bands, so the exact amount is never shown. 0 or less gives
     * "暂无库存", 1 to 3 gives "<=3个", and 4 or more gives ">3个". For example, 3 gives "<=3个" and 4
     * gives ">3个".
     */
    fun store(freezeAmount:Int):String{
        return if (freezeAmount <=0 ){
            "暂无库存"
        }else if (freezeAmount <= 3){
            "<=3个"
        }else{
            ">3个"
        }
    }


    /**
     * Header holder. Its views are looked up once at construction, so binding only sets text and
     * the click listener.
     */
    class HeaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mPartCompanyName: TextView = itemView.findViewById(R.id.part_company_name)
        val call : AppCompatImageView = itemView.findViewById(R.id.iv_call)
    }

    /**
     * Child row holder whose five text views are filled by onBindItemViewHolder.
     */
    class ChildItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mItemCarPartName: TextView = itemView.findViewById(R.id.item_car_part_name)
        val mItemTvCarPrice: TextView = itemView.findViewById(R.id.item_tv_car_price)
        val mItemTvCarOptionalName: TextView = itemView.findViewById(R.id.item_tv_car_optional_name)
        val mItemTvCarBiaozhunName: TextView = itemView.findViewById(R.id.item_tv_car_biaozhun_name)
        val mItemTvCarStoreName: TextView = itemView.findViewById(R.id.item_tv_car_store_name)
    }

     /**
      * Callback for a header's call icon, given that section's phone string.
      */
     interface ItemClick{
        fun call(phone:String)
    }
}
