/*
 * Shows the detail of one inquiry sheet whose id comes from the launching intent. onCreate reads
 * the extras, wires the part list and click handlers, and asks the presenter for the detail, which
 * answers through requestSuccess or requestFail. requestSuccess stores the loaded bean, and the
 * re-inquiry button, the preview menu and the supplier chat all read that bean or the header
 * fields copied from it. The isNotLiPeiInquiry flag, fixed at launch, decides which menu
 * permission checks apply and which sections, menu items and status texts are shown.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.car.CarModeLYBean
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.enquiry.InquiryDetail
import com.cyradex.autoparts.beans.enquiry.InquiryDetailBean
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteQuotation
import com.cyradex.autoparts.beans.enquiry.PreviewBean
import com.cyradex.autoparts.beans.enums.InquiryStatusEnum
import com.cyradex.autoparts.beans.enums.InquiryTypeEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.car_owner_offer.CarOwnerOfferCreateActivity
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostPicEnquiryActivity
import com.cyradex.autoparts.module.enquiry.presenter.EnquiryDetailsEmptyPresenter
import com.cyradex.autoparts.module.enquiry.view.EnquiryDetailsEmptyView
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.StatusBarUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip
import com.cyradex.componentbase.ServiceFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_enquiry_detail_empty.*

@CreatePresenter(EnquiryDetailsEmptyPresenter::class)
class EnquiryDetailEmptyActivity :BaseMvpActivityWithBack<EnquiryDetailsEmptyView, EnquiryDetailsEmptyPresenter>(),EnquiryDetailsEmptyView,SelectSupplierBottomDialogFragment.OnFragmentInteractionListener{

    companion object{
        @JvmStatic
        fun launch(context: Context,inquiryId:String,isNotLiPeiInquiry:Boolean){
            val intent = Intent(context,EnquiryDetailEmptyActivity::class.java)
            intent.putExtra("id",inquiryId)
            intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
            context.startActivity(intent)
        }
    }

    // Holds the most recently loaded detail. It is never cleared, so a later failed request leaves
    // the previous detail in place for the button and menu handlers.
    private lateinit var detailBean:InquiryDetailBean
    // Set in requestSuccess from the permission rules and copied into the adapter before the rows
    // are replaced.
    private var isCanViewPrice = false
    private lateinit var mAdapter:EnquiryDetailEmptyAdapter
    // These four header values stay null until requestSuccess fills them, and are then forwarded
    // unchanged to the chat screen in onFragmentInteraction.
    private var mCarInfo:String? = null
    private var mCreator:String? = null
    private var mInquiryDate:String? = null
    private var mInquiryStatus:String? = null
    private var mOnlylook:Boolean=false
    // Replaced by a new popup on each tip tap.
    private var popupWindow: PopupWindow? = null
    /**选择供应商弹窗*/
    private var selectSupplierBottomDialogFragment: SelectSupplierBottomDialogFragment? = null
    // An empty string here means the launching intent carried no id.
    private var inquiryId:String = ""
    // Shared list handed to the image viewer. Each detail response clears it and refills it, so it
    // only ever holds the images of the latest response.
    private val picList:java.util.ArrayList<String> = arrayListOf()

    // Starts as "" and is set from inquiryMain.id. The supplier dialog stays unavailable while it
    // is null or empty.
    private var mInquirySheetID:String? = ""
    private var mInquiryCode:String = ""
    // The default matches the default used when reading the extra in onCreate.
    private var isNotLiPeiInquiry:Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and before any synthetic view property such as
        // ll_bottom is touched.
        setContentView(R.layout.activity_enquiry_detail_empty)
        initView()
        StatusBarUtil.StatusBarLightMode(this)
        inquiryId = intent.getStringExtra("id")?:""
        isNotLiPeiInquiry = intent.getBooleanExtra("isNotLiPeiInquiry",true)
        // The bottom bar, which holds the re-inquiry entry, is shown only when isNotLiPeiInquiry
        // is true.
        ll_bottom.visibility=if(isNotLiPeiInquiry) View.VISIBLE else View.GONE
        // A missing id shows an error toast and closes the screen.
        if (inquiryId.isEmpty()){
            ToastMan.show("获取询价单详情出错")
            finish()
        }
        mOnlylook=intent.getBooleanExtra("onlylook",false)
        if(mOnlylook){ll_contact.visibility=View.GONE}
        mAdapter = EnquiryDetailEmptyAdapter()
        // Only taps on the OE icon or OE text of a row that has an errOem open the tip popup. When
        // isNotLiPeiInquiry is true, the menu permission "WXC011" is also required; without it the
        // row's noPermissionTip is shown instead.
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener{adapter,view,position->
            when(view.id){
                R.id.tv_oe_icon,R.id.tv_oe->{
                    val detail = adapter.getItem(position) as InquiryDetail
                    if(detail.errOem!=null){
                        if(isNotLiPeiInquiry){
                            if(MenuPermissionUtil.haveMenuPermissions("WXC011")){
                                showTipPopupWindowDialog(view,detail)
                            }else detail.noPermissionTip()
                        }else{
                            showTipPopupWindowDialog(view,detail)
                        }
                    }
                }
            }
        }
        recycler.apply {
            layoutManager = LinearLayoutManager(this@EnquiryDetailEmptyActivity)
            isNestedScrollingEnabled = false
            isFocusable       = false
            adapter = mAdapter
        }
        // The answer arrives asynchronously through requestSuccess or requestFail. Every handler
        // that needs the detail must allow for it not being there yet.
        mvpPresenter.getInquiryDetail(inquiryId,isNotLiPeiInquiry)

        tv_img_remark.singleClick {
            // Passes the shared picList itself, which is empty until a detail with images has
            // loaded.
            ViewPicListActivity.launch(this,picList)
        }

        ll_contact.singleClick {
            showSelectSupplierDialogFragment()
        }

        // The re-inquiry entry needs both menu permissions "WXC035" and "WXC002". If either is
        // missing, it is hidden.
        ll_reorder.visibility = if(MenuPermissionUtil.haveMenuPermissions("WXC035") && MenuPermissionUtil.haveMenuPermissions("WXC002")){ View.VISIBLE }else{ View.GONE }
        ll_reorder.singleClick {

            // detailBean is a lateinit set only in requestSuccess, so a tap before the detail
            // has loaded does nothing. A missing body or optionCode, a null or negative
            // vinDesignType, or a null vinType blocks re-inquiry.
            if(!::detailBean.isInitialized) return@singleClick
            if(CommonUtil.isEmpty(detailBean.inquiryMain.body) || CommonUtil.isEmpty(detailBean.inquiryMain.optionCode) || detailBean.inquiryMain.vinDesignType == null || detailBean.inquiryMain.vinDesignType!! < 0 || detailBean.inquiryMain.vinType == null){
                ToastMan.show("车型信息不完整，不支持重新询价")
            }else{
                // Nothing below runs unless the user confirms that the running inquiry will be
                // voided.
                confirmDialog("", "重新询价会导致原进行中的询价单作废") {
                    // Each detail row becomes a PartBean that is already selected, in the cart and
                    // showing its price, with its reference price, count, images and remark copied
                    // over.
                    val allPartsSelect = arrayListOf<PartBean>()
                    detailBean.inquiryDetail.forEach {
                        var partBean = PartBean()
                        partBean.setStandardPartName1(it.partName)
                        partBean.partPrice = CommonUtil.value(it.referencePrice)
                        partBean.images = it.images
                        partBean.inCart = true
                        partBean.isSelect = true
                        partBean.buyNum = CommonUtil.intValue(it.count)
                        partBean.isShowPrice = true
                        // A row without an OEM gets source 3, and a row with one gets source 1.
                        // The OEM also fills partNumber.
                        partBean.source = if (CommonUtil.isEmpty(it.oem)) 3 else 1
                        partBean.id = "${it.id}"
                        partBean.remark = CommonUtil.value(it.remark)
                        partBean.imagePrePath = CommonUtil.value(detailBean.inquiryMain.imagePrePath)
                        partBean.oem = CommonUtil.value(it.oem)
                        partBean.partNumber = CommonUtil.value(it.oem)
                        // Parts are flagged with isLyPart only when the inquiry's vinType is 2.
                        partBean.isLyPart =
                            if (detailBean.inquiryMain.vinType == 2) true else false
                        allPartsSelect.add(partBean)
                    }
                    // carInfo is split on single spaces and word 0 is skipped. For example, "A B C
                    // D E" yields series B, year C, motor D and transmission E. A shorter string
                    // leaves the missing fields "", and words after the fifth are ignored.
                    var series = "";var year = "";var motor = "";var transmission = ""
                    if (CommonUtil.isNotEmpty(detailBean.inquiryMain.carInfo)) {
                        val carInfo = detailBean.inquiryMain.carInfo?.split(" ")
                        if(CommonUtil.isNotEmpty(carInfo)) {
                            carInfo?.forEachIndexed { index, s ->
                                when (index) {
                                    1 -> {
                                        series = s
                                    }
                                    2 -> {
                                        year = s
                                    }
                                    3 -> {
                                        motor = s
                                    }
                                    4 -> {
                                        transmission = s
                                    }
                                }
                            }
                        }
                    }
                    // Builds the vehicle passed to the next screen from inquiryMain and the split
                    // words. optionInfo, produceYear and carModelInfoId are left blank.
                    val carModelInfo = CarModelInfo()
                    carModelInfo.brand = detailBean.inquiryMain.brand
                    carModelInfo.maker = detailBean.inquiryMain.maker
                    carModelInfo.carSerial = series
                    carModelInfo.year = year
                    carModelInfo.motor = motor
                    carModelInfo.transMission = transmission
                    carModelInfo.optionCode = detailBean.inquiryMain.optionCode
                    carModelInfo.optionInfo = ""
                    carModelInfo.produceYear = ""
                    carModelInfo.body = detailBean.inquiryMain.body
                    carModelInfo.imagePrePath = detailBean.inquiryMain.imagePrePath
                    // vinType is non-null here, as the check above blocks a null vinType.
                    carModelInfo.source = detailBean.inquiryMain.vinType!!
                    carModelInfo.carModelInfoId = ""
                    carModelInfo.isMjsid = detailBean.inquiryMain.mjsid
                    carModelInfo.findVehicWay = detailBean.inquiryMain.findVehicWay

                    // Only precise and image inquiries continue. For any other inquiry type,
                    // confirming does nothing further.
                    if (detailBean.inquiryMain.inquiryType == InquiryTypeEnum.TYPE_PRECISE_INQUIRY.value || detailBean.inquiryMain.inquiryType == InquiryTypeEnum.TYPE_IMG_INQUIRY.value) {
                        // An inquiry with no part rows reopens the picture inquiry screen. Its
                        // vinType extra is "LY" when vinType is 2 and "XM" otherwise.
                        if (CommonUtil.isEmpty(detailBean.inquiryDetail)) {
                            val intent = Intent(this, PostPicEnquiryActivity::class.java)
                            intent.putExtra("vinCode", detailBean.inquiryMain.vin)
                            intent.putExtra("CarInfo", detailBean.inquiryMain.carInfo)
                            intent.putExtra("carBean", carModelInfo)
                            intent.putExtra("mIsMjsid", detailBean.inquiryMain.mjsid)
                            intent.putExtra(
                                "vinType",
                                if (detailBean.inquiryMain.vinType != 2) "XM" else "LY"
                            )
                            intent.putExtra("inquiry main", detailBean.inquiryMain)
                            startActivity(intent)

                        } else {
                            // Otherwise the part selection screen opens with the prebuilt part
                            // list. The scan type constant depends only on whether vinType is 1.
                            val scanType = if (detailBean.inquiryMain.vinType == 1) 0x1111 else 0x2222
                            MingActivity.enterStart(
                                this,
                                scanType,
                                detailBean.inquiryMain.vin,
                                detailBean.inquiryMain.brand,
                                detailBean.inquiryMain.carInfo,
                                "",
                                carModelInfo,
                                detailBean.inquiryMain,
                                allPartsSelect
                            )
                        }
                    }
                }
            }
        }
    }

    override fun requestSuccess(data: InquiryDetailBean) {
        // Stored first, so the re-inquiry and preview handlers can use it as soon as this call
        // starts.
        detailBean = data
        // 是否需要发票, 是否导询价，是否需要供应商信息
        val needInvoice:LinearLayout = ll_need_invoice
        val supplierList:LinearLayout = ll_supplier_list

        if(isNotLiPeiInquiry){
            needInvoice.setVisible( MenuPermissionUtil.haveMenuPermissions("WXC010") )

            // Prices are visible only when the sheet is published and the "WXC011" permission is
            // held. The same flag controls the supplier list.
            var hasPermission4Price = ( data.isPublish == true && MenuPermissionUtil.haveMenuPermissions("WXC011") )
            supplierList.setVisible( hasPermission4Price )
            // The contact entry stays hidden when the onlylook extra hid it in onCreate.
            findViewById<LinearLayout>(R.id.ll_contact).visibility=if(mOnlylook) View.GONE else View.VISIBLE
            isCanViewPrice = hasPermission4Price
        }else{
            // Outside the isNotLiPeiInquiry case, the invoice row always shows, the supplier list
            // is hidden and prices are always visible.
            needInvoice.setVisible( true )
            supplierList.setVisible( false )
            isCanViewPrice   = true
        }
        // Set before setNewData at the end, so the rows bound from this response already use the
        // new flag.
        mAdapter.isCanViewPrice = isCanViewPrice

        data.inquiryMain.apply {
            mInquirySheetID = id
            mInquiryCode = code ?: ""
            mCarInfo = carInfo ?: ""
            // Keeps only the text before the first space of startDate. A startDate without a
            // space is kept whole.
            mInquiryDate = (startDate ?: "").let {
                if (it.isNotEmpty()) it.substringBefore(" ") else it
            }
            // WAIT_DECODING is displayed like TYPE_INQUIRY, and WAIT_FOR_MANAGER_AUDIT like
            // TYPE_WILL_APPLY. CANCELLED gets its own text when isNotLiPeiInquiry is false. A
            // status matching no branch leaves the previous text and icon.
            when(status){
                InquiryStatusEnum.TYPE_WILL_INQUIRY.value->{
                    tv_order_status.text = InquiryStatusEnum.TYPE_WILL_INQUIRY.desc
                    img_order_status.setImageResource(R.drawable.ic_daishenhe)
                }
                InquiryStatusEnum.TYPE_DRAFT.value->{
                    tv_order_status.text = InquiryStatusEnum.TYPE_DRAFT.desc
                    img_order_status.setImageResource(R.drawable.ic_caogaozhong)
                }
                InquiryStatusEnum.TYPE_INQUIRY.value,InquiryStatusEnum.WAIT_DECODING.value->{
                    tv_order_status.text = InquiryStatusEnum.TYPE_INQUIRY.desc
                    img_order_status.setImageResource(R.drawable.ic_baojiahzong)
                }
                InquiryStatusEnum.TYPE_QUOTING.value->{
                    tv_order_status.text = InquiryStatusEnum.TYPE_QUOTING.desc
                    img_order_status.setImageResource(R.drawable.ic_baojiahzong)
                }
                InquiryStatusEnum.TYPE_WILL_APPLY.value,InquiryStatusEnum.WAIT_FOR_MANAGER_AUDIT.value->{
                    tv_order_status.text = InquiryStatusEnum.TYPE_WILL_APPLY.desc
                    img_order_status.setImageResource(R.drawable.ic_daishenhe)
                }
                InquiryStatusEnum.TYPE_COMPLETED.value->{
                    tv_order_status.text = InquiryStatusEnum.TYPE_COMPLETED.desc
                    img_order_status.setImageResource(R.drawable.ic_yifinish)
                }
                InquiryStatusEnum.TYPE_EXPIRED.value->{
                    tv_order_status.text = InquiryStatusEnum.TYPE_EXPIRED.desc
                    img_order_status.setImageResource(R.drawable.ic_yiexit)
                }
                InquiryStatusEnum.CANCELLED.value->{
                    if(isNotLiPeiInquiry){
                        tv_order_status.text = InquiryStatusEnum.CANCELLED.desc
                        img_order_status.setImageResource(R.drawable.ic_yigiveup)
                    }else{
                        tv_order_status.text = "已退回"
                        img_order_status.setImageResource(R.drawable.ic_yigiveup)
                    }

                }
                InquiryStatusEnum.GIVE_UP.value->{
                    tv_order_status.text = InquiryStatusEnum.GIVE_UP.desc
                    img_order_status.setImageResource(R.drawable.ic_yigiveup)
                }
            }
            // Uses the enum description, so the chat screen can get a different status text from
            // the one shown here in the cancelled case.
            mInquiryStatus = InquiryStatusEnum.getDescByValue(status)
            mCreator = creator ?: ""
            tv_enquiry_number.text = code ?: ""
            tv_car_info.text = carInfo ?: ""
            tv_car_type_no.text = vin ?: ""
            tv_car_number.text = plateNum ?: ""
            tv_wuliu.text = transportType ?: ""
            if (isNotLiPeiInquiry){
                // The codes "0", "1" and "2" map to three invoice kinds, and anything else shows
                // blank. In the other mode, only "1" counts as needed, and a null invoice counts
                // as "0".
                when (invoice ) {
                    "0" -> tv_need_invoice.text = "不需要"
                    "1" -> tv_need_invoice.text = "普通发票"
                    "2" -> tv_need_invoice.text = "增值税专用发票"
                    else -> tv_need_invoice.text = ""
                }
            }else{
                tv_need_invoice.text = if ((invoice ?: "0")=="1") "需要"  else "不需要"
            }
            lin_wliu.visibility= if (isNotLiPeiInquiry) View.VISIBLE else View.GONE
            // The codes are split on commas and sorted, then the list's bracketed text has its
            // brackets cut off and its whitespace removed. For example, "3,1" becomes [1, 3] and
            // then "1,3" before conversion.
            val qualityList = quality?.split(',')?.sorted()
            val qualityListStr = qualityList.toString();
            val qualityStr = qualityListStr.substring(1, qualityListStr.length - 1).replace(Regex("\\s"), "")
            tv_part_quality.text = PartQualityEnum.convertQuality( qualityStr )
            tv_pic_view.text = remark ?: ""

        }

        // When images is null, the list stays empty and the image entry keeps its current
        // visibility.
        picList.clear()
        data.inquiryMain.images?.let {list->
            tv_img_remark.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            picList.addAll(list)
        }
        // When vinType is 2 and no VIN is stored, a substitute VIN is fetched in the background.
        // On success it writes vin, body and optionCode into the same inquiryMain object that
        // detailBean holds, which the re-inquiry check later reads. Errors are only logged.
        if(data.inquiryMain.vinType != null && data.inquiryMain.vinType == 2
                && CommonUtil.isEmpty(data.inquiryMain.vin)) {
            NetWork.hotPartApi.getFackVin()
                    .subscribeOn(Schedulers.io())//被观察者运行在异步线程
                    .observeOn(AndroidSchedulers.mainThread())//观察者运行在UI线程
                    .subscribe({//包含onSuccess和onError的方法的观察者

                        if (it.isSuccess) {

                            data.inquiryMain?.vin = it.data.vinMock
                            data.inquiryMain?.body = it.data.body
                            data.inquiryMain?.optionCode = it.data.optionCode

                        }

                    }, {
                        Logger.e("get ly car info request error:${it.message}")
                    })
        }

        // Sets findVehicWay, which the re-inquiry flow copies into CarModelInfo. Design type 0
        // gives "A". Type 2 gives "C", or "A" when vinType is 2. Any other value leaves it
        // unchanged.
        when(data.inquiryMain.vinDesignType) {
            0 -> {
                data.inquiryMain?.findVehicWay = "A"
            }
            1 -> {

                // For design type 1, a vinType other than 2 gives "B". With vinType 2, the VIN
                // lookup sets "A" only when it returns a non-empty vinInfoVOList, and otherwise
                // leaves the value unchanged.
                if(data.inquiryMain?.vinType != 2){
                    data.inquiryMain?.findVehicWay = "B"

                }else{

                    NetWork.selectCarModelApi.getCarModelByVin_LY(data.inquiryMain.vin)
                            .subscribeOn(Schedulers.io())//被观察者运行在异步线程
                            .observeOn(AndroidSchedulers.mainThread())//观察者运行在UI线程
                            .subscribe({//包含onSuccess和onError的方法的观察者

                                if (it.isSuccess) {

                                    val carModelLYBean = it.data as CarModeLYBean
                                    if(carModelLYBean.vinInfoVOList != null && carModelLYBean.vinInfoVOList!!.size > 0){
                                        data.inquiryMain?.findVehicWay = "A"
                                    }

                                }

                            }, {
                                Logger.e("get ly car info request error:${it.message}")
                            })

                }
            }
            2 -> {
                if(data.inquiryMain?.vinType != 2){
                    data.inquiryMain?.findVehicWay = "C"
                }else{
                    data.inquiryMain?.findVehicWay = "A"
                }
            }
        }

        // Supplier organisation names are joined with the "、" separator. No suppliers gives an
        // empty label.
        data.inquiryQuoteMain.map {
            it.orgName
        }.joinToString("、").apply {
            tv_supplier_name_list.text = this
        }

        // Replaces all adapter rows with this response's parts.
        mAdapter.setNewData(data.inquiryDetail)
    }

    override fun requestFail() {
        // Only the picture list is reset. The header views, adapter rows and any earlier
        // detailBean stay as they were.
        picList.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_preview, menu)
        // The preview entry exists only when isNotLiPeiInquiry is true.
        menu.findItem(R.id.menu_preview).isVisible = isNotLiPeiInquiry
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_preview -> {
                // Builds an owner quotation preview from the header and the adapter's current
                // rows, opens the quotation creation screen with it and closes this screen.
                val previewBean = PreviewBean()
                val quotationList = arrayListOf<OwnerQuoteQuotation>()
                // Before the detail has loaded, the tap is consumed and nothing happens.
                if (!::detailBean.isInitialized) return true

                previewBean.carNo =  "${detailBean.inquiryMain.plateNum}"
                previewBean.vin =  "${detailBean.inquiryMain.vin}"
                previewBean.carInfo = "${detailBean.inquiryMain.carInfo}"

                mAdapter.data.forEach {

                    // The quote price starts equal to the reference price, and a quality that
                    // cannot be read becomes -1.
                    quotationList.add(OwnerQuoteQuotation(
                            count = it.count.toInt(),
                            oem = "${it.oem}",
                            partName = "${it.standardName}",
                            quality = CommonUtil.intValueWithDef(it.quality,-1),
                            referencePrice = CommonUtil.doubleValue(it.referencePrice),
                            quotePrice = CommonUtil.doubleValue(it.referencePrice),
                            sourceData = true
                    ))

                }

                previewBean.ownerQuoteQuotationList.addAll( quotationList )
                CarOwnerOfferCreateActivity.launch(this, previewBean, inquiryId)
                finish()
                return true
            }
            else-> {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    /**
     * 供应商列表
     */
    private fun showSelectSupplierDialogFragment() {
        // Created once with the sheet id known at the first tap and reused after that. The id is
        // "" until requestSuccess sets it, and nothing is shown while it is null or empty.
        if (mInquirySheetID.isNullOrEmpty()) return
        if (null == selectSupplierBottomDialogFragment) {
            selectSupplierBottomDialogFragment = SelectSupplierBottomDialogFragment.newInstance(mInquirySheetID!!, "")
        }
        // Reusing the stored fragment keeps the sheet id it was created with.
        selectSupplierBottomDialogFragment!!.show(supportFragmentManager, "select fragment")
    }

    /**
     * 供应商点击跳转聊天界面
     */
    override fun onFragmentInteraction(imID: String?, orgName: String?, aimId: String?) {
        // Without an IM id, only a service notice toast is shown. Otherwise the chat opens with
        // the cached inquiry header values and sheet id.
        if (CommonUtil.isEmpty(imID)) {
            Toast.makeText(this, "服务维护中，请联系客服热线 400-0000-000", Toast.LENGTH_SHORT)
                .show()
        } else {
            ServiceFactory.getInstance().imService.skipChatActivity(imID,
                orgName,
                mInquiryCode,
                mInquiryStatus,
                mCarInfo,
                mCreator,
                mInquiryDate,
                aimId.toString(),
                "${mInquirySheetID}")
        }
    }


    private fun showTipPopupWindowDialog(viewer:View, bean: InquiryDetail){
        // The anchor is looked up among the clicked view's siblings, so a tap on either the OE
        // text or the icon places the popup over the icon.
        val mParent: View = viewer.parent as ViewGroup;
        val mAnchor: View = mParent.findViewById(R.id.tv_oe_icon);
        val mInflater: LayoutInflater = LayoutInflater.from(this);
        // The icon's parent is passed only for layout parameters and the view is not attached, so
        // the PopupWindow becomes its only host.
        val mView: View = mInflater.inflate(
                R.layout.item_enquiry_detail_empty_part_list_popupwindow,
                mAnchor.parent as ViewGroup,
                false
        );
        val tv_oe = mView.findViewById<TextView>(R.id.tv_oe)
        val tv_price = mView.findViewById<TextView>(R.id.tv_price)
        tv_oe.text = bean.errOem
        tv_price.text = "4S 店参考价：${bean.errPrice.format("0.00")}"
        popupWindow = PopupWindow(mView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow?.isTouchable = true;
        popupWindow?.isOutsideTouchable = true;
        // A background drawable is set so that outside touches can dismiss the popup on platform
        // versions that need one for that.
        popupWindow?.setBackgroundDrawable(BitmapDrawable());
        popupWindow?.isFocusable  = true;

        val measureWidth 		 = View.MeasureSpec.UNSPECIFIED
        val measureHeight 		 = View.MeasureSpec.UNSPECIFIED
        // Measuring with an unspecified spec gives the popup's natural size before it is shown,
        // which the position calculation needs.
        mView.measure(measureWidth,measureHeight)
        val popW = mView.measuredWidth
        val popH = mView.measuredHeight

        val location 		 	 =	IntArray(2)
        mAnchor.getLocationOnScreen(location)
        //tips对话框的显示位置
        val gravity	  		 	 = 0
        // 设置位置
        val x 				 	 = location[0] + mAnchor.width/2 - popW/2;
        val y 				 	 = location[1] - popH - 10;
        // 显示对话框
        popupWindow?.showAtLocation(mAnchor, gravity, x, y);
    }

}
