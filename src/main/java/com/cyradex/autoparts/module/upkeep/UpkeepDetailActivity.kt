/*
 * Shows a maintenance plan for one vehicle and lets the user turn selected parts into an owner
 * quotation. enterStart packs the vehicle data into intent extras, and onCreate reads them back.
 * onCreate then loads the part list, either by a stored maintenance id or by posting the vehicle
 * data, and wires a RecyclerView adapter whose items carry isSelect and isExpand flags. Selection
 * state is shared between the adapter's items and the master check image, whose tag holds its
 * current boolean. notifyAllCheckStatus keeps that image in step when one item changes, the master
 * click sets every item, and the print button gathers selected items into a PreviewBean for
 * CarOwnerOfferCreateActivity.
 */
package com.cyradex.autoparts.module.upkeep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteQuotation
import com.cyradex.autoparts.beans.enquiry.PreviewBean
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.car_find_num.ParameterConfigurationDetailsActivity
import com.cyradex.autoparts.module.car_owner_offer.CarOwnerOfferCreateActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_upkeep_detail.*
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 保养详情页面
 */
class UpkeepDetailActivity : BaseActivityWithBack() {
    /**
     * Sent as vinType, where true gives 2 and false gives 1; defaults to true when the extra is
     * missing.
     */
    var sLYVin: Boolean = true
    var vin: String? = null
    var carInfo: String? = null
    var gls: String? = null          //当前里程数
    var brand: String? = null      //品牌
    var maker: String? = null      //厂商
    var optionCode: String? = null //配置码
    var optionInfo: String? = null //配置信息
    /**
     * A non-empty value selects requestDataByID; an empty one selects requestDataByVIN.
     */
    var maintainId: String? = null
    /**
     * Sent as mjsid, 1 when true and 0 when false.
     */
    var ismj=false
    /**
     * Holds only the by-id request, so onDestroy can dispose it.
     */
    private var detailDisposable: Disposable? = null
    companion object {
        /**
         * maintainId and date default to empty strings, so callers that omit them get the VIN
         * lookup and a timestamp taken when the page opens.
         */
        @JvmStatic
        fun enterStart(context: Context, isLYVin: Boolean, vin: String, carInfo: String, gls: String,
                       brand: String, maker: String, optionCode: String, optionInfo: String,ismj:Boolean,maintainId:String="",date:String="") {
            val intent = Intent(context, UpkeepDetailActivity::class.java)
            intent.putExtra(PARAM_ISLY, isLYVin)
            intent.putExtra(PARAM_VIN, vin)
            intent.putExtra(PARAM_CAR_INFO, carInfo)
            intent.putExtra(PARAM_GLS, gls)
            intent.putExtra(PARAM_BRAND, brand)
            intent.putExtra(PARAM_MAKER, maker)
            intent.putExtra(PARAM_OPTION_CODE, optionCode)
            intent.putExtra(PARAM_OPTION_INFO, optionInfo)
            intent.putExtra(PARAM_MAINTAIN_ID, maintainId)
            intent.putExtra(PARAM_IS_MJ, ismj)
            intent.putExtra(PARAM_DATE, date)
            context.startActivity(intent)
        }
        /**
         * These keys must match the ones read back in onCreate; because they are private,
         * enterStart is the only place that fills them.
         */
        private const val PARAM_ISLY = "is ly"
        private const val PARAM_VIN = "VIN"
        private const val PARAM_CAR_INFO = "CAR INFO"
        private const val PARAM_GLS = "GLS"
        private const val PARAM_BRAND = "BRAND"
        private const val PARAM_MAKER = "maker"
        private const val PARAM_OPTION_CODE = "optionCode"
        private const val PARAM_OPTION_INFO = "optionInfo"
        private const val PARAM_MAINTAIN_ID = "maintain id"
        private const val PARAM_IS_MJ = "is mj"
        private const val PARAM_DATE = "date"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upkeep_detail)
        initView()

