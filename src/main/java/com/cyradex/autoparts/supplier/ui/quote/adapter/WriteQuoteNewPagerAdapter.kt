/*
 * Binds a fixed list of pre-built page views to quote parts in a ViewPager, one page per part, and
 * writes the supplier's edits back into each part's quote details. instantiateItem takes the view
 * at the same index and fills it through setData2View. It then stores the part in the view's tag
 * and, only on that view's first bind, attaches the handlers from dataChangeListener. Editable
 * fields carry the QuoteDetail they edit in their tag, so listeners look up their target when an
 * event fires rather than capturing it. Brand and suitable rows sit in RecyclerViews whose add and
 * remove clicks rebuild the part's quoteDetailList, and all arrive-time clicks share one lazily
 * created dialog fragment.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toArrayList
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.supplier.beans.QuoteDetail
import com.cyradex.autoparts.supplier.beans.QuotePart
import com.cyradex.autoparts.supplier.ui.quote.SelectArriveTimeDialogFragment
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan

/**
 * Page n always uses viewList[n] together with list[n], so viewList must hold at least as many
 * views as list has parts. The context must be an AppCompatActivity for the arrive-time dialog and
 * an Activity for the photo viewer.
 */
class WriteQuoteNewPagerAdapter(
    private var list: List<QuotePart>?,
    private var context: Context,
    private val source:String,
    private val viewList:List<View>,
    private val showBrandCode: Int
) : PagerAdapter(){
    /**
     * Created on the first arrive-time click and then reused for every page and row;
     * showSelectArriveTimeDialog only swaps its data and target TextView.
     */
    private var selectArriveTimeFragment: SelectArriveTimeDialogFragment? = null
    /**
     * Views whose listeners are already attached. Views are reused on every re-instantiation, and
     * this keeps each EditText to one watcher per field instead of stacking a new set each time a
     * page comes back.
     */
    private val listenedViews = HashSet<View>()

    /**
     * Fills one page from a part. It runs on every instantiateItem, so each branch sets visibility
     * both ways to undo what an earlier bind of the same view left.
     */
    private fun setData2View(quotePart: QuotePart, root: View) {
        root.findViewById<TextView>(R.id.tv_parts_name).text = quotePart.standardName.format("无")
        // The corrected-name row appears only when errStdName is non-empty and differs from
        // standardName; an equal value counts as no correction.
        if (CommonUtil.isNotEmpty(quotePart.errStdName) && quotePart.errStdName != quotePart.standardName) {
            root.findViewById<TextView>(R.id.tv_error_parts_name_tip).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_error_parts_name).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_error_parts_name).text =
                quotePart.errStdName.format("无")
        } else {
            root.findViewById<TextView>(R.id.tv_error_parts_name_tip).visibility = View.GONE
            root.findViewById<TextView>(R.id.tv_error_parts_name).visibility = View.GONE
        }

        root.findViewById<TextView>(R.id.tv_oe_code).text = quotePart.oem.format("无")
        // Unlike the name, the OE correction shows whenever errOem is non-empty, even if it equals
        // oem.
        if (CommonUtil.isEmpty(quotePart.errOem)) {
            root.findViewById<TextView>(R.id.tv_error_oe_code_tip).visibility = View.GONE
            root.findViewById<TextView>(R.id.tv_error_oe_code).visibility = View.GONE
        } else {
            root.findViewById<TextView>(R.id.tv_error_oe_code_tip).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_error_oe_code).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_error_oe_code).text =
                quotePart.errOem.format("无")
        }

        root.findViewById<TextView>(R.id.tv_refer_price).text =
            quotePart.referencePrice.format("无")

        root.findViewById<TextView>(R.id.tv_remark).text = quotePart.remark.format("无")

        val mImageAdapter = PartImageBeanAdapter()
        root.findViewById<RecyclerView>(R.id.rv_image).apply {
            this.layoutManager = GridLayoutManager(this.context, 4)
            // Each page gets its own image adapter, so it shows only its own part's images.
            this.adapter = mImageAdapter
            // Tapping an image opens the full-screen viewer at that index with this adapter's
            // whole image list.
            mImageAdapter.setOnItemClickListener { _, view, position ->
                ViewPagerShowPhotoActivity.start(this.context as Activity, mImageAdapter.data, 
                    position , view)
            }
        }

        if (CommonUtil.isNotEmpty(quotePart.partImageList)) {
            root.findViewById<LinearLayout>(R.id.rl_images).visibility = View.VISIBLE
            // This fills this page's own adapter. A page whose part has no images hides its row.
            mImageAdapter.setNewData(quotePart.partImageList)
        } else {
            root.findViewById<LinearLayout>(R.id.rl_images).visibility = View.GONE
        }


        //品牌件
        val tempList = quotePart.quoteDetailList.filter { it.quality.format("") == PartQualityEnum.BRAND.value }.toArrayList()
        // The brand rows are a filtered copy of quoteDetailList, and isAdd marks the row that
        // adds. With several rows, every row but the last is cleared and the last keeps whatever
        // flag it had; a single row is forced to true.
        if (tempList.isNotEmpty()){
            if (tempList.size > 1){
                tempList.forEachIndexed { index, quoteDetail ->
                    if (index != tempList.size - 1) {
                        quoteDetail.isAdd = false
                    }
                }
            }else{
                tempList[0].isAdd = true
            }

            val rvBrand = root.findViewById<RecyclerView>(R.id.ll_brand)
            rvBrand.layoutManager = LinearLayoutManager(rvBrand.context)
            val brandAdapter = WriteQuoteBrandAdapter(tempList, rvBrand.context, source,showBrandCode)
            // A child click acts on the row's isAdd: an add row appends a blank brand detail, and
            // any other row is removed. Example: with 9 rows, clicking the add row at position 8
            // appends a tenth row with isAdd false, so at the cap of 10 no add row remains; a
            // click on an add row while size is 10 only shows the toast.
            brandAdapter.setOnItemChildClickListener { adapter, view, position ->
                val quoteDetail = adapter.data[position] as QuoteDetail
                if (quoteDetail.isAdd) {
                    if (adapter.data.size == 10) {
                        ToastMan.show("品牌件最多有10个报价！")
                    } else {
                        quoteDetail.isAdd = false
                        adapter.data.add(
                            QuoteDetail(
                                "",
                                "",
                                "",
                                "",
                                "",
                                null,
                                "",
                                PartQualityEnum.BRAND.value
                            ).apply { isAdd = position != 8 }
                        )
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // A lone row carries isAdd and takes the add branch, so removal always leaves
                    // at least one row. Both branches below then flag whatever row is now last.
                    adapter.data.removeAt(position)
                    if (adapter.data.size == 1) {
                        (adapter.data[0] as QuoteDetail).isAdd = true
                    } else {
                        (adapter.data.last() as QuoteDetail).isAdd = true
                    }
                    adapter.notifyDataSetChanged()
                }

                // Runs after every click, including the toast case. quoteDetailList is rebuilt as
                // all non-brand details followed by the adapter's rows in order, so later reads of
                // quoteDetailList see the additions and removals.
                val list = arrayListOf<QuoteDetail>()
                val tempAdapterData = quotePart.quoteDetailList.filter { it.quality.format("") != PartQualityEnum.BRAND.value }
                list.addAll(tempAdapterData.toArrayList())
                list.addAll(adapter.data as List<QuoteDetail>)
                quotePart.quoteDetailList.clear()
                quotePart.quoteDetailList.addAll(list)
            }
            rvBrand.adapter = brandAdapter
        }

        //原厂件
        val originOrigin = quotePart.quoteDetailList.firstOrNull { it.quality.format("") == PartQualityEnum.ORIGINAL.value }
        // Only the first ORIGINAL detail is shown. The price field and the arrive-time row both
        // get it as their tag, so the watcher and the dialog in dataChangeListener edit that same
        // object; with no such detail the whole block is hidden.
        if (originOrigin != null) {
            root.findViewById<EditText>(R.id.et_original_price).setText(originOrigin.price.format())
            root.findViewById<EditText>(R.id.et_original_price).tag = originOrigin
            val originDate = QuotePart.formatTime1(originOrigin.aging)
            root.findViewById<TextView>(R.id.dialog_arrive_time_yuan).text = originDate
            root.findViewById<RelativeLayout>(R.id.arrive_time_yuan).tag = originOrigin
            root.findViewById<LinearLayout>(R.id.cl_original_price).setVisible(true)
        } else {
            root.findViewById<LinearLayout>(R.id.cl_original_price).setVisible(false)
        }

        //开口件

        val openOrigin = quotePart.quoteDetailList.firstOrNull { it.quality.format("") == PartQualityEnum.OPEN.value }
        // Same pattern as the original block, for the first OPEN detail and the chai time row.
        if (openOrigin != null) {
            root.findViewById<EditText>(R.id.et_open_price).setText(openOrigin.price.format())
            root.findViewById<EditText>(R.id.et_open_price).tag = openOrigin
            val openDate = QuotePart.formatTime1(openOrigin.aging)
            root.findViewById<TextView>(R.id.dialog_arrive_time_chai).text = openDate
            root.findViewById<RelativeLayout>(R.id.arrive_time_chai).tag = openOrigin
            root.findViewById<LinearLayout>(R.id.cl_open_price).setVisible(true)
        } else {
            root.findViewById<LinearLayout>(R.id.cl_open_price).setVisible(false)
        }

        //适用件
        val tempSuitable = quotePart.quoteDetailList.filter { it.quality.format("") == PartQualityEnum.SUITABLE.value }.toArrayList()
        // Suitable rows follow the same flag rule and click handling as the brand rows, with their
        // own cap of 10 and their own RecyclerView.
        if (tempSuitable.isNotEmpty()){
            if (tempSuitable.size > 1){
                tempSuitable.forEachIndexed { index, quoteDetail ->
                    if (index != tempSuitable.size - 1) {
                        quoteDetail.isAdd = false
                    }
                }
            }else{
                tempSuitable[0].isAdd = true
            }

            val rvSuitable = root.findViewById<RecyclerView>(R.id.ll_suit)
            rvSuitable.layoutManager = LinearLayoutManager(rvSuitable.context)
            val suitAdapter = WriteQuoteSuitAdapter(tempSuitable, rvSuitable.context, source, showBrandCode)
            suitAdapter.setOnItemChildClickListener { adapter, view, position ->
                val quoteDetail = adapter.data[position] as QuoteDetail
                if (quoteDetail.isAdd) {
                    if (adapter.data.size == 10) {
                        ToastMan.show("适用件最多有10个报价！")
                    } else {
                        quoteDetail.isAdd = false
                        adapter.data.add(
                            QuoteDetail(
                                "",
                                "",
                                "",
                                "",
                                "",
                                null,
                                "",
                                PartQualityEnum.SUITABLE.value
                            ).apply { isAdd = position != 8 }
                        )
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    adapter.data.removeAt(position)
                    if (adapter.data.size == 1) {
                        (adapter.data[0] as QuoteDetail).isAdd = true
                    } else {
                        (adapter.data.last() as QuoteDetail).isAdd = true
                    }
                    adapter.notifyDataSetChanged()
                }
                // Each rebuild moves only its own quality to the tail. So after a brand click
                // followed by a suitable click, the suitable details come last and the brand
                // details sit before them.
                val list = arrayListOf<QuoteDetail>()
                val tempAdapterData = quotePart.quoteDetailList.filter { it.quality.format("") != PartQualityEnum.SUITABLE.value }
                list.addAll(tempAdapterData.toArrayList())
                list.addAll(adapter.data as List<QuoteDetail>)
                quotePart.quoteDetailList.clear()
                quotePart.quoteDetailList.addAll(list)
            }
            rvSuitable.adapter = suitAdapter
        }

        // The remark field edits the first detail in quoteDetailList as it stands at bind time. An
        // empty list makes this index throw, so each part needs at least one detail.
        root.findViewById<EditText>(R.id.et_remark).setText(quotePart.quoteDetailList[0].remark.format())
        root.findViewById<EditText>(R.id.et_remark).tag = quotePart.quoteDetailList[0]
    }


    /**
     * The first call builds the dialog with the detail, and later calls swap in the new detail via
     * setNewData. Either way it is then pointed at the TextView showing this row's time and shown
     * on the activity's fragment manager, which needs context to be an AppCompatActivity.
     */
    private fun showSelectArriveTimeDialog(item: QuoteDetail, view: TextView) {
        if (null == selectArriveTimeFragment) {
            selectArriveTimeFragment =
                SelectArriveTimeDialogFragment.newInstance(item, "")
        } else {
            selectArriveTimeFragment!!.setNewData(item)
        }
        selectArriveTimeFragment!!.comteTimeView = view
        selectArriveTimeFragment!!.show(
            (context as AppCompatActivity).supportFragmentManager,
            "select supplier fragment"
        )
    }

    /**
     * Attaches listeners once per page view. Each one reads its target QuoteDetail from its view's
     * tag when the event fires, so a later bind that changes the tag redirects it without
     * reattaching. A field whose tag is null ignores edits and clicks.
     */
    private fun dataChangeListener(root: View) {
        //原厂件
        val originPrice = root.findViewById<EditText>(R.id.et_original_price)
        val watcher1 = KTextWatcher()
        // Stores the full text as the price on every change, unparsed, so clearing the field
        // stores an empty string.
        watcher1.onTextChanged { s, start, before, count ->
            if (originPrice.tag != null) {
                val originData = originPrice.tag as QuoteDetail
                originData.price = originPrice.text.toString()
            }
        }
        originPrice.addTextChangedListener(watcher1)

        val originArriveTime = root.findViewById<RelativeLayout>(R.id.arrive_time_yuan)
        // Opens the shared time dialog with the detail from the row's tag and this page's yuan
        // time TextView.
        originArriveTime.singleClick {
            Logger.e(list.toString())
            if (originArriveTime.tag != null) {
                val originData = originArriveTime.tag as QuoteDetail
                val v = root.findViewById<TextView>(R.id.dialog_arrive_time_yuan)
                showSelectArriveTimeDialog(originData!!, v!!)
            }
        }

        //开口件

        val receivePrice1 = root.findViewById<RelativeLayout>(R.id.arrive_time_chai)
        receivePrice1.singleClick {
            Logger.e(list.toString())
            if (receivePrice1.tag != null) {
                val originData = receivePrice1.tag as QuoteDetail
                val v = root.findViewById<TextView>(R.id.dialog_arrive_time_chai)
                showSelectArriveTimeDialog(originData!!, v!!)
            }
        }

        val openPrice = root.findViewById<EditText>(R.id.et_open_price)
        val watcher2 = KTextWatcher()
        watcher2.onTextChanged { s, start, before, count ->
            if (openPrice.tag != null) {
                val openData = openPrice.tag as QuoteDetail
                openData.price = openPrice.text.toString()
            }
        }
        openPrice.addTextChangedListener(watcher2)

        //适用件
        val arriveTimeComponent =
            root.findViewById<RelativeLayout>(R.id.arrive_time_component)
        // setData2View never tags arrive_time_component or the et_component fields, so these
        // listeners act only once a tag has been set on those views.
        arriveTimeComponent.singleClick {
            Logger.e(list.toString())
            if (arriveTimeComponent.tag != null) {
                val openData = arriveTimeComponent.tag as QuoteDetail
                val v = root.findViewById<TextView>(R.id.dialog_arrive_time_component)
                showSelectArriveTimeDialog(openData!!, v!!)
            }
        }

        val componentPrice = root.findViewById<EditText>(R.id.et_component_price)
        val watcher3 = KTextWatcher()
        watcher3.onTextChanged { s, start, before, count ->
            if (componentPrice.tag != null) {
                (componentPrice.tag as QuoteDetail).price = componentPrice.text.toString()
            }
        }
        componentPrice.addTextChangedListener(watcher3)

        // Place and name edits go to originPlace and partBrandName of whatever detail each field's
        // own tag holds.
        val componentPlace = root.findViewById<EditText>(R.id.et_component_place)
        val watcher4 = KTextWatcher()
        watcher4.onTextChanged { s, start, before, count ->
            if (componentPlace.tag != null) {
                (componentPlace.tag as QuoteDetail).originPlace = componentPlace.text.toString()
            }
        }
        componentPlace.addTextChangedListener(watcher4)

        val componentName = root.findViewById<EditText>(R.id.et_component_name)
        val watcher5 = KTextWatcher()
        watcher5.onTextChanged { s, start, before, count ->
            if (componentName.tag != null) {
                (componentName.tag as QuoteDetail).partBrandName = componentName.text.toString()
            }
        }
        componentName.addTextChangedListener(watcher5)

        //备注
        val remarkName = root.findViewById<EditText>(R.id.et_remark)
        val watcher6 = KTextWatcher()
        // Remark edits land on the detail that setData2View tagged, the first in quoteDetailList
        // at bind time.
        watcher6.onTextChanged { s, start, before, count ->
            if (remarkName.tag != null) {
                (remarkName.tag as QuoteDetail).remark = remarkName.text.toString()
            }
        }
        remarkName.addTextChangedListener(watcher6)

    }

    /**
     * A null list gives zero pages, and instantiateItem then skips binding.
     */
    override fun getCount(): Int {
        return list?.size ?: 0
    }

    /**
     * The deprecated View overload and the ViewGroup overload both only detach the page view. The
     * view stays in viewList with its listeners, so instantiating the page again reuses it.
     */
    override fun destroyItem(container: View, position: Int, obj: Any) {
        (container as ViewGroup).removeView(obj as View)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Binds data before adding the view to the container, so the page appears already filled.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val contentView = viewList[position]
        list?.let {
            val data = it[position]
            // On a view's first bind, data is bound before the listeners are attached, so the
            // setText calls here run before its watchers are added.
            setData2View(data, contentView)
            val tv = contentView.findViewById<TextView>(R.id.tv_write_rfq_position)
            // Shows a one-based counter; for example, position 2 of 5 parts reads 3/5.
            tv.text = "${position + 1}/${it.size}"
            contentView.tag = data
        }
        // HashSet.add returns true only the first time a view is seen, so dataChangeListener runs
        // once per view.
        if (listenedViews.add(contentView)) dataChangeListener(contentView)
        container.addView(contentView)
        return contentView
    }

    /**
     * The key returned by instantiateItem is the page view itself, so a plain equality check
     * matches page to view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
