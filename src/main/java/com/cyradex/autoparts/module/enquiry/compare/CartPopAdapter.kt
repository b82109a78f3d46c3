/*
 * A RecyclerView adapter over a flat list of quote details. Rows with neither a part name nor a
 * standard name are drawn as supplier headers, and every other row is a part line with a quantity
 * editor. Each quantity is stored as a string in the row's calculateCount. plus, dec and remove
 * change the list and send the matching notify call. Minus and add taps go to the registered
 * listener with the row's current position, so the caller chooses which of those methods to call,
 * while typed quantities are clamped to 1 to 99 and written straight back to the bound DTO.
 */
package com.cyradex.autoparts.module.enquiry.compare

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.blankj.utilcode.util.KeyboardUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.format2D
import com.cyradex.autoparts.extentions.ifTrue
import com.cyradex.autoparts.extentions.withDefault
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan

class CartPopAdapter(
    var context: Context,
    var data: MutableList<InquiryQuoteDetailDTO> = mutableListOf()
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * The given list replaces the current reference, and a full refresh is sent because rows may
     * change type as well as count.
     */
    fun setNewData(data: MutableList<InquiryQuoteDetailDTO> = mutableListOf()) {
        this.data = data
        notifyDataSetChanged()
    }

    private val type_suppiler: Int = 1
    private val type_parts: Int = 2

    private var mOnItemChildClickListener: OnItemChildClickListener? = null
    fun setOnItemChildClickListener(mOnItemChildClickListener: OnItemChildClickListener) {
        this.mOnItemChildClickListener = mOnItemChildClickListener
    }

    /**
     * Parses the stored count with CommonUtil.intValue and stores one more, so "3" becomes "4",
     * then rebinds only that row.
     */
    fun plus(position: Int) {
        data[position].let {
            val count: Int = CommonUtil.intValue(it.calculateCount)
            it.calculateCount = (count + 1).toString()
        }
        notifyItemChanged(position)
    }

    /**
     * Floors the result at zero, so "1" and "0" both store "0". The stored value is returned,
     * which lets the caller react when the count reaches 0.
     */
    fun dec(position: Int): Int {
        var carCount: Int = 0
        data[position].let {
            val count: Int = CommonUtil.intValue(it.calculateCount) - 1
            if (count <= 0) {
                it.calculateCount = "0"
            } else {
                it.calculateCount = count.toString()
            }
            carCount = CommonUtil.intValue(it.calculateCount)
        }
        notifyItemChanged(position)
        return carCount
    }

    /**
     * notifyItemRemoved shifts the rows after this one, so their adapterPosition values stay right
     * for later clicks.
     */
    fun remove(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(
            view: View,
            position: Int
        )
    }

    class ContentView(view: View) : ViewHolder(view) {
        val tv_part_name: TextView = view.findViewById(R.id.tv_part_name)
        val tv_oem: TextView = view.findViewById(R.id.tv_oem)
        val tv_quality_brand: TextView = view.findViewById(R.id.tv_quality_brand)
        val tv_price: TextView = view.findViewById(R.id.tv_price)
        val iv_minus: ImageView = view.findViewById(R.id.iv_minus)
        val tv_part_count: EditText = view.findViewById(R.id.tv_part_count)
        val iv_add: ImageView = view.findViewById(R.id.iv_add)
        /**
         * Holders are recycled, so this flag keeps one text watcher per EditText; adding a watcher
         * on every bind would stack them.
         */
        var countWatcherAdded: Boolean = false
    }

    class HeaderView(view: View) : ViewHolder(view) {
        val tv_supplier_name: TextView = view.findViewById(R.id.tv_supplier_name)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // A header type inflates the supplier layout and every other type gets the part row; the
        // cast lets both branches share the ViewHolder type.
        return (viewType == type_suppiler).ifTrue {
            LayoutInflater.from(context)
                .inflate(R.layout.item_selected_quote, parent, false)
                .run {
                    HeaderView(this) as ViewHolder
                }
        }.withDefault {
            LayoutInflater.from(context)
                .inflate(R.layout.item_selected_quote_part, parent, false)
                .run {
                    ContentView(this)
                }
        }
    }

    // rows without part and standard name are supplier headers
    override fun getItemViewType(position: Int): Int {
        // For example, a row whose partName and standardName are both null or empty shows only its
        // orgName as a header.
        return (data[position].partName.isNullOrEmpty() && data[position].standardName.isNullOrEmpty()).ifTrue {
            type_suppiler
        }.withDefault {
            type_parts
        }
    }

    override fun getItemCount(): Int {
        return data.isEmpty().ifTrue {
            0
        }.withDefault {
            data.size
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val dto: InquiryQuoteDetailDTO = data[position]
        when (holder) {
            is HeaderView -> {
                holder.tv_supplier_name.text = dto.orgName
            }
            is ContentView -> {
                // Falls back to standardName when partName is empty.
                holder.tv_part_name.text = CommonUtil.isEmpty(dto.partName).ifTrue { dto.standardName }.withDefault { dto.partName }
                holder.tv_oem.run {
                    visibility = (dto.oem.isNullOrEmpty()).ifTrue {
                        View.GONE
                    }.withDefault {
                        View.VISIBLE
                    }
                }
                // The text is set even when the view is hidden, so a recycled row never shows a
                // stale OE value.
                holder.tv_oem.text = "OE:${dto.oem}"
                // A missing quality is treated as "0". BRAND appends the remark, brand code and
                // origin, SUITABLE appends the remark and origin, and any other quality gets a
                // single space.
                holder.tv_quality_brand.text = (dto.quality ?: "0")
                    .run {
                        "${PartQualityEnum.getQualityDesc(this)} ${(this == PartQualityEnum.BRAND.value).ifTrue {
                            "${dto.brandRemark} ${dto.brandCode ?: ""} ${dto.originPlace ?: ""}"
                        }.withDefault {
                            (this == PartQualityEnum.SUITABLE.value).ifTrue {
                                "${dto.brandRemark} ${dto.originPlace ?: ""}"
                            }.withDefault { " " }
                        }}"
                    }

                holder.tv_price.text = "¥ ${dto.price.format2D()}"
                // The watcher is created on the first bind only, so it reads the DTO from this
                // tag, and each rebind points it at the row shown now.
                holder.tv_part_count.tag = dto
                holder.iv_minus.tag = dto
                holder.iv_add.tag = dto

                holder.tv_part_count.setText(CommonUtil.isEmpty(dto.calculateCount).ifTrue { "1" }.withDefault { dto.calculateCount })

                if (mOnItemChildClickListener != null) {
                    // Reads adapterPosition at tap time rather than the bound position, so taps
                    // stay correct after removals shift rows.
                    holder.iv_minus.setOnClickListener { mOnItemChildClickListener!!.onItemChildClick(it, holder.adapterPosition) }
                    holder.iv_add.setOnClickListener { mOnItemChildClickListener!!.onItemChildClick(it, holder.adapterPosition) }
                }
                if (!holder.countWatcherAdded) {
                holder.countWatcherAdded = true
                // Empty or "0" input shows a minimum toast and is reset to "1". A value of 100 or
                // more shows a maximum toast and is set to "99", and the keyboard is hidden in
                // both cases. Because setText inside afterTextChanged runs the watcher again, that
                // second pass sees the corrected value. The result then goes through toInt, so
                // "007" is stored as "7".
                holder.tv_part_count.addTextChangedListener(KTextWatcher().apply {
                    afterTextChanged {
                        (holder.tv_part_count.text.isEmpty().or(holder.tv_part_count.text.toString() == "0")).ifTrue {
                            ToastMan.show("该商品最少购买一件！")
                            holder.tv_part_count.setText("1")
                            KeyboardUtils.hideSoftInput(holder.tv_part_count)
                            "1"
                        }.withDefault {
                            (holder.tv_part_count.text.toString().toInt() < 100).ifTrue {
                                holder.tv_part_count.text.toString()
                            }.withDefault {
                                ToastMan.show("该商品最多购买99件！")
                                holder.tv_part_count.setText("99")
                                KeyboardUtils.hideSoftInput(holder.tv_part_count)
                                "99"
                            }
                        }.let {
                            (holder.tv_part_count.tag as InquiryQuoteDetailDTO).calculateCount = it.toInt().toString()
                        }
                    }
                })
                }
            }
        }
    }
}