        var date = ""
        // Missing string extras become empty strings, so after this block the fields read later
        // are non-null.
        intent?.run {
            sLYVin = getBooleanExtra(PARAM_ISLY,true)
            vin = getStringExtra(PARAM_VIN) ?: ""
            carInfo = getStringExtra(PARAM_CAR_INFO) ?: ""
            gls = getStringExtra(PARAM_GLS) ?: ""
            brand = getStringExtra(PARAM_BRAND) ?: ""
            maker = getStringExtra(PARAM_MAKER) ?: ""
            optionCode = getStringExtra(PARAM_OPTION_CODE) ?: ""
            optionInfo = getStringExtra(PARAM_OPTION_INFO) ?: ""
            maintainId = getStringExtra(PARAM_MAINTAIN_ID) ?: ""
            date = getStringExtra(PARAM_DATE) ?: ""
            ismj=getBooleanExtra(PARAM_IS_MJ,false)

        }
        // The request starts before the adapter exists, but its result is delivered through
        // observeOn on the main thread. It therefore runs after onCreate returns and finds
        // recycler.adapter already set.
        if(TextUtils.isEmpty(maintainId)){
            requestDataByVIN()
        }else{
            requestDataByID()
        }


        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = UpkeepDetailAdapter(ArrayList()).apply {
            // Child clicks change the bean in place and refresh only that row; a check toggle also
            // updates the master check.
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as UpkeepPartBean
                when (view.id) {
                    R.id.view_title -> {
                        bean.isExpand = !bean.isExpand
                        adapter.notifyItemChanged(position)
                    }
                    R.id.check -> {
                        bean.isSelect = !bean.isSelect
                        adapter.notifyItemChanged(position)
                        notifyAllCheckStatus(bean.isSelect)
                    }
                }
            }
        }
        setListViewEmptyView()
        // tv_isshow and tv_isshow2 hold the same remark text, and each click hides one and shows
        // the other, so exactly one is visible while a remark exists.
        findViewById<TextView>(R.id.tv_isshow).setOnClickListener {
            findViewById<TextView>(R.id.tv_isshow2).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tv_isshow).visibility= View.GONE
        }
        findViewById<TextView>(R.id.tv_isshow2).setOnClickListener {
            findViewById<TextView>(R.id.tv_isshow).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tv_isshow2).visibility=View.GONE
        }

        // Shows the VIN in upper case.
        tv_vin.text = vin?.uppercase().toString()
        tv_can_model.text = carInfo.toString()
        tv_distance.text ="$gls 公里"
        // With no date passed in, shows the current local time in the pattern yyyy-MM-dd HH:mm:ss.
        tv_time.text = if(TextUtils.isEmpty(date)) SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()) else date

        tv_par_config.singleClick {
            // The label lets the inner block pass carInfo while this refers to vin; nothing
            // launches if either is null.
            carInfo?.run carInfo@{
                vin?.run {
                    ParameterConfigurationDetailsActivity.launch(this@UpkeepDetailActivity,this@carInfo,this)
                }
            }
        }
        tv_print_quotation.singleClick {
            val previewBean = PreviewBean()
            val quotationList = ArrayList<OwnerQuoteQuotation>()
            // Reads the adapter's live items, so the list reflects toggles made by both the row
            // clicks and the master check.
            val data =  (recycler.adapter as UpkeepDetailAdapter).data
            previewBean.vin = this@UpkeepDetailActivity.vin ?: ""
            previewBean.carInfo = this.carInfo ?: ""
            previewBean.intakeMileage = this.gls ?: ""
            // Only selected rows become quotation lines, and an empty count means quantity 1, so
            // rows with counts "" and "3" give quantities 1 and 3.
            for (datum in data) {
                if(datum.isSelect){
                    val comment = datum.comment
                    val partName = datum.item.toString()
                    val count = if(TextUtils.isEmpty(datum.count)) 1 else Integer.parseInt(datum.count)
                    val quotation = OwnerQuoteQuotation(
                        count = count,
                        remarks = comment,
                        partName = partName
                    )
                    quotationList.add(quotation)
                }
            }
            // Nothing is launched unless at least one part is selected.
            if(quotationList.size==0){
                ToastMan.show("请选择配件")
                return@singleClick
            }
            previewBean.ownerQuoteQuotationList.addAll(quotationList)
            CarOwnerOfferCreateActivity.launch(this, previewBean,"")
        }

        // The tag starts true, so the first click of check clears every item.
        check.tag = true
        setCheck(check,true)

        check.singleClick {
            // The tag, not the drawable, is the source of truth for the master state.
            val isCheck = check.tag as Boolean
            if (isCheck) {
                setCheck(check,false)
                (recycler.adapter as UpkeepDetailAdapter).run {
                    // map is used only for its side effect of writing isSelect on every item.
                    data.map { it.isSelect = false }
                    notifyDataSetChanged()
                }
            } else {
                setCheck(check,true)
                (recycler.adapter as UpkeepDetailAdapter).run {
                    data.map { it.isSelect = true }
                    notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Ignores any ImageView other than R.id.check, so only the master check has its tag and
     * drawable changed.
     */
    private fun setCheck(imageView: ImageView,isCheck:Boolean){
        when(imageView.id){
            R.id.check -> {
                imageView.tag = isCheck
                if (isCheck) {
                    imageView.setImageResource(R.drawable.ic_check_red)
                } else {
                    imageView.setImageResource(R.drawable.checkbox_icon)

                }
            }
        }

    }
    private fun requestDataByID() {
        showNewLoading()
        detailDisposable = NetWork.upkeepApi.getByID(maintainId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissNewLoading()
                // An empty remark hides both remark views. Otherwise both get the text, and
                // tv_isshow starts visible.
                if(TextUtils.isEmpty(it.data.remark)){
                    findViewById<TextView>(R.id.tv_isshow).visibility=View.GONE
                    findViewById<TextView>(R.id.tv_isshow2).visibility=View.GONE

                }else{
                    findViewById<TextView>(R.id.tv_isshow).text = it.data.remark
                    findViewById<TextView>(R.id.tv_isshow2).text = it.data.remark
                    findViewById<TextView>(R.id.tv_isshow).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_isshow2).visibility=View.GONE


                }

                // Runs after the remark handling, still on the main thread.
                formatRequestData(it.data.mainList)
            },{
                dismissNewLoading()
                it.stackTrace
            })
    }

    private fun requestDataByVIN() {
        showNewLoading()

        // Every field comes from the intent extras read in onCreate.
        val json = JsonObject().apply {
            addProperty("brand", brand)      //品牌
            addProperty("carInfo", carInfo)  //车型名称
            addProperty("maker", maker)      //厂商
            addProperty("mileage", gls)      //当前里程数
            addProperty("mjsid", if (ismj) 1 else 0)
            addProperty("optionCode", optionCode) //配置码
            addProperty("optionInfo", optionInfo) //配置信息
            addProperty("vinCode", vin)      //VIN码
            addProperty("vinType", if (sLYVin) 2 else 1)      //如果VIN码是乐元型2，如果是易车型1
        }

        NetWork.upkeepApi.getByVIN(RequestBodyFactory.create(json))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissNewLoading()
                // Same remark handling as in requestDataByID: an empty remark hides both views,
                // otherwise tv_isshow starts visible.
                if(TextUtils.isEmpty(it.data.remark)){
                    findViewById<TextView>(R.id.tv_isshow).visibility=View.GONE
                    findViewById<TextView>(R.id.tv_isshow2).visibility=View.GONE

                }else{
                    findViewById<TextView>(R.id.tv_isshow).text = it.data.remark
                    findViewById<TextView>(R.id.tv_isshow2).text = it.data.remark
                    findViewById<TextView>(R.id.tv_isshow).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_isshow2).visibility=View.GONE
                }

                formatRequestData(it.data.mainList)
            },{
                dismissNewLoading()
                it.stackTrace
            })
    }

    /**
     * An empty list is passed to setNewData as null, which clears the rows so the empty view
     * registered in setListViewEmptyView can show.
     */
    private fun formatRequestData(partList: List<UpkeepPartBean>) {
        if(partList.isNotEmpty()){
            (recycler.adapter as UpkeepDetailAdapter).setNewData(partList)
        }else{
            (recycler.adapter as UpkeepDetailAdapter).setNewData(null)
        }

    }

    //检测自检是否需要改变状态
    private fun notifyAllCheckStatus(select: Boolean) {
        // Example: with three items all selected and select true, lastIndex ends at 2, which
        // equals size − 1, so the master check turns on. With [selected, unselected, selected] the
        // loop stops at index 1, lastIndex stays 0, and the master is left alone.
        var index = 0
        var lastIndex = 0
        (recycler.adapter as UpkeepDetailAdapter).run {
            // index of the last item in the leading run whose state equals select
            for (datum in data) {
                if (datum.isSelect != select) {
                    break
                }
                lastIndex = index
                index++
            }
        }


        if (select) {
            (recycler.adapter as UpkeepDetailAdapter).run {
                if (lastIndex == this.data.size - 1) {
                    setCheck(check,true)
                }
            }
        } else {
            (recycler.adapter as UpkeepDetailAdapter).run {
                // The item just toggled is itself unselected here, so this holds whenever an item
                // was cleared, and the master is turned off.
                if (data.any { !it.isSelect }) {
                    setCheck(check,false)
                }
            }
        }

    }

    override fun onDestroy() {
        // Disposing stops the by-id result from touching views after the page is destroyed.
        detailDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Called after the adapter is created, because it casts recycler.adapter; the empty layout is
     * inflated against the recycler's parent view group.
     */
    private fun setListViewEmptyView() {
        (recycler.adapter as UpkeepDetailAdapter).setEmptyView(R.layout.layout_empty_upkeep, recycler.parent as ViewGroup)
    }

}
