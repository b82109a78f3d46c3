/*
 * Binds one row per requested part on an enquiry detail screen: name, 1-based position, count, OE
 * number, price or a placeholder string, expected quality, remark, and two kinds of images. Each
 * optional view is shown or hidden on every bind, because rows are recycled. Rows with images get
 * their own four-column nested grid, and tapping the images opens the photo viewer. Taps on the OE
 * text and icon are reported through the adapter's child click listener only when the item has an
 * errOem value.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryDetail
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.CommonUtil

class EnquiryDetailEmptyAdapter(data: MutableList<InquiryDetail>? = null) :
        BaseQuickAdapter<InquiryDetail, BaseViewHolder>(R.layout.activity_enquiry_detail_empty_item, data) {

    /**
     * This flag is read during convert, so a change only shows on rows bound afterwards, for
     * example after notifyDataSetChanged.
     */
    var isCanViewPrice = false

    override fun convert(helper: BaseViewHolder, item: InquiryDetail) {
        helper.setText(R.id.tv_name, item.standardName ?: "")
                .setText(R.id.tv_position, (helper.position + 1).toString())
                .setText(R.id.tv_number, "× ${item.count}")
                .setText(R.id.tv_price, if (isCanViewPrice) "¥ ${item.referencePrice.format("0.00")}" else mContext.resources.getString(R.string.price_show_no))
                .setText(R.id.tv_oe, item.oem ?: "")
        val relImg = helper.getView<RelativeLayout>(R.id.rel_img)
        relImg.visibility = View.GONE
        val tv_req_quality = helper.getView<TextView>(R.id.tv_req_quality)
        val tv_image_count = helper.getView<TextView>(R.id.tv_image_count)
        // The quality codes are sorted. Then the list's bracketed text is cut to its inner part
        // and stripped of whitespace: "3,1" becomes [1, 3], then "1, 3", then "1,3".
        val listQuality = item.quality?.split(',')?.sorted()
        var quality = if (listQuality == null) "" else listQuality.toString().substring(1, listQuality.toString().length - 1)
        quality = Regex("\\s").replace(quality, "")

        if (CommonUtil.isNotEmpty(quality)) {
            tv_req_quality.text = "期望品质：" + PartQualityEnum.convertQuality(quality)
        } else {
            tv_req_quality.text = ""
        }
        if (CommonUtil.isNotEmpty(item.inquiryDetailImageDOList)) {
            relImg.visibility = View.VISIBLE
            tv_image_count.text = "${CommonUtil.length(item.inquiryDetailImageDOList)}张图片"
            // Opens the photo viewer at the first image and passes relImg as the source view.
            relImg.singleClick {
                var list = item.inquiryDetailImageDOList.map { image -> image.imgUrl }
                ViewPagerShowPhotoActivity.start(mContext as Activity, list, 0, relImg)
            }
        } else {
            relImg.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(item.errOem)) {
            helper.setVisible(R.id.tv_oe_icon, true)
                    .addOnClickListener(R.id.tv_oe)
                    .addOnClickListener(R.id.tv_oe_icon)
        } else {
            helper.getView<View>(R.id.tv_oe_icon).visibility = View.GONE
        }

        if (!TextUtils.isEmpty(item.remark)) {
            helper.setVisible(R.id.tv_part_remark, true)
                    .setText(R.id.tv_part_remark, "备注：" + item.remark)
        } else {
            helper.getView<View>(R.id.tv_part_remark).visibility = View.GONE
        }
        if (item.images != null && item.images.size > 0) {
            val recyImg = helper.getView<RecyclerView>(R.id.recy_img)
            recyImg.visibility = View.VISIBLE
            //设置列表显示几列
            val gridLayoutManager = GridLayoutManager(mContext, 4)
            recyImg.layoutManager = gridLayoutManager
            // A new image adapter is built on every bind, and the field keeps only the one created
            // most recently.
            mRecycleOrderDetailImageAdapter = RecycleOrderDetailImageAdapter(R.layout.fragment_inner, item.images)
            mRecycleOrderDetailImageAdapter.setOnItemClickListener { adapter, view, position ->
                ViewPagerShowPhotoActivity.start(mContext as Activity, item.images, position, view.findViewById(R.id.iv_pic))
            }
            recyImg.adapter = mRecycleOrderDetailImageAdapter
        } else {
            helper.getView<RecyclerView>(R.id.recy_img).visibility = View.GONE
        }
    }

    /**
     * This field is assigned only in convert for rows that have images. Reading it before such a
     * row binds throws an exception.
     */
    private lateinit var mRecycleOrderDetailImageAdapter: RecycleOrderDetailImageAdapter

}
