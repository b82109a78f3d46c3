/*
 * Builds one ViewPager page per QuotePart, where a supplier enters prices, brand data, lead times
 * and remarks for each quality tier of that part. instantiateItem inflates a page. setData2View
 * copies the part and its QuoteDetail entries into the views and tags each input with the
 * QuoteDetail it edits. dataChangeListener then adds watchers that write user edits straight back
 * into those tagged objects, so the list passed in holds the quote being written. Price inputs are
 * checked against reference and limit prices. One dialog fragment, one popup window and one brand
 * filter adapter serve all pages.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toArrayList
import com.cyradex.autoparts.extentions.toDouble2
import com.cyradex.autoparts.supplier.beans.QuoteDetail
import com.cyradex.autoparts.supplier.beans.QuotePart
import com.cyradex.autoparts.supplier.other.CommonImageAdapter
import com.cyradex.autoparts.supplier.ui.quote.SelectLogisticsAgingDialogFragment
import com.cyradex.autoparts.utils.CommonUtil
import org.jetbrains.anko.backgroundColor

/**
 * data is the list the pages edit in place; a null list gives no pages. source is only passed to
 * BrandDataManager.filterBrand when brand suggestions are looked up. isQuoteStatus picks which
 * flag a too-high price sets: 0 writes QuoteDetail.error, and any other value writes
 * QuoteDetail.beyond. context is cast to AppCompatActivity when the lead-time dialog is shown, so
 * it must be one.
 */
class WriteQuotePagerAdapter(private var data: MutableList<QuotePart>?, private var context: Context, private val source: String,internal val isQuoteStatus:Int) : PagerAdapter() {
    /**
     * Created on the first lead-time click and reused for every later click on any page; each use
     * retargets it through setNewData and its view fields.
     */
    private var selectArriveTimeFragment: SelectLogisticsAgingDialogFragment? = null
    /**
     * Created lazily by showBrandFilterPop and shared by the brand name fields of all pages. Its
     * item listener is replaced on each show, so a pick always goes to the field that opened it
     * last.
     */
    private var listPopupWindow: ListPopupWindow? = null
    /**
     * Built on the first non-empty brand search, then cleared and refilled on each later search
     * instead of being recreated.
     */
    private var filterAdapter: BrandFilterAdapter? = null

    override fun getCount(): Int {
        // A null list counts as zero pages, so the pager shows nothing rather than indexing into a
        // missing list.
        return data?.size ?: 0
    }


