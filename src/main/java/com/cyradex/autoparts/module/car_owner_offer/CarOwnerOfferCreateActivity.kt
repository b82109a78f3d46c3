/*
 * Runs the screen where a shop builds a car-owner quotation from a PreviewBean passed in through
 * launch: a parts list, a labour list, vehicle details and a running total. Parts and labour rows
 * live in two adapters, and statisticsPrice recomputes the totals from them after edits, deletions
 * and markup changes. Markup rates (AddPriceRate) are fetched from the server into priceRate, can
 * be edited in a popup and saved back, and are applied per part quality to derive quote prices.
 * Save and preview both serialise the screen into one JsonObject for the same save call, differing
 * only in quoteStatus and what happens on success. A plate number can be read from a photo: take
 * or pick an image, upload it to Qiniu with a cached token, then send the resulting URL to a plate
 * recognition API.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.ReplacementTransformationMethod
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.model.InvokeParam
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.permission.TakePhotoInvocationHandler
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.qiniu.android.common.BackendZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack
import com.cyradex.autoparts.beans.AddPriceRate
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteQuotation
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteRepairType
import com.cyradex.autoparts.beans.enquiry.PreviewBean
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.enums.QiniuTokenTypeEnum
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.extentions.deepCopy
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toJson
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.CustomTakePhotoHelper
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.supplier.ui.order.SelectImageTypeFragment
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.AddPriceRatePop
import com.cyradex.autoparts.view.FeeRateListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_car_owner_offer_create.*
import java.io.File

/**
 * Besides its own buttons, this activity serves as the listener for the image-type picker
 * fragment, for TakePhoto results and for TakePhoto's permission checks.
 */
class CarOwnerOfferCreateActivity : BaseActivityWithEditTextWithBack() , SelectImageTypeFragment.OnFragmentInteractionListener,
        TakePhoto.TakeResultListener, InvokeListener{

    /**
     * Dialogs are created lazily on first use and then reused, so each holds at most one instance
     * for the activity's lifetime.
     */
    var carOwnerOfferCreateTotalDialog: CarOwnerOfferCreateTotalDialog? = null
    var carOwnerOfferCreateEditRemarkDialog: CarOwnerOfferCreateEditRemarkDialog? = null
    var carOwnerOfferCreateMaintainTypeDialog: CarOwnerOfferCreateMaintainTypeDialog? = null
    var partListAdapter:CarOwnerOfferCreatePartsAdapters? = null
    var maintainListAdapter:CarOwnerOfferCreateMaintainObjectAdapter? = null
    /**
     * Untouched rows from the incoming PreviewBean; the adapter gets deep copies, so this list
     * stays the source that onRefreshPartList rebuilds from.
     */
    var carOwnerOfferCreatePartBeanList:MutableList<OwnerQuoteQuotation> = ArrayList()
    var carInfo = ""
    var vin = ""
    /**
     * Id of an existing quotation; empty means a new one. Once a preview save succeeds it is
     * replaced by the id the server returns.
     */
    var id = ""
    var inquiryId = ""
    /**
     * Set only when queryAddPriceRate succeeds or the popup is confirmed; showRatePop and
     * onRefreshPartList check isInitialized before reading it.
     */
    lateinit var priceRate : AddPriceRate
    lateinit var popup : AddPriceRatePop

    /**
     * Totals written by statisticsPrice: partClass is the number of part rows, partNum the sum of
     * their counts, partTotal the sum of quotePrice times count, gsfPrice the labour fees,
     * totalPrice their sum.
     */
    var partClass = 0
    var partNum = 0
    var partTotal = 0.0
    var gsfPrice = 0.0
    var totalPrice = 0.0
    /**
     * Kept when TakePhoto's permission check answers WAIT, so onRequestPermissionsResult can
     * resume that call.
     */
    private var invokeParam: InvokeParam? = null
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null
    private var takePhoto: TakePhoto? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_owner_offer_create)
        initView()
        val extras = intent.extras
        var maintaList:MutableList<OwnerQuoteRepairType> = ArrayList()
        if (extras != null){
            // Both extras are written by launch in the companion object under the DATA and ID
            // keys.
            val params = extras.getParcelable<PreviewBean>(DATA)
            inquiryId = extras.getString(ID,"")
            params?.run {
                carOwnerOfferCreatePartBeanList.addAll(ownerQuoteQuotationList)//物料清单
                this@CarOwnerOfferCreateActivity.carInfo=params.carInfo
                this@CarOwnerOfferCreateActivity.vin=params.vin
                this@CarOwnerOfferCreateActivity.id=params.id
                //判断id是否存在,存在则隐藏历史报价按钮
                if (!TextUtils.isEmpty(this@CarOwnerOfferCreateActivity.id)){
                    setMenuVisible(false)
                }
                //基础信息
                et_car_no.setText(this.carNo)//车牌号
                tv_car_vin.text = this.vin//车架号
                tv_car_brand.text = this.carInfo
                et_enter_miles.setText(this.intakeMileage.toString())//进厂里程
                et_engine_no.setText(this.motorNo.toString())//发动机号
                //维修工时
                if (ownerQuoteRepairTypeList.size!=0){
                    maintaList.addAll(ownerQuoteRepairTypeList)
                }

            }
        }

