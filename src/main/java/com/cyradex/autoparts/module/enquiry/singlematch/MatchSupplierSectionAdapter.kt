/*
 * Displays a sectioned list with one section per PartBean in _items. Each section has a header
 * with the part title, its price, OE and quantity, and one child row per entry of that bean's
 * extraSupplierList. Section indexes are positions in _items. Header taps report the section index
 * back through ItemClickListener, and notifyItemChange swaps one bean before redrawing the whole
 * list. The two span helpers at the end build the styled price and title text used by the header
 * binder.
 */
package com.cyradex.autoparts.module.enquiry.singlematch

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.enquiry.detail.CooperationActivity
import com.cyradex.autoparts.supplier.ui.search.SectionedRecyclerViewAdapter
import com.cyradex.autoparts.view.IconTextSpan

class MatchSupplierSectionAdapter(
    var _context: Context,
    var _items: MutableList<PartBean>,
    var itemClickListener: ItemClickListener? = null
) : SectionedRecyclerViewAdapter<MatchSupplierSectionAdapter.HeaderItem, MatchSupplierSectionAdapter.ChildItem, RecyclerView.ViewHolder>() {

    /**
     * Replaces the bean at an index that must already exist in _items. It then redraws everything
     * instead of one row, because the new bean can carry a different number of supplier rows and
     * so shift every later adapter position.
     */
    fun notifyItemChange(section: Int, data: PartBean) {
        _items[section] = data
        notifyDataSetChanged()
    }

    override fun getSectionCount(): Int {
        return _items.size
    }

    override fun getItemCountForSection(section: Int): Int {
        // A null supplier list counts as zero children, so that section shows only its header.
        return _items[section].extraSupplierList?.size ?: 0
    }

    override fun hasFooterInSection(section: Int): Boolean {
        return false
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup?, viewType: Int): HeaderItem {
        val layoutView: View =
            LayoutInflater.from(_context).inflate(R.layout.item_single_mtach_header, parent, false)
        return HeaderItem(layoutView)
    }

    override fun onCreateSectionFooterViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): ChildItem {
        val layoutView: View =
            LayoutInflater.from(_context).inflate(R.layout.item_single_mtach_content, parent, false)
        return ChildItem(layoutView)
    }

    override fun onBindSectionHeaderViewHolder(holder: HeaderItem?, section: Int) {
        val bean = _items[section]
        holder?.apply {
            // Passes the section index to getTitle, which numbers it from one; section 0 gets the
            // badge " 1".
            tvTitle.text = bean.getStandardPartName1().let { getTitle(section, it) }
            // getSsbPrice colours from the first "¥" in the joined label and value, so the red
            // part comes from the formatted price string, not from the label.
            tvPrice.text = getSsbPrice(
                "4S店价格:",
                _context.getString(
                    R.string.rmb_X_str,
                    if (TextUtils.isEmpty(bean.partPrice)) "" else bean.partPrice
                )
            )
            tvOe.text = "OE ${bean.oem}"
            tvCount.text = "×${bean.buyNum}"
            // 指定供应商
            itemClickListener?.apply {
                tvChange.singleClick {
                    this.specifyOrg(section)
                }
                // 点击刷新
                llRefresh.singleClick {
                    this.change(section)
                }
            }
        }
    }

    override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder?, section: Int) {
        TODO("Not yet implemented")
    }

    override fun onBindItemViewHolder(holder: ChildItem?, section: Int, position: Int) {
        // position counts within this section's supplier list, not across the whole adapter.
        val supplier = _items[section].extraSupplierList?.get(position)
        supplier?.also {
            holder?.apply {
                tvSupplierName.text = it.orgName
                ivIsZhi.visibility = TransferData(View.VISIBLE).data
                ivIsBao.visibility = TransferData(View.VISIBLE).data
                // Opens the cooperation screen with this supplier's insBrand; the lambda captures
                // this row's supplier at bind time.
                ivIsBao.singleClick {
                    CooperationActivity.launch(_context, it.insBrand)
                }
                tvSupplierDistanceReal.text = it.distance
                tvSupplierAddress.text = it.address
            }
        }

    }

    // 点击刷新事件
    interface ItemClickListener {
        /**
         * Called from the header's tvChange tap with that header's section index.
         */
        fun specifyOrg(section: Int)

        /**
         * Called from the header's llRefresh tap with that header's section index.
         */
        fun change(section: Int)
    }


    class HeaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        val tvOe: TextView = itemView.findViewById(R.id.tv_oe)
        val tvCount: TextView = itemView.findViewById(R.id.tv_count)
        val tvChange: TextView = itemView.findViewById(R.id.tv_change)
        val llRefresh: LinearLayoutCompat = itemView.findViewById(R.id.ll_refresh)
    }

    class ChildItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSupplierName: TextView = itemView.findViewById(R.id.tv_supplier_name)
        val ivIsZhi: ImageView = itemView.findViewById(R.id.iv_is_zhi)
        val ivIsBao: ImageView = itemView.findViewById(R.id.iv_is_bao)
        val tvSupplierDistanceReal: TextView = itemView.findViewById(R.id.tv_supplier_distance_real)
        val tvSupplierAddress: TextView = itemView.findViewById(R.id.tv_supplier_address)
    }


    /**
     * Appends arg1 and then arg2, and paints the text from the first "¥" to the end in #E83738.
     * For example, "4S店价格:" joined with "¥120" leaves the label uncoloured and makes only "¥120"
     * red.
     */
    fun getSsbPrice(arg1: String?, arg2: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(arg1)
        ssb.append(arg2)
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#E83738")),
            ssb.toString().indexOf("¥", 0, false), ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }


    /**
     * 配件名前加上带序号的图标
     */
    fun getTitle(position: Int = 0, partName: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        // The leading "*" fills index 0, and the span covering range 0 to 1 draws the numbered
        // icon in its place before the part name. SPAN_EXCLUSIVE_INCLUSIVE lets text inserted
        // right after that character take the span too.
        ssb.append("*$partName")
        ssb.setSpan(IconTextSpan(
            _context,
            R.color.red_23300,
            R.color.white,
            " ${position + 1}"
        ), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return ssb
    }
}