    /**
     * The returned page view is itself the key object, which is why isViewFromObject compares by
     * identity. The steps run in a fixed order. setData2View calls setText on the inputs before
     * dataChangeListener adds its watchers, so filling the page does not run the watchers or write
     * the shown values back into the QuoteDetail objects.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A fresh view is inflated for every call, so each page has its own inputs and its own set
        // of listeners.
        var view = View.inflate(context, R.layout.item_write_quote, null)

        // isChecked stays false when data is null. It chooses between the two backgrounds of the
        // top block, one for a checked part and one for an unchecked part.
        var isChecked = false
        data?.let {
            val part = it[position]
            part?.let { part ->
                isChecked = part.checked
            }
        }
        if (isChecked) {
            view.findViewById<ConstraintLayout>(R.id.cl_top).backgroundColor = Color.parseColor("#FFF6F6")
        } else {
            view.findViewById<ConstraintLayout>(R.id.cl_top).backgroundColor = Color.parseColor("#FFFFFF")
        }


        data?.let {
            val part = it[position]
            setData2View(part, view)
            // The counter is 1-based: the third of five parts shows "3/5".
            view.findViewById<TextView>(R.id.tv_write_rfq_position).text = "${position + 1}/${it.size}"
        }

        // Listeners are added once per inflated view. destroyItem drops the view and a later
        // instantiateItem inflates a new one, so watchers do not pile up on one view.
        dataChangeListener(view)

        // PagerAdapter leaves adding the page to this method, and destroyItem removes it again.
        container.addView(view)
        return view
    }

    /**
     * Called by the ViewPager for the page now in front. The checked background is applied again
     * here, so a change to part.checked shows on that page without inflating it anew.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)

        // data?.get(position) indexes the list directly, so position must be below the list's
        // size.
        val part = data?.get(position)
        var isChecked = false
        data?.let {
            part?.let { part1 ->
                isChecked = part1.checked
            }
        }
        // 只修改当前页的背景
        val page = obj as? View ?: container
        // obj is the view returned by instantiateItem. If it is not a View, the container is
        // searched instead, and findViewById then returns the first cl_top it finds among the
        // attached pages.
        if (isChecked) {
            page.findViewById<ConstraintLayout>(R.id.cl_top).backgroundColor = Color.parseColor("#FFF6F6")
        } else {
            page.findViewById<ConstraintLayout>(R.id.cl_top).backgroundColor = Color.parseColor("#FFFFFF")
        }
    }


    /**
     * Only notifies the pager. getItemPosition is not overridden, so PagerAdapter's default
     * POSITION_UNCHANGED keeps existing pages, and views already inflated are not rebuilt by this
     * call.
     */
    fun refreshCheck() {
        this.notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * Only the view is removed; the QuoteDetail objects it edited stay in data with their last
     * values.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Fills one page from a QuotePart and sets flags on each QuoteDetail. zero is set when the
     * price text is exactly "0" or "0.00", and error or beyond is set when the price is too high.
     * Each detail goes to the section that matches its quality. OPEN and SUITABLE share one
     * section, so if both appear, the later one in the list wins. Every input in a section gets
     * the detail as its tag, and that tag is the only link dataChangeListener's watchers use to
     * find the object to update.
     */
    private fun setData2View(data: QuotePart, root: View) {
        // Each text is passed through format with 无 as its argument. tv_refer_price keeps that
        // text, and dataChangeListener later reads it back and compares it with 无.
        root.findViewById<TextView>(R.id.tv_parts_name).text = data.standardName.format("无")

        // The corrected-name rows appear only when errStdName has content and differs from
        // standardName; an equal name hides them just like an empty one does.
        if (CommonUtil.isNotEmpty(data.errStdName) && data.errStdName != data.standardName) {
            root.findViewById<TextView>(R.id.tv_error_parts_name_tip).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_error_parts_name).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_error_parts_name).text = data.errStdName.format("无")
        } else {
            root.findViewById<TextView>(R.id.tv_error_parts_name_tip).visibility = View.GONE
            root.findViewById<TextView>(R.id.tv_error_parts_name).visibility = View.GONE
        }
        root.findViewById<TextView>(R.id.tv_oe_code).text = data.oem.format("无")
        // Unlike the name check above, any non-empty errOem shows its rows, even when it equals
        // oem.
        if (CommonUtil.isEmpty(data.errOem)) {
            root.findViewById<TextView>(R.id.tv_error_oe_code_tip).visibility = View.GONE
            root.findViewById<TextView>(R.id.tv_error_oe_code).visibility = View.GONE
        } else {
            root.findViewById<TextView>(R.id.tv_error_oe_code_tip).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_error_oe_code).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_error_oe_code).text = data.errOem.format("无")
        }
        root.findViewById<TextView>(R.id.tv_refer_price).text = data.referencePrice.format("无")
        // The per-part remark label is hidden on every page.
        root.findViewById<TextView>(R.id.tv_remark).visibility = View.GONE
        root.findViewById<TextView>(R.id.tv_old_code).text = data.oldPartEncoding.format("无")
        root.findViewById<TextView>(R.id.tv_assessments).text = data.fixedLossRemark.format("无")

        val rvImage = root.findViewById<RecyclerView>(R.id.rv_image)
        val commonImageAdapter = CommonImageAdapter(data.partImageList as MutableList<String>)
        // Part images are shown in a four-column grid.
        rvImage.layoutManager = GridLayoutManager(rvImage.context, 4)
        rvImage.adapter = commonImageAdapter

        // rl_images is shown only when the adapter's list holds images.
        if (CommonUtil.isNotEmpty(commonImageAdapter.data)) {//没有图片时隐藏图片区域
            root.findViewById<LinearLayout>(R.id.rl_images).visibility = View.VISIBLE
        } else {
            root.findViewById<LinearLayout>(R.id.rl_images).visibility = View.GONE
        }

        // index counts the details, so only the first one in quoteDetailList feeds the shared
        // remark field below.
        var index = 0
        for (quoteDetail in data.quoteDetailList) {
            if (quoteDetail.quality == PartQualityEnum.ORIGINAL.value) {
                // A disabled detail gets a tinted section background, and its inputs are disabled
                // further down, so the supplier can see the entry but not edit it.
                if (quoteDetail.disable) {
                    root.findViewById<ConstraintLayout>(R.id.cl_original_price).background =
                            ColorDrawable(0x66E8E8E8)
                } else {
                    root.findViewById<ConstraintLayout>(R.id.cl_original_price).background =
                            ColorDrawable(0x66FFFFFF)
                }
                // The current price is shown before any watcher exists, so this setText does not
                // recompute flags through dataChangeListener.
                root.findViewById<TextInputEditText>(R.id.et_original_price).setText(quoteDetail.price.format())
                // formatLogisticsTime builds the result text from originalReadyPart; the same
                // value also decides below whether the time field can be edited.
                root.findViewById<TextView>(R.id.text_ori_wl_result).text = QuoteDetail.formatLogisticsTime(quoteDetail.originalReadyPart.format())
                root.findViewById<TextInputEditText>(R.id.et_origin_time).setText(quoteDetail.originalEffectTime.format())

                // All four nested branches below apply one rule. The price is too high only when
                // the part's referencePrice is not 无 and parses above 0, and then either the
                // detail has no price control and the price exceeds defReferencePrice, or it has
                // price control, a non-empty limitPrice, and the price exceeds limitPrice.
                // Example: referencePrice "120", no price control, defReferencePrice 100 and price
                // "150" count as too high, so dash_line_3 turns red. Price "80" resets the line
                // and the flag.
                when {
                    // Status 0 records the result in error; the else branch records the same
                    // result in beyond and leaves error untouched.
                    isQuoteStatus==0 -> {
                        when {
                            data.referencePrice != "无" -> {
                                // The gate reads the part's referencePrice, but the comparison
                                // uses the detail's own defReferencePrice. A referencePrice of 0
                                // or below skips the comparison and clears the flag.
                                if (data.referencePrice.toDouble2() > 0) {
                                    //报价高于参考价或限价时标红提示
                                    if ((quoteDetail.price.toDouble2() > quoteDetail.defReferencePrice) && (!quoteDetail.isPriceControl) || (quoteDetail.isPriceControl && quoteDetail.price.toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice))) {


                                        // zero is not updated on this path, so it keeps its
                                        // earlier value.
                                        root.findViewById<View>(R.id.dash_line_3).setBackgroundColor(Color.parseColor("#EB1D1E"))
                                        quoteDetail.error = true
                                    } else {
                                        // zero matches only the exact strings "0" and "0.00";
                                        // "0.0" or "00" leave it false.
                                        quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                        root.findViewById<View>(R.id.dash_line_3).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                        quoteDetail.error = false
                                    }
                                } else {
                                    quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                    root.findViewById<View>(R.id.dash_line_3).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                    quoteDetail.error = false
                                }
                            }
                            else -> {
                                quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                root.findViewById<View>(R.id.dash_line_3).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                quoteDetail.error = false
                            }
                        }
                    }
                    else -> {
                    // Same rule as the status-0 branch above, but the result goes to beyond.
                    when {
                        data.referencePrice != "无" -> {
                            if (data.referencePrice.toDouble2() > 0) {
                                //报价高于参考价或限价时标红提示
                                if ((quoteDetail.price.toDouble2() > quoteDetail.defReferencePrice) && (!quoteDetail.isPriceControl) || (quoteDetail.isPriceControl && quoteDetail.price.toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice))) {


                                    root.findViewById<View>(R.id.dash_line_3).setBackgroundColor(Color.parseColor("#EB1D1E"))
                                    quoteDetail.beyond = true
                                } else {
                                    quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                    root.findViewById<View>(R.id.dash_line_3).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                    quoteDetail.beyond = false
                                }
                            } else {
                                quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                root.findViewById<View>(R.id.dash_line_3).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                quoteDetail.beyond = false
                            }
                        }
                        else -> {
                            quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                            root.findViewById<View>(R.id.dash_line_3).setBackgroundColor(Color.parseColor("#EEEEEE"))
                            quoteDetail.beyond = false
                        }
                    }

                }
                }
                // Tags link each input to this detail. The watchers from dataChangeListener do
                // nothing while a tag is null.
                root.findViewById<TextInputEditText>(R.id.et_original_price).tag = quoteDetail
                root.findViewById<ConstraintLayout>(R.id.cl_original_price).setVisible(true)
                root.findViewById<TextInputEditText>(R.id.et_origin_time).tag = quoteDetail
                root.findViewById<TextView>(R.id.text_ori_wl_time).tag = quoteDetail
                root.findViewById<TextView>(R.id.text_ori_wl_time).isEnabled = !quoteDetail.disable
                // A ready-part value of "1" locks the time field even for an enabled detail, while
                // the lead-time picker stays usable unless the detail is disabled.
                if (quoteDetail.originalReadyPart == "1" || quoteDetail.disable) {
                    root.findViewById<TextInputEditText>(R.id.et_origin_time).isEnabled = false
                } else {
                    root.findViewById<TextInputEditText>(R.id.et_origin_time).isEnabled = true

                }
                root.findViewById<TextInputEditText>(R.id.et_original_price).isEnabled = !quoteDetail.disable
            } else if (quoteDetail.quality == PartQualityEnum.BRAND.value) {
                if (quoteDetail.disable) {
                    root.findViewById<ConstraintLayout>(R.id.cl_brand).background = ColorDrawable(0x66E8E8E8)
                } else {
                    root.findViewById<ConstraintLayout>(R.id.cl_brand).background = ColorDrawable(0x66FFFFFF)
                }
                root.findViewById<TextInputEditText>(R.id.et_brand_price).setText(quoteDetail.price.format())
                root.findViewById<TextInputEditText>(R.id.et_brand_place).setText(quoteDetail.originPlace.format())
                root.findViewById<TextInputEditText>(R.id.et_brand_name).setText(quoteDetail.partBrandName.format())
                root.findViewById<TextInputEditText>(R.id.et_brand_time).setText(quoteDetail.brandEffectTime.format())
                root.findViewById<TextView>(R.id.text_brand_wl_result).text = QuoteDetail.formatLogisticsTime(quoteDetail.brandReadyPart.format())
                root.findViewById<ConstraintLayout>(R.id.cl_brand).setVisible(true)
                // The price, name, place and time inputs all carry the same detail, so edits in
                // any of them update one object.
                root.findViewById<TextInputEditText>(R.id.et_brand_price).tag = quoteDetail
                root.findViewById<TextInputEditText>(R.id.et_brand_name).tag = quoteDetail
                root.findViewById<TextInputEditText>(R.id.et_brand_place).tag = quoteDetail
                root.findViewById<TextInputEditText>(R.id.et_brand_time).tag = quoteDetail
                root.findViewById<TextView>(R.id.text_brand_wl_time).tag = quoteDetail
                root.findViewById<TextView>(R.id.text_brand_wl_time).isEnabled = !quoteDetail.disable
                // Same ready-part rule as the original section, using brandReadyPart.
                if (quoteDetail.brandReadyPart == "1" || quoteDetail.disable) {
                    root.findViewById<TextInputEditText>(R.id.et_brand_time).isEnabled = false
                } else {
                    root.findViewById<TextInputEditText>(R.id.et_brand_time).isEnabled = true
                }
                root.findViewById<TextInputEditText>(R.id.et_brand_price).isEnabled = !quoteDetail.disable
                root.findViewById<TextInputEditText>(R.id.et_brand_name).isEnabled = !quoteDetail.disable
                root.findViewById<TextInputEditText>(R.id.et_brand_place).isEnabled = !quoteDetail.disable
                // Same too-high rule as the original section, shown on divider.
                when {
                    isQuoteStatus==0 -> {
                        when {
                            data.referencePrice != "无" -> {
                                if (data.referencePrice.toDouble2() > 0) {
                                    //报价高于参考价或限价时标红提示
                                    if ((quoteDetail.price.toDouble2() > quoteDetail.defReferencePrice) && (!quoteDetail.isPriceControl) || (quoteDetail.isPriceControl && quoteDetail.price.toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice))) {


                                        root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EB1D1E"))
                                        quoteDetail.error = true
                                    } else {
                                        quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                        root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                        quoteDetail.error = false
                                    }
                                } else {
                                    quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                    root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                    quoteDetail.error = false
                                }
                            }
                            else -> {
                                quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                quoteDetail.error = false
                            }
                        }
                    }else->{
                        when {
                            data.referencePrice != "无" -> {
                                if (data.referencePrice.toDouble2() > 0) {
                                    //报价高于参考价或限价时标红提示
                                    if ((quoteDetail.price.toDouble2() > quoteDetail.defReferencePrice) && (!quoteDetail.isPriceControl) || (quoteDetail.isPriceControl && quoteDetail.price.toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice))) {
                                        // Logs the brand price and the part's reference price each
                                        // time a brand price is flagged under a non-zero status.
                                        Logger.e("这是品牌价格${quoteDetail.price.format()}=======${data.referencePrice.format()}")

                                        root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EB1D1E"))
                                        quoteDetail.beyond = true
                                    } else {
                                        quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                        root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                        quoteDetail.beyond = false
                                    }
                                } else {
                                    quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                    root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                    quoteDetail.beyond = false
                                }
                            }
                            else -> {
                                quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                quoteDetail.beyond = false
                            }
                        }
                    }
                }
            } else if (quoteDetail.quality == PartQualityEnum.OPEN.value || quoteDetail.quality == PartQualityEnum.SUITABLE.value) {
                // OPEN and SUITABLE details both fill the open section; the price hint set below
                // names the quality, so the supplier can tell which one is shown.
                if (quoteDetail.disable) {
                    root.findViewById<ConstraintLayout>(R.id.cl_open_price).background = ColorDrawable(0x66E8E8E8)
                } else {
                    root.findViewById<ConstraintLayout>(R.id.cl_open_price).background = ColorDrawable(0x66FFFFFF)
                }
                root.findViewById<TextInputEditText>(R.id.et_open_price).setText(quoteDetail.price.format())
                root.findViewById<TextInputEditText>(R.id.et_open_time).setText(quoteDetail.suitEffectTime.format())
                root.findViewById<TextView>(R.id.text_open_wl_result).text = QuoteDetail.formatLogisticsTime(quoteDetail.suitReadyPart.format())

                // Same ready-part rule as the other sections, using suitReadyPart.
                if (quoteDetail.suitReadyPart == "1" || quoteDetail.disable) {
                    root.findViewById<TextInputEditText>(R.id.et_open_time).isEnabled = false
                } else {
                    root.findViewById<TextInputEditText>(R.id.et_open_time).isEnabled = true
                }
                root.findViewById<TextInputEditText>(R.id.et_open_price).isEnabled = !quoteDetail.disable
                root.findViewById<TextView>(R.id.text_open_wl_time).isEnabled = !quoteDetail.disable
                root.findViewById<TextInputEditText>(R.id.et_open_remark).isEnabled = !quoteDetail.disable
                // Same too-high rule again, shown on dash_line_4.
                when {
                    isQuoteStatus==0 -> {
                        when {
                            data.referencePrice != "无" -> {
                                if (data.referencePrice.toDouble2() > 0) {
                                    //报价高于参考价或限价时标红提示
                                    if ((quoteDetail.price.toDouble2() > quoteDetail.defReferencePrice) && (!quoteDetail.isPriceControl) || (quoteDetail.isPriceControl && quoteDetail.price.toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice))) {


                                        root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EB1D1E"))
                                        quoteDetail.error = true
                                    } else {
                                        quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                        root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                        quoteDetail.error = false
                                    }
                                } else {
                                    quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                    root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                    quoteDetail.error = false
                                }
                            }
                            else -> {
                                quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                quoteDetail.error = false
                            }
                        }
                    }
                    else -> {
                    when {
                        data.referencePrice != "无" -> {
                            if (data.referencePrice.toDouble2() > 0) {
                                //报价高于参考价或限价时标红提示
                                if ((quoteDetail.price.toDouble2() > quoteDetail.defReferencePrice) && (!quoteDetail.isPriceControl) || (quoteDetail.isPriceControl && quoteDetail.price.toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice))) {


                                    root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EB1D1E"))
                                    quoteDetail.beyond = true
                                } else {
                                    quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                    root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                    quoteDetail.beyond = false
                                }
                            } else {
                                quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                                root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                quoteDetail.beyond = false
                            }
                        }
                        else -> {
                            quoteDetail.zero =quoteDetail.price=="0" || quoteDetail.price=="0.00"
                            root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                            quoteDetail.beyond = false
                        }
                    }

                }
                }
                // Only SUITABLE makes the remark input and its dash line visible. For OPEN they
                // are not made visible here, although et_open_remark is still enabled or disabled
                // above.
                if (quoteDetail.quality == PartQualityEnum.SUITABLE.value) {
                    root.findViewById<TextInputEditText>(R.id.et_open_remark).setText(quoteDetail.openRemark.format())
                    root.findViewById<TextInputEditText>(R.id.et_open_remark).tag = quoteDetail
                    root.findViewById<TextInputLayout>(R.id.tl_open_remaek).setVisible(true)
                    root.findViewById<View>(R.id.dash_line_5).setVisible(true)
                }
                root.findViewById<TextInputEditText>(R.id.et_open_price).tag = quoteDetail
                root.findViewById<TextInputEditText>(R.id.et_open_time).tag = quoteDetail
                root.findViewById<TextView>(R.id.text_open_wl_time).tag = quoteDetail
                // The hint is the result of getQualityDesc followed by 价格, so one layout serves
                // both qualities.
                root.findViewById<TextInputLayout>(R.id.tl_open_price).hint = "${PartQualityEnum.getQualityDesc(quoteDetail.quality)}价格"
                root.findViewById<ConstraintLayout>(R.id.cl_open_price).setVisible(true)
            }
            // The first detail in quoteDetailList owns et_remark, so text typed there is written
            // only to that detail.
            if (index == 0) { //备注取第一条报价的内容

                root.findViewById<TextInputEditText>(R.id.et_remark).setText(quoteDetail.remark.format())
                root.findViewById<TextInputEditText>(R.id.et_remark).tag = quoteDetail
            }
            index++
        }
    }

    /**
     * One dialog fragment serves every page: the first call creates it with the detail, and later
     * calls pass the new detail through setNewData. comteTimeView and editTextTime are then
     * pointed at the calling section's result label and time field, so the dialog's choice lands
     * in that section. The fragment is shown through the activity's supportFragmentManager, so
     * context must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    internal fun showSelectArriveTimeDialog(item: QuoteDetail, view: TextView, etTime: TextInputEditText) {
        if (selectArriveTimeFragment == null) {
            selectArriveTimeFragment = SelectLogisticsAgingDialogFragment.newInstance(item, "")
        } else {
            selectArriveTimeFragment!!.setNewData(item)
        }
        selectArriveTimeFragment!!.comteTimeView = view
        selectArriveTimeFragment!!.editTextTime= etTime
        selectArriveTimeFragment!!.show((context as AppCompatActivity).supportFragmentManager, "select supplier fragment")
    }

    /**
     * Adds listeners once per inflated page. Each listener reads the QuoteDetail from its view's
     * tag when the event fires rather than capturing one, so it writes to whichever detail
     * setData2View linked. The price watchers re-run the too-high rule of setData2View on every
     * change, so the flags stay current while typing.
     */
    private fun dataChangeListener(root: View) {
        // Read once, when the listeners are added, after setData2View has filled it; the price
        // checks do not see later changes to the label.
        var referPrice = root.findViewById<TextView>(R.id.tv_refer_price).text.toString()
        val etBrandPrice = root.findViewById<TextInputEditText>(R.id.et_brand_price)
        // On every change this stores the raw text as price, recomputes the too-high result and
        // zero, colors divider, and writes the result into error or beyond according to
        // isQuoteStatus. Example: referPrice "120", no price control, defReferencePrice 100;
        // typing "1", "15", "150" sets the flag to true only at "150".
        etBrandPrice.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { s, _, _, _ ->
                val quoteDetail = etBrandPrice.tag as? QuoteDetail ?: return@onTextChanged
                quoteDetail.price = s.toString()
                //报价高于参考价或限价时标红提示
                val overPrice = referPrice != "无" && referPrice.toDouble2() > 0 &&
                        ((quoteDetail.price.toDouble2() > quoteDetail.defReferencePrice) && (!quoteDetail.isPriceControl) || (quoteDetail.isPriceControl && quoteDetail.price.toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice)))
                // Here zero is updated on every change, including when the price is too high.
                quoteDetail.zero = quoteDetail.price == "0" || quoteDetail.price == "0.00"
                root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor(if (overPrice) "#EB1D1E" else "#EEEEEE"))
                // The flag not chosen by isQuoteStatus is left as it was.
                if (isQuoteStatus == 0) quoteDetail.error = overPrice else quoteDetail.beyond = overPrice
            }
        })
        //选择品牌后把品牌编码写入当前报价对象
        val etBrandName = root.findViewById<TextInputEditText>(R.id.et_brand_name)
        // onTextChanged stores the typed brand name. afterTextChanged then searches for matching
        // brands, and its callback writes the chosen brand's code into partBrandCode, or an empty
        // code while nothing is picked.
        etBrandName.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { s, _, _, _ ->
                (etBrandName.tag as? QuoteDetail)?.partBrandName = s.toString()
            }
            afterTextChanged {
                showBrandFilterPop(etBrandName, etBrandName.text.toString()) { code ->
                    (etBrandName.tag as? QuoteDetail)?.partBrandCode = code
                }
            }
        })
        // Checks the field's own imeOptions rather than the action id; when it is IME_ACTION_NEXT,
        // the popup is closed. Returning false lets the default editor action still run.
        etBrandName.setOnEditorActionListener { v, _, _ ->
            if (v?.imeOptions == EditorInfo.IME_ACTION_NEXT) {
                dismissBrandFilterPop()
            }
            false
        }

        // The remaining text fields copy their final text into the matching QuoteDetail field
        // after each change.
        val etBrandPlace = root.findViewById<TextInputEditText>(R.id.et_brand_place)
        etBrandPlace.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                (etBrandPlace.tag as? QuoteDetail)?.originPlace = it.toString()
            }
        })

        // Each lead-time button opens the shared dialog for its tagged detail, with that section's
        // result label and time field as targets.
        val textBrandWlTime = root.findViewById<TextView>(R.id.text_brand_wl_time)
        textBrandWlTime.singleClick {
            (textBrandWlTime.tag as? QuoteDetail)?.let {
                showSelectArriveTimeDialog(it, root.findViewById(R.id.text_brand_wl_result), root.findViewById(R.id.et_brand_time))
            }
        }

        val textOpenWlTime = root.findViewById<TextView>(R.id.text_open_wl_time)
        textOpenWlTime.singleClick {
            (textOpenWlTime.tag as? QuoteDetail)?.let {
                showSelectArriveTimeDialog(it, root.findViewById(R.id.text_open_wl_result), root.findViewById(R.id.et_open_time))
            }
        }

        val textOriWlTime = root.findViewById<TextView>(R.id.text_ori_wl_time)
        textOriWlTime.singleClick {
            (textOriWlTime.tag as? QuoteDetail)?.let {
                showSelectArriveTimeDialog(it, root.findViewById(R.id.text_ori_wl_result), root.findViewById(R.id.et_origin_time))
            }
        }

        // The time fields can also be written by the dialog through editTextTime, and those writes
        // reach the detail through these same watchers.
        val etBrandTime = root.findViewById<TextInputEditText>(R.id.et_brand_time)
        etBrandTime.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                (etBrandTime.tag as? QuoteDetail)?.brandEffectTime = it.toString()
            }
        })

        // Same behavior as the brand price watcher, with dash_line_3 as the warning line.
        val etOriginalPrice = root.findViewById<TextInputEditText>(R.id.et_original_price)
        etOriginalPrice.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { s, _, _, _ ->
                val quoteDetail = etOriginalPrice.tag as? QuoteDetail ?: return@onTextChanged
                quoteDetail.price = s.toString()
                //报价高于参考价或限价时标红提示
                val overPrice = referPrice != "无" && referPrice.toDouble2() > 0 &&
                        ((quoteDetail.price.toDouble2() > quoteDetail.defReferencePrice) && (!quoteDetail.isPriceControl) || (quoteDetail.isPriceControl && quoteDetail.price.toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice)))
                quoteDetail.zero = quoteDetail.price == "0" || quoteDetail.price == "0.00"
                root.findViewById<View>(R.id.dash_line_3).setBackgroundColor(Color.parseColor(if (overPrice) "#EB1D1E" else "#EEEEEE"))
                if (isQuoteStatus == 0) quoteDetail.error = overPrice else quoteDetail.beyond = overPrice
            }
        })

        val etOriginTime = root.findViewById<TextInputEditText>(R.id.et_origin_time)
        etOriginTime.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                (etOriginTime.tag as? QuoteDetail)?.originalEffectTime = it.toString()
            }
        })

        // Same again for the open section, using dash_line_4.
        val etOpenPrice = root.findViewById<TextInputEditText>(R.id.et_open_price)
        etOpenPrice.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { s, _, _, _ ->
                val quoteDetail = etOpenPrice.tag as? QuoteDetail ?: return@onTextChanged
                quoteDetail.price = s.toString()
                //报价高于参考价或限价时标红提示
                val overPrice = referPrice != "无" && referPrice.toDouble2() > 0 &&
                        ((quoteDetail.price.toDouble2() > quoteDetail.defReferencePrice) && (!quoteDetail.isPriceControl) || (quoteDetail.isPriceControl && quoteDetail.price.toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice)))
                quoteDetail.zero = quoteDetail.price == "0" || quoteDetail.price == "0.00"
                root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor(if (overPrice) "#EB1D1E" else "#EEEEEE"))
                if (isQuoteStatus == 0) quoteDetail.error = overPrice else quoteDetail.beyond = overPrice
            }
        })

        // Writes to the detail only when the SUITABLE branch of setData2View has tagged this
        // field; otherwise the tag stays null and edits are dropped.
        val etOpenRemark = root.findViewById<TextInputEditText>(R.id.et_open_remark)
        etOpenRemark.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                (etOpenRemark.tag as? QuoteDetail)?.openRemark = it.toString()
            }
        })

        val etOpenTime = root.findViewById<TextInputEditText>(R.id.et_open_time)
        etOpenTime.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                (etOpenTime.tag as? QuoteDetail)?.suitEffectTime = it.toString()
            }
        })

        // Writes the shared remark to the detail setData2View tagged, the first in
        // quoteDetailList.
        val etRemark = root.findViewById<TextInputEditText>(R.id.et_remark)
        etRemark.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                (etRemark.tag as? QuoteDetail)?.remark = it.toString()
            }
        })
    }

    /**
     * Empty text clears the code and closes the popup. Other text refills the shared adapter with
     * BrandDataManager.filterBrand(text, source), then shows the popup if anything matched or
     * closes it if nothing did. callBack("") runs on every path before a pick, so typing keeps the
     * stored brand code empty until an item is chosen.
     */
    private fun showBrandFilterPop(view: EditText, text: String, callBack: (String) -> Unit = {}) {
        // The window and its background are created once and reused for every later search.
        if (listPopupWindow == null) {
            listPopupWindow = ListPopupWindow(context)
            listPopupWindow!!.setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_pop_bg_brand_filter))
        }

        // Deleting all text clears partBrandCode through the callback and hides the popup.
        if (text.isEmpty()) {
            callBack("")
            dismissBrandFilterPop()
        } else {
            // The first search builds the adapter; later searches clear and refill the same
            // instance.
            if (filterAdapter == null) {
                filterAdapter = BrandFilterAdapter(BrandDataManager.filterBrand(text, source).toArrayList())
            } else {
                filterAdapter!!.run {
                    clear()
                    addAll(BrandDataManager.filterBrand(text, source))
                }
            }
            val adapter = filterAdapter!!

            if (adapter.count > 0) {
                // Text typed by hand is not a confirmed brand, so the code stays empty until an
                // item is picked.
                callBack("")
                val listPopupWindow = listPopupWindow!!
                listPopupWindow.run {
                    setAdapter(adapter)
                    // The listener is set again on each show, capturing this call's view and
                    // callBack.
                    setOnItemClickListener { parent, itemView, position, id ->
                        adapter.getItem(position).run {
                            // setText fires the field's watcher, which calls showBrandFilterPop
                            // again with the full name and clears the code. callBack(code) runs
                            // after setText, so the picked code is the final value, and dismiss
                            // then closes any popup that call reopened. A null brand sets empty
                            // text.
                            view.setText(this.brand ?: "")
                            // Moves the cursor to the end of the inserted brand name.
                            view.setSelection((this.brand ?: "").length)
                            callBack(this.code.format(""))
                        }
                        // Hides the keyboard after a pick, so it does not cover the page.
                        KeyboardUtils.hideSoftInput(view)
                        dismiss()
                    }
                    // The popup opens above the field at a fixed size of 248 by 142 dp.
                    promptPosition = ListPopupWindow.POSITION_PROMPT_ABOVE
                    width = SizeUtils.dp2px(248f)
                    height = SizeUtils.dp2px(142f)

                    anchorView = view

                    show()
                }
            } else {
                callBack("")
                dismissBrandFilterPop()
            }
        }
    }

    /**
     * Does nothing when the popup was never created or is already hidden.
     */
    private fun dismissBrandFilterPop() {
        if (listPopupWindow?.isShowing == true) {
            listPopupWindow?.dismiss()
        }
    }
}