//     车牌号识别按钮
        icon_car_no.singleClick {
            showSelectImg()
        }
        /**
         * INIT
         */
//      更新加价率设置
        icon_set_rate.singleClick {
            showRatePop()
        }

        tv_set_rate.singleClick {
            showRatePop()
        }
//      重置按钮
        tv_refresh.singleClick {
            onRefreshPartList()
        }
//     添加零件按钮
        view_add_part.singleClick {
            onAddPart()
        }
//      添加工时按钮
        view_maintain_project.singleClick {
            onAddMaintainProject()
        }
//      查看所有
        icon_look_all.singleClick {
            onClickLookAll()
        }
        tv_look_all.singleClick {
            onClickLookAll()
        }
//      保存草稿
        btn_save_draft.singleClick {
            // Shifts focus to et_focus and drops it, so the field being edited loses focus before
            // totals are recomputed and the JSON is built.
            et_focus.requestFocus()
            et_focus.clearFocus()
            statisticsPrice()
            // A null result means validation failed and a toast was already shown, so nothing is
            // sent.
            formatSaveDraftJson(false)?.run {
                saveDraft(this,false)
            }
        }

        btn_preview.singleClick {
            et_focus.requestFocus()
            et_focus.clearFocus()
            statisticsPrice()
            formatSaveDraftJson(true)?.run {
                saveDraft(this,true)
            }
        }
        /**
         * INIT END
         */
        // 小写字母显示为大写
        val replacementTransformationMethod = object : ReplacementTransformationMethod() {
            override fun getOriginal(): CharArray = ('a'..'z').toList().toCharArray()

            override fun getReplacement(): CharArray = ('A'..'Z').toList().toCharArray()
        }
        et_car_no.transformationMethod = replacementTransformationMethod
        et_engine_no.transformationMethod = replacementTransformationMethod
        // Nested scrolling is turned off on both lists, so scrolling is handled by the enclosing
        // scTitle container.
        rv_part.isNestedScrollingEnabled = false
        rv_part.layoutManager = LinearLayoutManager(this)
        partListAdapter = CarOwnerOfferCreatePartsAdapters(ArrayList(), scTitle)
        // Each row's sourceData is set on the original object first and the adapter receives a
        // deep copy. For a new quotation every row is marked true; for an existing one only rows
        // with a non-empty oem are.
        partListAdapter?.addData(carOwnerOfferCreatePartBeanList.map {
            it.apply {
                if (TextUtils.isEmpty(this@CarOwnerOfferCreateActivity.id)) {//新建
                    sourceData = true
                } else {
                    sourceData = !TextUtils.isEmpty(this.oem)
                }
            }.deepCopy()
        })

        rv_part.adapter = partListAdapter

        rv_maintain_project.isNestedScrollingEnabled = false
        rv_maintain_project.layoutManager = LinearLayoutManager(this)
        maintainListAdapter = CarOwnerOfferCreateMaintainObjectAdapter(maintaList)
        rv_maintain_project.adapter = maintainListAdapter

        popup = AddPriceRatePop(this)
        popup.setFeeRateListener(object : FeeRateListener {
            // Confirming the popup closes it, applies the three rates to every part and scrolls
            // back to the top.
            override fun okClick(original: Int, brand: Int, suitable: Int) {
                popup.dismiss()
                setAddPriceRate(original, brand, suitable)
                resetScroll()
            }

            override fun closeClick() {
                popup.dismiss()
            }
        })

        // Shows totals for the initial rows at once; queryAddPriceRate(true) then fills rates
        // without overwriting values the rows already carry.
        statisticsPrice()
        queryAddPriceRate(true)

    }

    /**
     * Focuses and scrolls the outer container to the top and asks the parts adapter to reset its
     * own scroll, used after bulk changes to the part rows.
     */
    private fun resetScroll() {
        scTitle.requestFocus()
        scTitle.scrollTo(0, 0)
        partListAdapter?.resetScrollToStart()
    }

    private fun showRatePop() {
        // The rate request may still be pending or may have failed, so it is retried here and the
        // popup is not opened.
        if (!::priceRate.isInitialized) {
            ToastMan.show("加价率获取中，请稍后重试")
            queryAddPriceRate(true)
            return
        }
        popup.setDef(priceRate.originalFactory, priceRate.brand, priceRate.suitableFor)
        XPopup.Builder(this).borderRadius(30F).asCustom(popup).show()
    }

    /**
     * Sends the same payload for draft and preview. On success a preview stores the returned id
     * and opens PreviewActivity, while a draft shows a toast and closes the screen; server errors
     * show the server message and network errors a generic toast.
     */
    private fun saveDraft(jsonObject: JsonObject,isPreview:Boolean) {
        NetWork.carOwnerOfferCreateApi.save(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        if (isPreview){
                            id = it.data
                            PreviewActivity.launch(this, 1, id)
                        }else{
                            ToastMan.show("保存草稿成功")
                            finish()
                        }

                    } else {
                        ToastMan.show(it.message)
                    }
                }, {
                    it.printStackTrace()
                    ToastMan.show("保存失败，请检查网络后重试")
                })
    }

    /**
     * Builds the save payload; b selects preview (quoteStatus 1) over draft (0). Empty text fields
     * are left out, but a non-empty car number shorter than 7 characters cancels the whole save by
     * returning null.
     */
    private fun formatSaveDraftJson(b: Boolean):JsonObject? {
        var  jsonObject = JsonObject()
        if(!TextUtils.isEmpty(et_car_no.text.toString())){
            if (et_car_no.text.toString().length<7){
                ToastMan.show("车牌号至少 7 位")
                return null
            }
            jsonObject.addProperty("carNo",et_car_no.text.toString())
        }
        if(!TextUtils.isEmpty(et_enter_miles.text.toString())){
            jsonObject.addProperty("intakeMileage",et_enter_miles.text.toString())
        }
        if(!TextUtils.isEmpty(et_engine_no.text.toString())){
            jsonObject.addProperty("motorNo",et_engine_no.text.toString())
        }
        if (partListAdapter!=null){
            val gson = Gson()
            // Both row lists are serialised whole, edits included, under the "...ParamList" keys.
            val jsonTree = gson.toJsonTree(partListAdapter?.data, object : TypeToken<List<OwnerQuoteQuotation>>() {}.type)
            jsonObject.add("ownerQuoteQuotationParamList", jsonTree)
        }
        if (maintainListAdapter!=null){
            val gson = Gson()
            val jsonTree = gson.toJsonTree(maintainListAdapter?.data?:null, object : TypeToken<List<OwnerQuoteRepairType>>() {}.type)
            jsonObject.add("ownerQuoteRepairTypeParamList", jsonTree)
        }
        jsonObject.addProperty("carInfo",carInfo)
        jsonObject.addProperty("vin",vin)
        jsonObject.addProperty("inquiryId",inquiryId)
        // Sending id only when one exists lets the same call both create and update a quotation.
        if (!TextUtils.isEmpty(id)) {
            jsonObject.addProperty("id", id)
        }
        jsonObject.addProperty("quoteStatus",if(b) 1 else 0)
        Logger.e(jsonObject.toJson())

        return jsonObject
    }

    /**
     * Derives the markup percentage from the row's prices, truncated to an Int: supplier 80 and
     * quote 100 gives (100-80)/80*100 = 25. Without a positive supplier price and a quote price it
     * falls back to the row's stored addPriceRate.
     */
    fun getRate(position:Int):Int?{
        var data = partListAdapter?.data?.get(position)
        val supplierPrice = data?.supplierPrice
        val quotePrice = data?.quotePrice
        if (supplierPrice!=null && quotePrice!=null &&supplierPrice>0){
            return ((quotePrice-supplierPrice)/supplierPrice*100).toInt()
        }
        return data?.addPriceRate
    }
    /**
     * Recomputes every total from scratch from both adapters. Labour fees are added once per row
     * and not multiplied by count. Example: one part with count 2 at 10.5 and hourlyWage 30, plus
     * a labour row at 50, gives partNum 2, partTotal 21.0, gsfPrice 80.0 and totalPrice 101.0.
     */
    fun statisticsPrice(){
                    var list = partListAdapter?.data
                    var maintain = maintainListAdapter?.data
                    partClass=list?.size ?: 0
                    partNum = 0
                    partTotal = 0.0
                    gsfPrice = 0.0
                    list?.forEach {
                        partNum+=it.count
                        // A row with no quotePrice adds 0.0 to partTotal.
                        partTotal+=(it.quotePrice?.times(it.count) ?: 0.0)
                        gsfPrice+=it.hourlyWage
                    }
                    maintain?.forEach {
                        gsfPrice+=it.hourlyWage
                    }
                    // Each subtotal is rounded before they are summed, and the sum is rounded
                    // again.
                    partTotal = partTotal.roundTo2DecimalPlaces()
                    gsfPrice = gsfPrice.roundTo2DecimalPlaces()
                    totalPrice = (partTotal+gsfPrice).roundTo2DecimalPlaces()
                    tv_all_price.text = "¥ ${totalPrice}"
    }

    /**
     * 查看清单所有
     */
    private fun onClickLookAll() {
        showCarOwnerOfferCreateTotalDialog()

    }

    /**
     * 添加工时
     */
    private fun onAddMaintainProject() {
        var count = maintainListAdapter?.data?.size ?: 0
        // Labour rows are capped at 50; further taps add nothing and show no message.
        if (50 > count) {
            maintainListAdapter?.addData(OwnerQuoteRepairType())
        }
    }

    /**
     *  添加配件
     */
    private fun onAddPart() {
        var count = partListAdapter?.data?.size ?: 0
        // Part rows are capped at 200 in the same way.
        if (200 > count) {
            partListAdapter?.addData(OwnerQuoteQuotation())
        }
    }

    /**
     * isFirst is forwarded to setPriceByRate and decides whether values already on the rows
     * survive.
     */
    private fun queryAddPriceRate(isFirst: Boolean = false) {
        NetWork.carOwnerOfferCreateApi.queryRate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        priceRate = it.data
                        setPriceByRate(isFirst)
                    } else {
                        ToastMan.show(it.message)
                    }
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * Assigns each part a markup by quality (original, brand, suitable; any other quality gets 0)
     * and derives its quote price. With isFirst, an existing addPriceRate and an existing
     * quotePrice are both kept, so loading rates does not overwrite saved values. Otherwise the
     * rate always comes from priceRate and the price is recomputed.
     */
    private fun setPriceByRate(isFirst: Boolean = false) {
        partListAdapter?.data?.forEach { operation ->
            when (operation.quality) {
                PartQualityEnum.ORIGINAL.value.toInt() -> {
                    operation.addPriceRate = if (isFirst && operation.addPriceRate != null) {
                        operation.addPriceRate
                    } else {
                        priceRate.originalFactory
                    }
                }
                PartQualityEnum.BRAND.value.toInt() -> {
                    operation.addPriceRate = if (isFirst && operation.addPriceRate != null) {
                        operation.addPriceRate
                    } else {
                        priceRate.brand
                    }
                }
                PartQualityEnum.SUITABLE.value.toInt() -> {
                    operation.addPriceRate = if (isFirst && operation.addPriceRate != null) {
                        operation.addPriceRate
                    } else {
                        priceRate.suitableFor
                    }
                }
                else -> {
                    operation.addPriceRate = 0
                }
            }
            //设置报价
            val rate = operation.addPriceRate ?: 0
            // Quote = supplier price plus rate percent, truncated to a whole number: supplier 80
            // at rate 25 gives 100.0, supplier 33 at rate 15 gives 37.95, stored as 37.0. Rows
            // whose supplier price is 0.0 keep their quote.
            if (!isFirst || operation.quotePrice == null) {
                if (operation.supplierPrice != 0.0) {
                    operation.quotePrice = (operation.supplierPrice!! + operation.supplierPrice!! * rate / 100).toInt().toDouble()
                }
            }
        }
        statisticsPrice()
        partListAdapter?.notifyDataSetChanged()
    }

    /**
     * The new rates are applied to the rows before the server answers, and nothing is rolled back
     * if the update fails; only the loading indicator and a message react to the result.
     */
    private fun setAddPriceRate(originalFactory: Int, brand: Int, suitableFor: Int) {
        showNewLoading()
        priceRate = AddPriceRate(originalFactory, brand, suitableFor)
        setPriceByRate()
        val reqJson = JsonObject()
        reqJson.addProperty("originalFactory", originalFactory)
        reqJson.addProperty("brand", brand)
        reqJson.addProperty("suitableFor", suitableFor)
        NetWork.carOwnerOfferCreateApi.updateRate(RequestBodyFactory.create(reqJson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        dismissNewLoading()
                        ToastMan.show("设置成功")
                    } else {
                        dismissNewLoading()
                        ToastMan.show(it.message)
                    }
                }, {
                    dismissNewLoading()
                    it.printStackTrace()
                })
    }

    /**
     * Rebuilds the part list from fresh deep copies of carOwnerOfferCreatePartBeanList after the
     * user confirms, discarding added, deleted and edited rows. Unlike setPriceByRate, it always
     * applies the current priceRate and recomputes every quote whose supplier price is not 0.0.
     */
    private fun onRefreshPartList() {
        if (!::priceRate.isInitialized) {
            ToastMan.show("加价率获取中，请稍后重试")
            queryAddPriceRate(true)
            return
        }
        confirmDialog("重置材料清单","重置后已有数据将被覆盖，是否继续操作？","确定"){
            val newData = carOwnerOfferCreatePartBeanList.map {
             it.deepCopy()
         }
         newData.forEach { operation ->
             when (operation.quality) {
                 PartQualityEnum.ORIGINAL.value.toInt() -> {
                     operation.addPriceRate = priceRate.originalFactory
                 }
                 PartQualityEnum.BRAND.value.toInt() -> {
                     operation.addPriceRate = priceRate.brand
                 }
                 PartQualityEnum.SUITABLE.value.toInt() -> {
                     operation.addPriceRate = priceRate.suitableFor
                 }
                 else -> {
                     operation.addPriceRate = 0
                 }
             }
             //设置报价
             val rate = operation.addPriceRate ?: 0
             if (operation.supplierPrice != 0.0) {
                 operation.quotePrice = (operation.supplierPrice!! + operation.supplierPrice!! * rate / 100).toInt().toDouble()
             }
         }
         // Totals are not recomputed here; the next statisticsPrice call picks up the replaced
         // rows.
         partListAdapter?.setNewData(newData)
         resetScroll()
        }


    }


    fun showCarOwnerOfferCreateTotalDialog() {
        //初始化清单车主报价弹窗
        if (carOwnerOfferCreateTotalDialog == null) {
            // Created once with empty arguments and shown again on each later call.
            carOwnerOfferCreateTotalDialog = CarOwnerOfferCreateTotalDialog.newInstance("","")
        }
        (carOwnerOfferCreateTotalDialog as CarOwnerOfferCreateTotalDialog).show(supportFragmentManager,"total")
    }

    /**
     * The first call creates the dialog with bean; later calls pass the new bean to the existing
     * instance with setNewData before showing it.
     */
    fun showCarOwnerOfferCreateEditRemarkDialog(bean:Parcelable) {
        if (carOwnerOfferCreateEditRemarkDialog==null){
            carOwnerOfferCreateEditRemarkDialog = CarOwnerOfferCreateEditRemarkDialog.newInstance(bean,"")
        }else{
            carOwnerOfferCreateEditRemarkDialog!!.setNewData(bean)
        }
        (carOwnerOfferCreateEditRemarkDialog as CarOwnerOfferCreateEditRemarkDialog).show(supportFragmentManager,"edit remark")
    }

    /**
     * Callback from the remark dialog; isPartList picks which list to redraw.
     */
    fun onEditRemarkComplete(isPartList:Boolean){
        if (isPartList){
            rv_part.adapter?.notifyDataSetChanged()
        }else{
            maintainListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same reuse pattern as the remark dialog: setNewData on the cached instance, then show.
     */
    fun showCarOwnerOfferCreateMaintainTypeDialog(item: OwnerQuoteRepairType) {
        if (carOwnerOfferCreateMaintainTypeDialog==null){
            carOwnerOfferCreateMaintainTypeDialog = CarOwnerOfferCreateMaintainTypeDialog.newInstance(
                    item, ""
            )
            (carOwnerOfferCreateMaintainTypeDialog as CarOwnerOfferCreateMaintainTypeDialog).show(supportFragmentManager,"maintain type")
        }else{
            carOwnerOfferCreateMaintainTypeDialog!!.setNewData(item)
            carOwnerOfferCreateMaintainTypeDialog!!.show(supportFragmentManager,"maintain type")
        }
    }

    fun onSelectMaintainTypeComplete() {
        maintainListAdapter?.notifyDataSetChanged()
    }

    /**
     * remove matches by equality and returns true only if a row was removed; only then are the
     * list redrawn and the totals recomputed.
     */
    fun onPartListViewDeleteItem(item: OwnerQuoteQuotation) {
        if (partListAdapter?.data?.remove(item) == true) {
            partListAdapter?.notifyDataSetChanged()
            statisticsPrice()

        }
    }

    fun onMaintainTypeListViewDeleteItem(item: OwnerQuoteRepairType) {
        if (maintainListAdapter?.data?.remove(item) == true) {
            maintainListAdapter?.notifyDataSetChanged()
            statisticsPrice()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_car_owner_offer_create, menu)
        // The history entry is shown only for a new quotation, i.e. while id is empty.
        menu.findItem(R.id.menu_history)?.isVisible = TextUtils.isEmpty(id)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_history ->{
                // Opens history for this vehicle's vin and the inquiry id received in the extras.
                HistoricalQuoteActivity.launch(this,vin,inquiryId)
                Log.e("传值历史报价id+++",""+inquiryId)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * getItem(0) throws when the toolbar menu has no items yet, so the exception is caught and
     * only printed.
     */
    private fun setMenuVisible(visible: Boolean = true) {
        try {
            toolbar.menu.getItem(0).isVisible = visible
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSelectImg() {
        if (null == mSelectImageTypeFragment) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("aaa", "bbb")
        }
        // Registers this activity as the listener on each show; the fragment instance is created
        // once and reused.
        mSelectImageTypeFragment?.show(supportFragmentManager, "select_img_type")
        mSelectImageTypeFragment?.setListener(this)
    }

    /**
     * Each action string first requests a permission through PermissionGet and then starts
     * CustomTakePhotoHelper; the two calls differ only in their first flag. The shared arguments
     * include the 1024*1024 value.
     */
    override fun onFragmentInteraction(actionStr: String) {
        if ("gallery_photo" == actionStr) {
            PermissionGet.camera(this, "车主报价单车牌识别") {
                CustomTakePhotoHelper().takePhoto(getTakePhoto(), false, true, 1024 * 1024, false, 1, 1, true, 1, true)
            }
        } else if ("take_photo" == actionStr) {
            PermissionGet.gallery(this, "车主报价单车牌识别") {
                CustomTakePhotoHelper().takePhoto(getTakePhoto(), true, true, 1024 * 1024, false, 1, 1, true, 1, true)
            }
        }
    }

    /**
     * Lazily wraps TakePhotoImpl in TakePhotoInvocationHandler bound to this activity as
     * InvokeListener, so its calls go through invoke for permission checks before running.
     */
    private fun getTakePhoto(): TakePhoto {
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this)
                    .bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        return takePhoto!!
    }

    /**
     * Only the first image's compressed file is uploaded; the storage key returned by the upload
     * is appended to the image host URL and passed to plate recognition.
     */
    override fun takeSuccess(result: TResult) {
        if (result.images.isNotEmpty()) {
            val path = result.images[0].compressPath
            uploadFile2Qiniu(path) {
                getPlateNumByPic("http://image.example/$it")
            }
        }
    }

    override fun takeCancel() {
    }

    override fun takeFail(result: TResult, msg: String) {
    }

    /**
     * A WAIT result means a permission request is in progress, so invokeParam is stored for
     * handlePermissionsResult to resume later.
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    /**
     * Results and saved state are forwarded to TakePhoto before the base class, so its pending
     * capture can complete and survive recreation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        getTakePhoto().onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
    /**
     * INIT PHOTO
     */
    private var mQiNiuToken: String = ""
    private var uploadManager: UploadManager? = null
    /**
     * Files larger than 1 MB are uploaded in 512 KB chunks over HTTPS, with a 10 s connect timeout
     * and a 60 s response timeout.
     */
    private fun initQiniuSDK() {
        //设置配置文件
        val config = Configuration.Builder()
                .chunkSize(512 * 1024) // 分片上传时，512K分片上传
                .putThreshhold(1024 * 1024).zone(BackendZone.orDefault()) // 启用分片上传门槛值
                .connectTimeout(10) // 链接超时，10秒
                .useHttps(true) // 是否使用https上传域名
                .responseTimeout(60) // 服务器响应超时，60秒
                .build()
        uploadManager = UploadManager(config)
    }

    /**
     * On success the token is cached and passed to successNext; on failure the cache is cleared
     * and successNext never runs, so the upload that was waiting for it is abandoned.
     */
    private fun getQiniuUploadToken(successNext: (String) -> Unit = {}) {
        showNewLoading()
        NetWork.qiniuTokenApi.getQiniuUploadToken(QiniuTokenTypeEnum.PREFIX_CAR_OWNER_OFFER_CREATE.value).async(this).subscribe({
            dismissNewLoading()
            mQiNiuToken = it.data!!.token
            successNext(it.data!!.token)
        }, {

            mQiNiuToken = ""
            dismissNewLoading()
            Logger.e("get qiniu token error:${it.message}")
        })
    }


    /**
     * 上传文件到七牛
     * 之前获取的getQiniuUploadToken接口
     */
    private fun uploadFile2Qiniu(filePath: String, uploadSuccCallback: (key: String) -> Unit) {
        // The upload manager is created on first use and reused afterwards.
        if (null == uploadManager) {
            initQiniuSDK()
        }

        fun uploadFile() {
            showNewLoading()
            // The key argument is null, so the callback reads the stored key from the response
            // JSON instead of choosing one locally.
            uploadManager?.put(File(filePath), null, mQiNiuToken,
                    { key, info, response ->
                        dismissNewLoading()
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK) {
                            val key1 = response.getString("key")
                            uploadSuccCallback(key1)
                        } else {
                            ToastMan.show("图片上传失败！")
                        }
                    }, UploadOptions(null, null, false, null, null))
        }

        // Fetching the token first and uploading in its callback keeps the upload from running
        // with an empty token.
        if (mQiNiuToken.isEmpty()) {
            // 先获取上传凭证，再上传
            getQiniuUploadToken {
                uploadFile()
            }
        } else {
            uploadFile()
        }
    }



    //获取车牌号码
    private fun getPlateNumByPic(picFullPath: String) {
        showNewLoading()
        NetWork.repairPublishApi.getPlateNumByPic(picFullPath).async(this).subscribe(
                {
                    dismissNewLoading()
                    if (it.isSuccess) {
                        // A missing recognition value clears the field, and that empty field
                        // triggers the retry hint.
                        et_car_no.setText(it.data?.value ?: "")

                        if (et_car_no.text.toString().isNullOrEmpty()) {
                            ToastMan.show("未能成功识别车牌号，请重试或手动输入")
                        }
                    } else {
                        onRequestFail(it.code, it.message)
                    }
                }, {
            dismissNewLoading()

        }
        )

    }

    companion object {

        private const val DATA = "extra_data"
        private const val ID = "inquiryId"
        /**
         * Starts the screen with the PreviewBean under DATA and the inquiry id under ID, which
         * onCreate reads back; inquiryId defaults to an empty string.
         */
        @JvmStatic
        fun launch(context: Context, previewBean: PreviewBean,inquiryId:String = "") {
             Intent (context,CarOwnerOfferCreateActivity::class.java)
                .run {
                    this.putExtras(Bundle().apply {
                        putParcelable(DATA, previewBean)
                        putString(ID, inquiryId)
                    })
                    context.startActivity(this)
                }

        }

    }
}
