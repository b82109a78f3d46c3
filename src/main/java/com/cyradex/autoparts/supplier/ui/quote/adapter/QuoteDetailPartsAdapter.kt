/*
 * Binds each QuotePart to one row of a quote detail list: name, position, count, OE number,
 * remarks, images and a nested list of quote prices. convert first fills the fixed fields and
 * hides the optional areas, then shows either the enquiry remark or the quality, part images and
 * loss remark. It then flags parts that carry any price and builds the image grid and the nested
 * price adapter. Last, it sets the modify button from the quote status in type. The flags
 * isPriceP, isPrice and isShow are written onto the data objects, so they outlast view recycling,
 * and child clicks on tv_parts_modify go to the adapter's child-click listener.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.enquiry.detail.RecycleOrderDetailImageAdapter
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.supplier.beans.QuotePart
import com.cyradex.autoparts.supplier.beans.QuoteStatusEnum
import com.cyradex.autoparts.utils.CommonUtil

/**
 * 报价单qupte-详情--配件
 */
class QuoteDetailPartsAdapter(
    layoutId: Int = R.layout.item_rfq_detail_parts,
    data: List<QuotePart>,
    type: String,
    isNotLiPeiQuote: Boolean
) :
    BaseQuickAdapter<QuotePart, BaseViewHolder>(layoutId, data) {

    /**
     * Replaced on every bind that has images; each row's RecyclerView keeps its own instance and
     * this field only holds the latest one.
     */
    private lateinit var mRecycleOrderDetailImageAdapter: RecycleOrderDetailImageAdapter
    public var isPrice = false

    /**
     * The init block copies the constructor arguments into these mutable properties, so a caller
     * can change them later and the next bind of any row uses the new values.
     */
    var type = ""
    var isNotLiPeiQuote = false//true询价
    /**
     * Read only for the RETURNED status; when false, the modify button is shown grey and disabled
     * instead of orange and enabled.
     */
    var isCanReQuote = true

    init {
        this.type = type
        this.isNotLiPeiQuote = isNotLiPeiQuote
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: QuotePart) {
        // The position comes from data.indexOf(item) + 1, a linear search per bind. If two entries
        // compare equal, both rows show the first entry's number.
        helper.setText(R.id.tv_part_name, item.standardName.toString())
            .setText(R.id.tv_position, "${data.indexOf(item) + 1}").setText(
                R.id.tv_parts_num, "x ${item.count ?: "0"}"
            ).setText(
                R.id.tv_oem, "OE: ${item.oem ?: ""}"
            ).addOnClickListener(R.id.tv_parts_modify)
        //配件备注初始隐藏
        helper.getView<TextView>(R.id.tv_part_remarks).visibility = View.GONE
        // The price list and image area are hidden at the start of every bind because row views
        // are reused; later steps show them again only when this item needs them.
        val recyPrice =
            helper.getView<RecyclerView>(R.id.recy_price)
        recyPrice.visibility = View.GONE
        val relCarUrl =
            helper.getView<RelativeLayout>(R.id.rell_car_url)//item.partImageList
        relCarUrl.visibility = View.GONE

        val tvReqQuality =
            helper.getView<TextView>(R.id.tv_req_quality)
        val tvImageCount =
            helper.getView<TextView>(R.id.tv_image_count)
        // True selects the enquiry layout, which shows only the enquiry remark. False shows
        // expected quality, part images and the loss remark.
        if (isNotLiPeiQuote) {//询价
            val remark = item.remark ?: "" // 可为空
            if (remark.isNotEmpty()) {
                helper.getView<TextView>(R.id.tv_part_remark).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_part_remark).setText("询价备注：$remark")
            } else {
                helper.getView<TextView>(R.id.tv_part_remark).visibility = View.GONE
            }
        } else {
            //期望品质
            val emProductQuality = //1,2,3
                item.quality?.split(',')?.sorted()
            // The sorted list's toString has its brackets and spaces removed. For example, quality
            // "3,1,2" splits and sorts to [1, 2, 3], which prints as "[1, 2, 3]" and becomes
            // "1,2,3". The sort compares strings, so "10" comes before "2".
            val emProductQuality1s = emProductQuality.toString().substring(
                1, emProductQuality.toString().length - 1
            ).replace(
                "\\s".toRegex(), ""
            )
            if (CommonUtil.isNotEmpty(emProductQuality1s)) {
                tvReqQuality.text = "期望品质：${PartQualityEnum.convertQuality(emProductQuality1s)}"
            }
            if (CommonUtil.isNotEmpty(item.partImageList)) {
                relCarUrl.visibility = View.VISIBLE
                tvImageCount.text =
                    "${CommonUtil.length(item.partImageList)}张图片"
                // Opens the photo viewer at the first part image, with the image area passed as
                // the shared view.
                relCarUrl.singleClick {
                    ViewPagerShowPhotoActivity.start(
                        mContext as Activity, item.partImageList, 0, relCarUrl
                    )
                }
            } else {
                relCarUrl.visibility = View.GONE
            }
            // 定损备注
            val remark = if (CommonUtil.isNotEmpty(item.fixedLossRemark)) item.fixedLossRemark else CommonUtil.value(item.remark)

            if (remark!=null){
                if (remark.isNotEmpty()) {
                    helper.getView<TextView>(R.id.tv_part_remark).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_part_remark).setText("定损备注：$remark")
                } else {
                    helper.getView<TextView>(R.id.tv_part_remark).visibility = View.GONE
                }
            }

        }

        // Any quote detail with a non-empty price marks both itself and the part as priced. These
        // flags are only ever set to true here, so a part that was once priced stays priced for
        // the life of the object.
        for (quoteDetail in item.quoteDetailList) {
            if (!TextUtils.isEmpty(quoteDetail.price)) {
                quoteDetail.isPrice = true
                item.isPriceP = true
            }
        }
        // Four-column image grid with a new adapter on each bind. Tapping an image opens the
        // viewer at that position, using the tapped iv_pic as the shared view.
        if (item.images != null && item.images.size > 0) {
            val gridLayoutManager = GridLayoutManager(mContext, 4)
            helper.getView<RecyclerView>(R.id.recy_img).visibility = View.VISIBLE
            helper.getView<RecyclerView>(R.id.recy_img).layoutManager = gridLayoutManager
            mRecycleOrderDetailImageAdapter = RecycleOrderDetailImageAdapter(
                R.layout.fragment_inner, item.images
            )
            mRecycleOrderDetailImageAdapter.setOnItemClickListener { adapter, view, position ->
                ViewPagerShowPhotoActivity.start(
                    mContext as Activity, item.images, position, view.findViewById(R.id.iv_pic)
                )
            }
            helper.getView<RecyclerView>(R.id.recy_img)
                .adapter = mRecycleOrderDetailImageAdapter
        } else {
            helper.getView<RecyclerView>(R.id.recy_img).visibility = View.GONE
        }

        //显示收起
        val relaShow = helper.getView<View>(R.id.rela_show)
        // The expanded state lives in item.isShow, not in the view. The listener holds this bind's
        // helper and item, so the toggle acts on the row as it was bound.
        relaShow.singleClick {
            if (!item.isShow) {
                helper.getView<TextView>(R.id.tv_show).text = "收起报价"
                helper.getView<ImageView>(R.id.img_show).setImageResource(R.drawable.ic_zhankai)
                // When expanding, the price list is shown if any detail had a price; otherwise the
                // no-price text is shown in its place.
                if (item.isPriceP) {
                    helper.getView<RecyclerView>(R.id.recy_price).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_isno_price).visibility = View.GONE
                } else {
                    helper.getView<TextView>(R.id.tv_isno_price).visibility = View.VISIBLE
                    helper.getView<RecyclerView>(R.id.recy_price).visibility = View.GONE
                }

                // Enquiry quotes show the part's quoteRemark. Other quotes show the remark of the
                // first quote detail, and an empty list or blank remark hides the field.
                if (isNotLiPeiQuote) {
                    val quoteRemark = item.quoteRemark ?: ""
                    if (quoteRemark.isNotEmpty()) {
                        helper.getView<TextView>(R.id.tv_part_remarks).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_part_remarks).setText("备注：$quoteRemark")
                    } else {
                        helper.getView<TextView>(R.id.tv_part_remarks).visibility = View.GONE
                    }
                } else {
//                do not show it if the remark is blank
                    val remark = item.quoteDetailList.firstOrNull()?.remark ?: ""
                    if (remark.isNotEmpty()) {
                        helper.getView<TextView>(R.id.tv_part_remarks).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_part_remarks).setText("备注：$remark")
                    } else {
                        helper.getView<TextView>(R.id.tv_part_remarks).visibility = View.GONE
                    }
                }
                item.isShow = true
            } else {
                // Collapsing hides the price list, the remark and the no-price text together,
                // whatever was shown before.
                helper.getView<TextView>(R.id.tv_show).text = "展开报价"
                helper.getView<ImageView>(R.id.img_show).setImageResource(R.drawable.ic_shoudao)
                helper.getView<RecyclerView>(R.id.recy_price).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_part_remarks).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_isno_price).visibility = View.GONE
                item.isShow = false
            }
        }

        //设置价格
        val recyPriceRecy = helper.getView<RecyclerView>(R.id.recy_price)
        // The nested adapter is rebuilt on each bind over the same quoteDetailList whose isPrice
        // flags were just set above.
        recyPriceRecy.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = QuoteDetailPartsQupteAdapter(
                data = item.quoteDetailList,
                isNotLiPeiQuote = isNotLiPeiQuote
            )
        }
        // type is matched against QuoteStatusEnum values. Expired, obsolete, cancelled, completed
        // and quoted all hide and disable the modify button.
        when (type) {
            QuoteStatusEnum.EXPIRED.value, QuoteStatusEnum.OBSOLETE.value, QuoteStatusEnum.CANCELLED.value, QuoteStatusEnum.COMPLETED.value, QuoteStatusEnum.QUOTED.value -> {
                val partsModify = helper.getView<TextView>(R.id.tv_parts_modify)
                partsModify.isEnabled = false
                partsModify.visibility = View.GONE
            }

            // Awaiting receipt hides the modify button, the expand row and the price list, so no
            // price can be opened.
            QuoteStatusEnum.WILL_RECEIVE.value -> {
                helper.getView<TextView>(R.id.tv_parts_modify).visibility = View.GONE
                helper.getView<RelativeLayout>(R.id.rela_show).visibility = View.GONE
                helper.getView<RecyclerView>(R.id.recy_price).visibility = View.GONE
            }

            QuoteStatusEnum.RETURNED.value -> {
                if (isCanReQuote) {//再次报价
                    val tvParts = helper.getView<TextView>(R.id.tv_parts_modify)
                    // The label follows isPriceP from the loop above. For example, a part with two
                    // details where only one has a price reads "修改"; a part with no prices reads
                    // "报价".
                    tvParts.text =
                        if (item.isPriceP) "修改" else "报价"
                    tvParts.setTextColor(
                        ContextCompat.getColor(
                            tvParts.context, R.color.red_23300
                        )
                    )
                    tvParts.background = ContextCompat.getDrawable(
                        tvParts.context,
                        R.drawable.shape_rfq_detail_parts_orange
                    )
                    tvParts.isEnabled = true
                    tvParts.visibility = View.VISIBLE
                } else {
                    // Re-quoting not allowed: the button stays visible but is grey and disabled,
                    // and its text is not set here.
                    val tvParts = helper.getView<TextView>(R.id.tv_parts_modify)
                    tvParts.setTextColor(
                        ContextCompat.getColor(
                            tvParts.context, R.color.rgb_999999
                        )
                    )
                    tvParts.background = ContextCompat.getDrawable(
                        tvParts.context, R.drawable.shape_rfq_detail_parts_gray
                    )
                    tvParts.isEnabled = false
                    tvParts.visibility = View.VISIBLE
                }
            }

            else -> {
                // Any status not listed above leaves the button enabled and orange, with the same
                // label rule as the re-quote case.
                val tvParts = helper.getView<TextView>(R.id.tv_parts_modify)
                tvParts.text =
                    if (item.isPriceP) "修改" else "报价"
                tvParts.setTextColor(
                    ContextCompat.getColor(
                        tvParts.context, R.color.red_23300
                    )
                )
                tvParts.background = ContextCompat.getDrawable(
                    tvParts.context,
                    R.drawable.shape_rfq_detail_parts_orange
                )
                tvParts.isEnabled = true
                tvParts.visibility = View.VISIBLE
            }
        }
    }

}
