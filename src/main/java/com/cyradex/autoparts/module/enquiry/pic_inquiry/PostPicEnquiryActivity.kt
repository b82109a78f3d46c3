/*
 * Builds and submits a picture-based parts enquiry: the user collects up to ten images in a grid,
 * picks invoice, quality and transport options, may enter or photo-recognise a plate number, and
 * the result is posted as JSON through the presenter. onCreate reads the extras and either fetches
 * an existing enquiry by id or applies the menu permissions directly, then prefills the form from
 * any passed InquiryMain or from defaults. Submitting runs submitEvent, which checks the form,
 * uploads each local image to Qiniu on its own thread, and lets the last finished upload continue
 * to checkTextLength and startPicEnquiry(checkoutJson()). imageBeans and picLimit are shared by
 * every image path: the single imageAdd tile sits last in the list while picLimit is above zero
 * and is removed when it reaches zero. isCarPlateNumPicSelect decides whether a picker result
 * fills the grid or goes to plate recognition.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.model.InvokeParam
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.permission.TakePhotoInvocationHandler
import com.orhanobut.logger.Logger
import com.qiniu.android.common.BackendZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquirysBean
import com.cyradex.autoparts.beans.enquiry.InquiryMain
import com.cyradex.autoparts.beans.enquiry.RecommendSupplierList
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean
import com.cyradex.autoparts.beans.enums.InvoiceTypeEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.enums.QiniuTokenTypeEnum
import com.cyradex.autoparts.beans.enums.WLiuTypeEnum
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.event.AddSupplierFromSelecteEnquiryEvent
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.event.IssueInvoiceChangeEvent
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.enquiry.enquiry.IssueInvoiceActivity
import com.cyradex.autoparts.module.enquiry.enquiry.PostEnquirySelectSupplierFragment
import com.cyradex.autoparts.module.enquiry.pic_inquiry.presenter.PicInquiryPresenter
import com.cyradex.autoparts.module.enquiry.pic_inquiry.view.PicInquiryView
import com.cyradex.autoparts.module.gdlocation.GDLocationServer
import com.cyradex.autoparts.module.gdlocation.GdLocationInfo
import com.cyradex.autoparts.module.gdlocation.IGdLocationListener
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.CustomTakePhotoHelper
import com.cyradex.autoparts.other.EventSmart
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.supplier.ui.order.SelectImageTypeFragment
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.clickWithPermissionCheck

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_post_pic_enquiry.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own presenter view, TakePhoto permission listener and result listener,
 * picker-type dialog listener and click listener, so every callback below lands in this one class
 * and works on the same fields.
 */
@CreatePresenter(PicInquiryPresenter::class)
class PostPicEnquiryActivity : BaseMvpActivityWithBack<PicInquiryView, PicInquiryPresenter>(), PicInquiryView, InvokeListener, TakePhoto.TakeResultListener, SelectImageTypeFragment.OnFragmentInteractionListener, View.OnClickListener {


    /**
     * Stays 0 until a submit button runs; btn_send sets 1 and btn_submit sets 2 just before
     * submitEvent, and checkoutJson sends it as the outer publishType.
     */
    private var publishType = 0
    /**
     * Read from the "inquiry main" extra; when non-null, onCreate prefills images, plate, invoice,
     * quality, transport and remark from it, and checkoutJson takes body, vinDesignType and
     * oldInquiryId from it.
     */
    var inquiryMain: InquiryMain? = null
    private var isCanShowHoperDialog: Boolean = false
    /**
     * Bound in initView; onSaveInstanceState and onActivityResult use it, so initView has to run
     * before either can be called.
     */
    private lateinit var takePhoto: TakePhoto
    /**
     * Holds the parameter of a TakePhoto call whose permission check returned WAIT.
     */
    private var invokeParam: InvokeParam? = null

    /**
     * Free image slots, starting at 10. Each added image takes one and each removed image returns
     * one; the add tile is dropped at 0 and restored when a slot frees up.
     */
    private var picLimit = 10
    /**
     * These four flags are the multi-select quality state; onClick flips them and checkQwpz turns
     * the set ones into the quality string, always in the order isYuanChang, isPinPai, isChaiChe,
     * isShiYong.
     */
    private var isYuanChang = false
    private var isPinPai = false
    private var isChaiChe = false
    private var isShiYong = false
    /**
     * Read from the "id" extra; when non-empty the enquiry is fetched from the server on create
     * and the id is sent back as "id" on submit.
     */
    private var mEnquiryID: String? = null
    /**
     * Passed straight through as "mjsid"; requestEnquiryInfo replaces it with the fetched value.
     */
    private var mIsMjsid: Boolean = false

    /**
     * launchForResult sets only the picPath and carBean extras, so an activity started this way
     * has no VIN, car text, vin type, inquiry main or id, and starts with mIsMjsid false.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun launchForResult(context: Context, requestCode: Int = 1, picPath: ArrayList<String>, carBean: CarModelInfo) {
            // Only an Activity can start for a result, so any other Context makes this call do
            // nothing.
            if (context is Activity) {
                val intent = Intent(context, PostPicEnquiryActivity::class.java)
                intent.putStringArrayListExtra("picPath", picPath)
                intent.putExtra("carBean", carBean)
                context.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Backing list of the image grid, also handed to mAdapter. Real images come first and the
     * imageAdd tile, when present, is always last; takeSuccess, showImgByViewPager and the shared
     * element callback all rely on that order.
     */
    private val imageBeans: ArrayList<ImageUploadBean> = arrayListOf()
    /**
     * One shared tile instance, marked isAdd in initView and removed by reference; every loop that
     * builds upload or JSON data skips it through isAdd.
     */
    private var imageAdd = ImageUploadBean()

    /**
     * Created on first use and reused, so the plate-number camera icon and the grid tile open the
     * same dialog instance.
     */
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null

    val mAdapter by lazy { ImageAdapter(this) }
    /**
     * Comes from the "vinCode" extra or the fetched enquiry. It controls whether vinTip shows, and
     * an empty value makes checkoutJson send modelInquiry true.
     */
    var mVinCode: String? = null
    /**
     * Only the value "LY" matters: checkoutJson sends vinType 2 for it and 1 for anything else,
     * including null.
     */
    private var mVinType: String? = null
    var upimg: String? = null
    /**
     * Extras copied in onActivityReenter and used once by the exit shared element callback, which
     * sets it back to null afterwards.
     */
    private var bundle: Bundle? = null
    private var mCarMode: String? = null
    /**
     * Comma-joined quality codes. checkQwpz rebuilds it on each submit and checkoutJson sends it
     * as "quality"; requestEnquiryInfo also seeds it from the fetched enquiry.
     */
    private var mSelectQWPZ: String? = null
    /**
     * Holds an InvoiceTypeEnum value. It is changed only by the three invoice buttons and the
     * prefill, and is sent as "invoice".
     */
    private var isNeedFP: String = InvoiceTypeEnum.GENERAL_INVOICE.value
    /**
     * Holds a WLiuTypeEnum desc, not a value, and is sent as "transportType"; the prefill matches
     * the stored text against the same kind of strings.
     */
    private var isNeedWL: String = WLiuTypeEnum.NEEDLESS.desc
    /**
     * Set from the presenter's invoice check result; the code shown here does not read it.
     */
    private var mInvoiceIsHave: Boolean = false
    var mCarModelInfo: CarModelInfo? = null
    /**
     * Routes the next picker result. The camera icon beside the plate field sets it true; any
     * click on a grid item sets it false, so a later result goes back to the grid.
     */
    private var isCarPlateNumPicSelect: Boolean = false
    var oldCheckId = R.id.rb_zz_invoice

    /**
     * The order matters. initView runs initRecycleView, which puts imageAdd into imageBeans, and
     * only after that are the picPath images inserted at size - 1. On an empty list that index
     * would be -1 and throw.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_pic_enquiry)
        mVinCode = intent.getStringExtra("vinCode")
        mCarMode = intent.getStringExtra("CarInfo")
        mVinType = intent.getStringExtra("vinType")
        mIsMjsid = intent.getBooleanExtra("mIsMjsid", false)

        mCarModelInfo = intent.getParcelableExtra("carBean")
        inquiryMain = intent.getParcelableExtra("inquiry main")
        mEnquiryID = intent.getStringExtra("id")

        // Both branches end in checkPermissions: the fetch calls it in its success callback. That
        // callback runs later on the main thread and replaces the image list built below.
        if (!TextUtils.isEmpty(mEnquiryID)) {
            requestEnquiryInfo()
        } else
            checkPermissions()

        initView()
        // Pictures handed over by launchForResult go before the add tile and take their slots.
        intent.getStringArrayListExtra("picPath")?.forEach {
            val bean = ImageUploadBean()
            bean.filePath = it
            // Example: with three paths and an empty grid, the list [add] becomes [p1, p2, p3,
            // add] and picLimit drops from 10 to 7.
            imageBeans.add(imageBeans.size - 1, bean)
            picLimit--
        }
        if (picLimit == 0) imageBeans.remove(imageAdd)

        initClick()
        // Every option button starts in the grey unselected style (text #999999 on bg_5_grey). The
        // branches below switch the chosen ones to the selected style (white text on bg_5_read).
        zengzhifapiao.setTextColor(Color.parseColor("#999999"))
        zengzhifapiao.background = resources.getDrawable(R.drawable.bg_5_grey)
        putongfapiao.setTextColor(Color.parseColor("#999999"))
        putongfapiao.background = resources.getDrawable(R.drawable.bg_5_grey)
        wuxufapiao.setTextColor(Color.parseColor("#999999"))
        wuxufapiao.background = resources.getDrawable(R.drawable.bg_5_grey)
        yuanchangjian.setTextColor(Color.parseColor("#999999"))
        yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_grey)
        pinpaijian.setTextColor(Color.parseColor("#999999"))
        pinpaijian.background = resources.getDrawable(R.drawable.bg_5_grey)
        zaizhizao.setTextColor(Color.parseColor("#999999"))
        zaizhizao.background = resources.getDrawable(R.drawable.bg_5_grey)
        shioyngjian.setTextColor(Color.parseColor("#999999"))
        shioyngjian.background = resources.getDrawable(R.drawable.bg_5_grey)

        wuquestion.setTextColor(Color.parseColor("#999999"))
        wuquestion.background = resources.getDrawable(R.drawable.bg_5_grey)
        changguibanche.setTextColor(Color.parseColor("#999999"))
        changguibanche.background = resources.getDrawable(R.drawable.bg_5_grey)
        motuoche.setTextColor(Color.parseColor("#999999"))
        motuoche.background = resources.getDrawable(R.drawable.bg_5_grey)
        kuaidi.setTextColor(Color.parseColor("#999999"))
        kuaidi.background = resources.getDrawable(R.drawable.bg_5_grey)
        xianxia.setTextColor(Color.parseColor("#999999"))
        xianxia.background = resources.getDrawable(R.drawable.bg_5_grey)

        if (inquiryMain != null) {

            val length = CommonUtil.length(inquiryMain?.images)
            for (i in 0 until length) {
                val bean = ImageUploadBean()
                val s = inquiryMain!!.images!![i]
                bean.isAdd = false
                bean.filePath = s
                bean.filePathUpload = s
                // Each stored image gets the same string as its display path and its upload key,
                // so checkImgUploadSucess treats it as already uploaded and it is never sent to
                // Qiniu again.
                imageBeans.add(imageBeans.size - 1, bean)
            }
            // The images go before the add tile and take their slots; the tile goes once none is
            // left.
            picLimit -= length
            if (picLimit == 0) imageBeans.remove(imageAdd)

            et_input_lincense.setText(inquiryMain!!.plateNum)

            // Invoice code mapping: "0" selects NEEDLESS on wuxufapiao, "1" selects VAT_INVOICE on
            // putongfapiao, and "2" or any other value falls back to GENERAL_INVOICE on
            // zengzhifapiao.
            when (CommonUtil.value(inquiryMain!!.invoice)) {
                "0" -> {
                    isNeedFP = InvoiceTypeEnum.NEEDLESS.value
                    wuxufapiao.setTextColor(Color.parseColor("#ffffff"))
                    wuxufapiao.background = resources.getDrawable(R.drawable.bg_5_read)
                }
                "1" -> {
                    isNeedFP = InvoiceTypeEnum.VAT_INVOICE.value
                    putongfapiao.setTextColor(Color.parseColor("#ffffff"))
                    putongfapiao.background = resources.getDrawable(R.drawable.bg_5_read)
                }
                "2" -> {
                    isNeedFP = InvoiceTypeEnum.GENERAL_INVOICE.value
                    zengzhifapiao.setTextColor(Color.parseColor("#ffffff"))
                    zengzhifapiao.background = resources.getDrawable(R.drawable.bg_5_read)

                }

                else -> {
                    isNeedFP = InvoiceTypeEnum.GENERAL_INVOICE.value
                    zengzhifapiao.setTextColor(Color.parseColor("#ffffff"))
                    zengzhifapiao.background = resources.getDrawable(R.drawable.bg_5_read)
                }
            }

            // quality must be non-null here or !! throws. Example: "0,5" highlights yuanchangjian
            // and zaizhizao and sets isYuanChang and isChaiChe; codes other than 0, 1, 2 and 5 are
            // ignored, and the flags of unlisted codes stay false.
            val quality = inquiryMain!!.quality
            val ss = quality!!.split(",")
            for (s in ss) {
                when (s) {
                    "0" -> {
                        yuanchangjian.setTextColor(Color.parseColor("#ffffff"))
                        yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_read)
                        isYuanChang = true
                    }
                    "1" -> {
                        pinpaijian.setTextColor(Color.parseColor("#ffffff"))
                        pinpaijian.background = resources.getDrawable(R.drawable.bg_5_read)
                        isPinPai = true
                    }
                    "2" -> {
                        shioyngjian.setTextColor(Color.parseColor("#ffffff"))
                        shioyngjian.background = resources.getDrawable(R.drawable.bg_5_read)
                        isShiYong = true
                    }
                    "5" -> {

                        zaizhizao.setTextColor(Color.parseColor("#ffffff"))
                        zaizhizao.background = resources.getDrawable(R.drawable.bg_5_read)
                        isChaiChe = true
                    }
                }
            }

            // Matched on the stored text. A value matching none of the five keeps the default
            // NEEDLESS desc in isNeedWL, but no transport button is highlighted.
            when (CommonUtil.value(inquiryMain!!.transportType)) {
                "无特殊要求" -> {
                    isNeedWL = WLiuTypeEnum.NEEDLESS.desc
                    wuquestion.setTextColor(Color.parseColor("#ffffff"))
                    wuquestion.background = resources.getDrawable(R.drawable.bg_5_read)
                }
                "常规班车" -> {
                    isNeedWL = WLiuTypeEnum.BANCHE.desc
                    changguibanche.setTextColor(Color.parseColor("#ffffff"))
                    changguibanche.background = resources.getDrawable(R.drawable.bg_5_read)
                }
                "运费线下结算" -> {
                    isNeedWL = WLiuTypeEnum.MOTUOCHE.desc
                    motuoche.setTextColor(Color.parseColor("#ffffff"))
                    motuoche.background = resources.getDrawable(R.drawable.bg_5_read)
                }
                "摩托车" -> {
                    isNeedWL = WLiuTypeEnum.KUAIDI.desc
                    kuaidi.setTextColor(Color.parseColor("#ffffff"))
                    kuaidi.background = resources.getDrawable(R.drawable.bg_5_read)
                }
                "快递" -> {
                    isNeedWL = WLiuTypeEnum.XIANXIA.desc
                    xianxia.setTextColor(Color.parseColor("#ffffff"))
                    xianxia.background = resources.getDrawable(R.drawable.bg_5_read)
                }

            }
            edit_des.setText(CommonUtil.value(inquiryMain!!.remark))

        } else {
            isNeedFP = InvoiceTypeEnum.GENERAL_INVOICE.value
            zengzhifapiao.setTextColor(Color.parseColor("#ffffff"))
            zengzhifapiao.background = resources.getDrawable(R.drawable.bg_5_read)

            yuanchangjian.setTextColor(Color.parseColor("#ffffff"))
            yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_read)
            isYuanChang = true
            pinpaijian.setTextColor(Color.parseColor("#ffffff"))
            pinpaijian.background = resources.getDrawable(R.drawable.bg_5_read)
            isPinPai = true

            isNeedWL = WLiuTypeEnum.NEEDLESS.desc
            wuquestion.setTextColor(Color.parseColor("#ffffff"))
            wuquestion.background = resources.getDrawable(R.drawable.bg_5_read)
        }
        // Given the list again after the prefill has inserted into or removed from it, so the grid
        // shows the final contents.
        mAdapter.setData(imageBeans)

        // The guard keeps a second register call from throwing if the activity is already
        // subscribed; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // Location is requested only after the location permission is granted.
        PermissionGet.location(this, "询价定位") {
            startLocation()
        }


    }

    /**
     * WXC011 wins when the user has both codes: it shows the submit button and the invoice views
     * and asks the presenter for supplier power, which may add the supplier fragment. With only
     * WXC010 the send button shows and the invoice views are hidden. With neither code, visibility
     * is left unchanged.
     */
    private fun checkPermissions() {
        if (MenuPermissionUtil.haveMenuPermissions("WXC011")) {
            btn_submit.visibility = View.VISIBLE
            btn_send.visibility = View.GONE
            view_invoice.visibility = View.VISIBLE
            rg_invoice.visibility = View.VISIBLE
            getMvpPresenter().getSupplierPower()
        } else if (MenuPermissionUtil.haveMenuPermissions("WXC010")) {
            btn_send.visibility = View.VISIBLE
            btn_submit.visibility = View.GONE
            view_invoice.visibility = View.GONE
            rg_invoice.visibility = View.GONE
        }
    }

    /**
     * Fetches an existing enquiry to edit or resend, with empty lat and lng and isPlaceOrder
     * false. Success repopulates the VIN, car text, plate, images, quality and remark; a failure
     * response or a network error shows a toast and closes the activity.
     */
    private fun requestEnquiryInfo() {
        var params: JsonObject = JsonObject()
        params.addProperty("inquiryId", mEnquiryID)
        params.addProperty("lat", "")
        params.addProperty("lng", "")
        params.addProperty("isPlaceOrder", false)

        NetWork.getEnquiryInfoApi.getEnquirys(RequestBodyFactory.create(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        mVinCode = it.data!!.inquiryMain.vin
                        mCarMode = it.data!!.inquiryMain.carInfo
                        mIsMjsid = it.data!!.inquiryMain.mjsid
                        // A fresh CarModelInfo holds only the brand of the first quote (when there
                        // is one), the maker and the optionCode, so checkoutJson sends null for
                        // its other car fields.
                        mCarModelInfo = CarModelInfo()
                        if (TextUtils.isEmpty(mVinCode)) {
                            vinTip.visibility = View.INVISIBLE
                        } else {
                            vinTip.visibility = View.VISIBLE
                            vinCode.text = mVinCode
                        }

                        tv_car_model.text = mCarMode
                        et_input_lincense.setText(it.data!!.inquiryMain.plateNum)

                        val inquiryQuoteMain = it.data!!.inquiryQuoteMain
                        if (inquiryQuoteMain.isNotEmpty()) {
                            mCarModelInfo?.brand = it.data!!.inquiryQuoteMain[0].brand
                        }
                        mCarModelInfo?.maker = it.data!!.inquiryMain.maker
                        mCarModelInfo?.optionCode = it.data!!.inquiryMain.optionCode

                        // The whole list is cleared, tile included, and rebuilt. Example: three
                        // remote images with picLimit 10 give [r1, r2, r3, add] and picLimit 7.
                        // The display path gets the image host prefix; the upload key stays the
                        // bare imageUrl, so these images count as uploaded.
                        imageBeans.clear()
                        picLimit -= it.data!!.inquiryMain.images.size
                       it.data!!.inquiryMain.images.forEach {
                            val imageUploadBean = ImageUploadBean()
                            imageUploadBean.filePath = "http://image.partsimages.example/" + it.imageUrl
                            imageUploadBean.filePathUpload = it.imageUrl
                            imageBeans.add(imageUploadBean)
                        }
                        if (picLimit != 0) {
                            imageBeans.add(imageAdd)
                        }
                        mAdapter.notifyDataSetChanged()

                        val mSelectQWPZ = it.data!!.inquiryMain.quality
                        val mSelectWLYQ = it.data!!.inquiryMain.remark
                        this@PostPicEnquiryActivity.mSelectQWPZ = mSelectQWPZ
                        Logger.e("品牌质量" + mSelectQWPZ)
                        // The quality buttons are first reset to yuanchangjian and pinpaijian
                        // highlighted and the other two grey; then every code in the fetched
                        // string adds its own highlight.
                        yuanchangjian.setTextColor(Color.parseColor("#ffffff"))
                        yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_read)
                        pinpaijian.setTextColor(Color.parseColor("#ffffff"))
                        pinpaijian.background = resources.getDrawable(R.drawable.bg_5_read)

                        zaizhizao.setTextColor(Color.parseColor("#999999"))
                        zaizhizao.background = resources.getDrawable(R.drawable.bg_5_grey)
                        shioyngjian.setTextColor(Color.parseColor("#999999"))
                        shioyngjian.background = resources.getDrawable(R.drawable.bg_5_grey)

                        // CommonUtil.value is applied before splitting, unlike the inquiryMain
                        // prefill, which uses quality!! directly.
                        val split = CommonUtil.value(mSelectQWPZ).split(",")
                        for (s in split) {
                            when (s) {
                                "0" -> {
                                    yuanchangjian.setTextColor(Color.parseColor("#ffffff"))
                                    yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_read)
                                }
                                "1" -> {
                                    pinpaijian.setTextColor(Color.parseColor("#ffffff"))
                                    pinpaijian.background = resources.getDrawable(R.drawable.bg_5_read)
                                }
                                "2" -> {
                                    shioyngjian.setTextColor(Color.parseColor("#ffffff"))
                                    shioyngjian.background = resources.getDrawable(R.drawable.bg_5_read)
                                    isShiYong = true
                                }
                                "5" -> {
                                    zaizhizao.setTextColor(Color.parseColor("#ffffff"))
                                    zaizhizao.background = resources.getDrawable(R.drawable.bg_5_read)
                                    isChaiChe = true
                                }
                            }
                        }

                        edit_des.setText(mSelectWLYQ)
                        // The permission-dependent buttons are set up only once the fetched data
                        // is on screen.
                        checkPermissions()

                    } else {
                        ToastMan.show("请求数据失败")
                        finish()
                    }
                }, {
                    Logger.e("请求询价信息失败：" + it.message)
                    ToastMan.show("请求数据失败")
                    finish()
                })

    }


    override

    /**
     * imageAdd has to be flagged isAdd before initRecycleView appends it, otherwise a tile click
     * would open the viewer instead of the picker and the tile would be taken for an image to
     * upload.
     */
    fun initView() {
        super.initView()


        imageAdd.isAdd = true
        if (TextUtils.isEmpty(mVinCode)) {
            vinTip.visibility = View.INVISIBLE
        } else {
            vinTip.visibility = View.VISIBLE
            vinCode.text = mVinCode
        }
        tv_car_model.text = mCarMode

        initRecycleView()

        // TakePhotoInvocationHandler wraps TakePhotoImpl so each call first goes through invoke()
        // below for its permission check; results come back to takeSuccess, takeFail or takeCancel
        // on this activity.
        takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only set on Lollipop and later, where activity shared element transitions exist.
            setExitSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                    // 从大图页面返回时根据带回的下标找到对应的 imageView，作为共享元素
                    val bundle = this@PostPicEnquiryActivity.bundle
                    if (bundle != null) {
                        val position = bundle.getInt("index", 0) // 下标值
                        sharedElements.clear()
                        names.clear()
                        // The viewer receives only real images, and the tile is always last, so
                        // index i in the viewer is also imageBeans[i] and grid child i. getChildAt
                        // counts only attached child views, so the index must be on screen.
                        val view = recycleView.getChildAt(position).findViewById<ImageView>(R.id.imageView) //找到imageView
                        val imagePath = imageBeans[position].filePath
                        sharedElements.put(imagePath, view)// 传递给系统，让系统可以知道那个view(imageView)的location
                        this@PostPicEnquiryActivity.bundle = null
                    }
                }
            })
        }
    }

    /**
     * Runs before the exit transition maps its shared elements, so the callback above finds the
     * index that the viewer sent back.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        bundle = Bundle(data.extras)
    }

    /**
     * The option buttons all share onClick. The two submit buttons are gated by
     * clickWithPermissionCheck on the same codes checkPermissions uses, and each sets publishType
     * before submitEvent reads it.
     */
    private fun initClick() {
        tv_edit_invoice.setOnClickListener(this)

        wuxufapiao.setOnClickListener(this)
        putongfapiao.setOnClickListener(this)
        zengzhifapiao.setOnClickListener(this)

        shioyngjian.setOnClickListener(this)
        yuanchangjian.setOnClickListener(this)
        zaizhizao.setOnClickListener(this)
        pinpaijian.setOnClickListener(this)

        wuquestion.setOnClickListener(this)
        changguibanche.setOnClickListener(this)
        kuaidi.setOnClickListener(this)
        motuoche.setOnClickListener(this)
        xianxia.setOnClickListener(this)

        btn_submit.clickWithPermissionCheck("WXC011") {
            //提价询价
            publishType = 2
            submitEvent()
        }

        btn_send.clickWithPermissionCheck("WXC010") {
            //发起询价
            publishType = 1
            submitEvent()
        }

        iv_camera_lincense.setOnClickListener(this)

    }

    /**
     * Returns early whenever EventSmart.click() is false, so every branch below depends on that
     * check.
     */
    override fun onClick(v: View?) {
        if (!EventSmart.click()) return
        isCanShowHoperDialog = true

        when (v?.id) {
            R.id.tv_edit_invoice -> startActivity(Intent(this, IssueInvoiceActivity::class.java))

            R.id.iv_camera_lincense -> {
                isCarPlateNumPicSelect = true
                showSelectImg()
            }

            // The three invoice buttons form a single choice: each branch selects itself, greys
            // the other two and stores its InvoiceTypeEnum value in isNeedFP.
            R.id.wuxufapiao -> {
                isNeedFP = InvoiceTypeEnum.NEEDLESS.value
                wuxufapiao.setTextColor(Color.parseColor("#ffffff"))
                wuxufapiao.background = resources.getDrawable(R.drawable.bg_5_read)

                putongfapiao.setTextColor(Color.parseColor("#999999"))
                putongfapiao.background = resources.getDrawable(R.drawable.bg_5_grey)
                zengzhifapiao.setTextColor(Color.parseColor("#999999"))
                zengzhifapiao.background = resources.getDrawable(R.drawable.bg_5_grey)
            }

            R.id.putongfapiao -> {
                isNeedFP = InvoiceTypeEnum.VAT_INVOICE.value
                putongfapiao.setTextColor(Color.parseColor("#ffffff"))
                putongfapiao.background = resources.getDrawable(R.drawable.bg_5_read)
                wuxufapiao.setTextColor(Color.parseColor("#999999"))
                wuxufapiao.background = resources.getDrawable(R.drawable.bg_5_grey)
                zengzhifapiao.setTextColor(Color.parseColor("#999999"))
                zengzhifapiao.background = resources.getDrawable(R.drawable.bg_5_grey)

            }

            R.id.zengzhifapiao -> {
                isNeedFP = InvoiceTypeEnum.GENERAL_INVOICE.value
                zengzhifapiao.setTextColor(Color.parseColor("#ffffff"))
                zengzhifapiao.background = resources.getDrawable(R.drawable.bg_5_read)
                putongfapiao.setTextColor(Color.parseColor("#999999"))
                putongfapiao.background = resources.getDrawable(R.drawable.bg_5_grey)
                wuxufapiao.setTextColor(Color.parseColor("#999999"))
                wuxufapiao.background = resources.getDrawable(R.drawable.bg_5_grey)
            }

            // The four quality buttons are a multi-select. Each branch flips only its own flag,
            // then repaints the other three from their flags, so what is shown always matches the
            // flags that checkQwpz reads.
            R.id.yuanchangjian -> {
                if (isYuanChang) {
                    yuanchangjian.setTextColor(Color.parseColor("#999999"))
                    yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_grey)
                    isYuanChang = false
                } else {
                    yuanchangjian.setTextColor(Color.parseColor("#ffffff"))
                    yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_read)
                    isYuanChang = true
                }



                if (isPinPai) {
                    pinpaijian.setTextColor(Color.parseColor("#ffffff"))
                    pinpaijian.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    pinpaijian.setTextColor(Color.parseColor("#999999"))
                    pinpaijian.background = resources.getDrawable(R.drawable.bg_5_grey)
                }

                if (isChaiChe) {
                    zaizhizao.setTextColor(Color.parseColor("#ffffff"))
                    zaizhizao.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    zaizhizao.setTextColor(Color.parseColor("#999999"))
                    zaizhizao.background = resources.getDrawable(R.drawable.bg_5_grey)
                }
                if (isShiYong) {
                    shioyngjian.setTextColor(Color.parseColor("#ffffff"))
                    shioyngjian.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    shioyngjian.setTextColor(Color.parseColor("#999999"))
                    shioyngjian.background = resources.getDrawable(R.drawable.bg_5_grey)
                }

            }

            R.id.pinpaijian -> {
                if (isPinPai) {
                    pinpaijian.setTextColor(Color.parseColor("#999999"))
                    pinpaijian.background = resources.getDrawable(R.drawable.bg_5_grey)
                    isPinPai = false
                } else {
                    pinpaijian.setTextColor(Color.parseColor("#ffffff"))
                    pinpaijian.background = resources.getDrawable(R.drawable.bg_5_read)
                    isPinPai = true
                }

                if (isChaiChe) {
                    zaizhizao.setTextColor(Color.parseColor("#ffffff"))
                    zaizhizao.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    zaizhizao.setTextColor(Color.parseColor("#999999"))
                    zaizhizao.background = resources.getDrawable(R.drawable.bg_5_grey)
                }
                if (isShiYong) {
                    shioyngjian.setTextColor(Color.parseColor("#ffffff"))
                    shioyngjian.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    shioyngjian.setTextColor(Color.parseColor("#999999"))
                    shioyngjian.background = resources.getDrawable(R.drawable.bg_5_grey)
                }

                if (isYuanChang) {
                    yuanchangjian.setTextColor(Color.parseColor("#ffffff"))
                    yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    yuanchangjian.setTextColor(Color.parseColor("#999999"))
                    yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_grey)
                }
            }

            R.id.zaizhizao -> {
                if (isChaiChe) {
                    zaizhizao.setTextColor(Color.parseColor("#999999"))
                    zaizhizao.background = resources.getDrawable(R.drawable.bg_5_grey)
                    isChaiChe = false
                } else {
                    zaizhizao.setTextColor(Color.parseColor("#ffffff"))
                    zaizhizao.background = resources.getDrawable(R.drawable.bg_5_read)
                    isChaiChe = true

                }

                if (isShiYong) {
                    shioyngjian.setTextColor(Color.parseColor("#ffffff"))
                    shioyngjian.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    shioyngjian.setTextColor(Color.parseColor("#999999"))
                    shioyngjian.background = resources.getDrawable(R.drawable.bg_5_grey)
                }

                if (isPinPai) {
                    pinpaijian.setTextColor(Color.parseColor("#ffffff"))
                    pinpaijian.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    pinpaijian.setTextColor(Color.parseColor("#999999"))
                    pinpaijian.background = resources.getDrawable(R.drawable.bg_5_grey)
                }

                if (isYuanChang) {
                    yuanchangjian.setTextColor(Color.parseColor("#ffffff"))
                    yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    yuanchangjian.setTextColor(Color.parseColor("#999999"))
                    yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_grey)
                }

            }

            R.id.shioyngjian -> {

                if (isShiYong) {
                    shioyngjian.setTextColor(Color.parseColor("#999999"))
                    shioyngjian.background = resources.getDrawable(R.drawable.bg_5_grey)
                    isShiYong = false
                } else {
                    shioyngjian.setTextColor(Color.parseColor("#ffffff"))
                    shioyngjian.background = resources.getDrawable(R.drawable.bg_5_read)
                    isShiYong = true
                }


                if (isChaiChe) {
                    zaizhizao.setTextColor(Color.parseColor("#ffffff"))
                    zaizhizao.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    zaizhizao.setTextColor(Color.parseColor("#999999"))
                    zaizhizao.background = resources.getDrawable(R.drawable.bg_5_grey)
                }
                if (isPinPai) {
                    pinpaijian.setTextColor(Color.parseColor("#ffffff"))
                    pinpaijian.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    pinpaijian.setTextColor(Color.parseColor("#999999"))
                    pinpaijian.background = resources.getDrawable(R.drawable.bg_5_grey)
                }
                if (isYuanChang) {
                    yuanchangjian.setTextColor(Color.parseColor("#ffffff"))
                    yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_read)
                } else {
                    yuanchangjian.setTextColor(Color.parseColor("#999999"))
                    yuanchangjian.background = resources.getDrawable(R.drawable.bg_5_grey)
                }
            }

            //物流
            R.id.wuquestion -> {
                // The five transport buttons form a single choice: each branch stores its
                // WLiuTypeEnum desc, selects itself and greys the other four.
                isNeedWL = WLiuTypeEnum.NEEDLESS.desc
                wuquestion.setTextColor(Color.parseColor("#ffffff"))
                wuquestion.background = resources.getDrawable(R.drawable.bg_5_read)

                changguibanche.setTextColor(Color.parseColor("#999999"))
                changguibanche.background = resources.getDrawable(R.drawable.bg_5_grey)
                motuoche.setTextColor(Color.parseColor("#999999"))
                motuoche.background = resources.getDrawable(R.drawable.bg_5_grey)
                kuaidi.setTextColor(Color.parseColor("#999999"))
                kuaidi.background = resources.getDrawable(R.drawable.bg_5_grey)
                xianxia.setTextColor(Color.parseColor("#999999"))
                xianxia.background = resources.getDrawable(R.drawable.bg_5_grey)
            }
            R.id.changguibanche -> {
                isNeedWL = WLiuTypeEnum.BANCHE.desc
                changguibanche.setTextColor(Color.parseColor("#ffffff"))
                changguibanche.background = resources.getDrawable(R.drawable.bg_5_read)

                wuquestion.setTextColor(Color.parseColor("#999999"))
                wuquestion.background = resources.getDrawable(R.drawable.bg_5_grey)
                motuoche.setTextColor(Color.parseColor("#999999"))
                motuoche.background = resources.getDrawable(R.drawable.bg_5_grey)
                kuaidi.setTextColor(Color.parseColor("#999999"))
                kuaidi.background = resources.getDrawable(R.drawable.bg_5_grey)
                xianxia.setTextColor(Color.parseColor("#999999"))
                xianxia.background = resources.getDrawable(R.drawable.bg_5_grey)
            }
            R.id.motuoche -> {
                isNeedWL = WLiuTypeEnum.MOTUOCHE.desc
                motuoche.setTextColor(Color.parseColor("#ffffff"))
                motuoche.background = resources.getDrawable(R.drawable.bg_5_read)

                wuquestion.setTextColor(Color.parseColor("#999999"))
                wuquestion.background = resources.getDrawable(R.drawable.bg_5_grey)
                changguibanche.setTextColor(Color.parseColor("#999999"))
                changguibanche.background = resources.getDrawable(R.drawable.bg_5_grey)
                kuaidi.setTextColor(Color.parseColor("#999999"))
                kuaidi.background = resources.getDrawable(R.drawable.bg_5_grey)
                xianxia.setTextColor(Color.parseColor("#999999"))
                xianxia.background = resources.getDrawable(R.drawable.bg_5_grey)
            }
            R.id.kuaidi -> {
                isNeedWL = WLiuTypeEnum.KUAIDI.desc
                kuaidi.setTextColor(Color.parseColor("#ffffff"))
                kuaidi.background = resources.getDrawable(R.drawable.bg_5_read)

                wuquestion.setTextColor(Color.parseColor("#999999"))
                wuquestion.background = resources.getDrawable(R.drawable.bg_5_grey)
                changguibanche.setTextColor(Color.parseColor("#999999"))
                changguibanche.background = resources.getDrawable(R.drawable.bg_5_grey)
                motuoche.setTextColor(Color.parseColor("#999999"))
                motuoche.background = resources.getDrawable(R.drawable.bg_5_grey)
                xianxia.setTextColor(Color.parseColor("#999999"))
                xianxia.background = resources.getDrawable(R.drawable.bg_5_grey)
            }
            R.id.xianxia -> {
                isNeedWL = WLiuTypeEnum.XIANXIA.desc
                xianxia.setTextColor(Color.parseColor("#ffffff"))
                xianxia.background = resources.getDrawable(R.drawable.bg_5_read)

                wuquestion.setTextColor(Color.parseColor("#999999"))
                wuquestion.background = resources.getDrawable(R.drawable.bg_5_grey)
                changguibanche.setTextColor(Color.parseColor("#999999"))
                changguibanche.background = resources.getDrawable(R.drawable.bg_5_grey)
                motuoche.setTextColor(Color.parseColor("#999999"))
                motuoche.background = resources.getDrawable(R.drawable.bg_5_grey)
                kuaidi.setTextColor(Color.parseColor("#999999"))
                kuaidi.background = resources.getDrawable(R.drawable.bg_5_grey)
            }

        }
    }

    /**
     * Used by the plate-number camera icon. Unlike selectImage, it registers this activity as the
     * dialog's listener, after show.
     */
    fun showSelectImg() {
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("aaa", "bbb")
        }
        mSelectImageTypeFragment!!.show(supportFragmentManager, "select_img_type")
        mSelectImageTypeFragment!!.setListener(this)
    }

    /**
     * Sends the full URL of the uploaded plate photo for recognition. If the returned value leaves
     * the field empty, the earlier text is put back, the cursor moves to its end and the user is
     * asked to retry or type the number. A network error only hides the dialog.
     */
    private fun getPlateNumByPic(picFullPath: String) {
        showDialogLoading(null)
        NetWork.repairPublishApi.getPlateNumByPic(picFullPath).async(this)
                .subscribe({
                    hideDialogLoading()
                    if (it.isSuccess) {
                        val lastNum = et_input_lincense.getText()
                        et_input_lincense.setText(it.data!!.value)
                        if (et_input_lincense.getText().toString().length == 0) {
                            et_input_lincense.setText(lastNum)
                            et_input_lincense.setSelection(et_input_lincense.length())
                            ToastMan.show("未能成功识别车牌号，请重试或手动输入")
                        }
                    } else {
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    hideDialogLoading()
                })

    }

    /**
     * Checks run in a fixed order: at least one picture, at least one quality, then uploads. If
     * any image still lacks an upload key, this call only starts the uploads, and the last upload
     * to succeed continues to checkTextLength; otherwise it continues here directly.
     */
    private fun submitEvent() {
        if (!checkPicSelected()) {
            return
        }
        if (!checkQwpz()) {
            return
        }
        if (!checkImgUploadSucess()) {
            uploadPic21Qiuniu()
        } else {
            if (checkSelectSupplier()) {
                checkTextLength()
            }
        }
    }

    /**
     * The plate number is optional. An empty field or one of 7 or more characters is submitted; 1
     * to 6 characters is rejected, for example "ABC123" (6) gets the toast.
     */
    internal fun checkTextLength() {
        if (et_input_lincense.length() < 7) {
            if (et_input_lincense.length() == 0) {
                getMvpPresenter().startPicEnquiry(checkoutJson())
            } else {
                ToastMan.show("请输入正确的车牌号")
            }
        } else {
            getMvpPresenter().startPicEnquiry(checkoutJson())

        }
    }


    /**
     * The list always holds at least the tile while a slot is free, so a size above 1 means at
     * least one real image.
     */
    private fun checkPicSelected(): Boolean {
        if (imageBeans.size > 1) {
            return true
        }
        val toast = Toast.makeText(this, "请选择图片", Toast.LENGTH_LONG)
        toast.show()
        return false
    }

    /**
     * Builds mSelectQWPZ from the texts of the selected buttons through
     * PartQualityEnum.getQualityValue, joined by commas. The comma goes in only when data already
     * holds something, so the first entry has none. Example: isYuanChang and isChaiChe give the
     * value for yuanchangjian, then ",", then the value for zaizhizao.
     */
    private fun checkQwpz(): Boolean {
        var flag = false
        val stringBuffer = StringBuffer()
        val data = StringBuffer()
        if (isYuanChang) {
            stringBuffer.append(yuanchangjian.getText().toString())
            data.append(PartQualityEnum.getQualityValue(yuanchangjian.getText().toString()))
            flag = true
        }
        if (isPinPai) {
            if (!TextUtils.isEmpty(data)) {
                stringBuffer.append(",")
                data.append(",")
            }
            stringBuffer.append(pinpaijian.getText().toString())
            data.append(PartQualityEnum.getQualityValue(pinpaijian.getText().toString()))
            flag = true
        }
        if (isChaiChe) {
            if (!TextUtils.isEmpty(data)) {
                stringBuffer.append(",")
                data.append(",")
            }
            stringBuffer.append(zaizhizao.getText().toString())
            data.append(PartQualityEnum.getQualityValue(zaizhizao.getText().toString()))
            flag = true
        }
        if (isShiYong) {
            if (!TextUtils.isEmpty(data)) {
                stringBuffer.append(",")
                data.append(",")
            }
            stringBuffer.append(shioyngjian.getText().toString())
            data.append(PartQualityEnum.getQualityValue(shioyngjian.getText().toString()))
            flag = true
        }

        if (flag) {
            mSelectQWPZ = data.toString()
        } else {
            ToastMan.show("请选择您期望的品质")
            return false
        }
        return true
    }

    /**
     * Assembles the submit body. Supplier ids and the match type come from the fragment tagged
     * "selectsupplier" when it was added; otherwise select is 0 and orgIdList is empty. The result
     * is {inquiryMainParam, images, orgIdList, vinType, publishType, and oldInquiryId when
     * inquiryMain has an id}.
     */
    private fun checkoutJson(): String {
        val orgIdList = JsonArray()

        var mathType = 0
        val supportFragmentManager = this.supportFragmentManager
        val fragment = supportFragmentManager.findFragmentByTag("selectsupplier")
        if (fragment != null && fragment is PostEnquirySelectSupplierFragment) {
            val selectSupplierList = fragment.selectSupplierList
            mathType = fragment.mathType
            if (selectSupplierList != null && selectSupplierList.size > 0) {
                selectSupplierList.forEach {
                    orgIdList.add(it.orgId)
                }
            }
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty("vin", mVinCode)
        // VIN选型：当VIN不为空时为false ，手动的校验为true
        jsonObject.addProperty("modelInquiry", TextUtils.isEmpty(mVinCode))

        if (!TextUtils.isEmpty(mEnquiryID)) {
            jsonObject.addProperty("id", mEnquiryID)
        }
        // uppercase() with no argument uses the invariant locale, so the same plate string is sent
        // on every device.
        val plateNum = et_input_lincense.getText().toString().uppercase()
        jsonObject.addProperty("plateNum", plateNum)


        jsonObject.addProperty("select", mathType)
        jsonObject.addProperty("invoice", isNeedFP)
        jsonObject.addProperty("transportType", isNeedWL)
        jsonObject.addProperty("quality", mSelectQWPZ)
        jsonObject.addProperty("inquiryType", 20)
        jsonObject.addProperty("remark", edit_des.getText().toString())
        jsonObject.addProperty("mjsid", mIsMjsid)
        jsonObject.addProperty("vinType", if (mVinType == "LY") 2 else 1)
        jsonObject.addProperty("partSupplierLimit", "4")

        // When inquiryMain is null, mCarModelInfo must be non-null here, or the !! throws before
        // anything is sent.
        if (inquiryMain != null) {
            jsonObject.addProperty("body", inquiryMain?.body)
            jsonObject.addProperty("vinDesignType", inquiryMain?.vinDesignType)
        } else {
            jsonObject.addProperty("vinDesignType", mCarModelInfo!!.vinDesignType)
            jsonObject.addProperty("body", mCarModelInfo!!.body)
        }

        if (mCarModelInfo != null) {
            jsonObject.addProperty("brand", mCarModelInfo?.brand)
            jsonObject.addProperty("maker", mCarModelInfo?.maker)
            jsonObject.addProperty("motor", mCarModelInfo?.motor)
            jsonObject.addProperty("transMission", mCarModelInfo?.transMission)
            jsonObject.addProperty("optionCode", mCarModelInfo?.optionCode)
            jsonObject.addProperty("produceYear", mCarModelInfo?.produceYear)
            jsonObject.addProperty("year", mCarModelInfo?.year)
            jsonObject.addProperty("optionInfo", mCarModelInfo?.optionInfo)
            jsonObject.addProperty("carSerial", mCarModelInfo?.carSerial)
            jsonObject.addProperty("imagePrePath", mCarModelInfo?.imagePrePath)
            // imagePrePath is sent under both the "imagePrePath" and the "prefix" keys.
            jsonObject.addProperty("prefix", mCarModelInfo?.imagePrePath)
        }


        val jsonArray = JsonArray()
        // Only upload keys are sent, so this must run after checkImgUploadSucess is true;
        // checkTextLength is reached only on that path.
        imageBeans.forEach {
            if (!it.isAdd) {
                val imdges = JsonObject()
                imdges.addProperty("imageUrl", it.filePathUpload)
                jsonArray.add(imdges)
            }
        }

        val j = JsonObject()
        j.add("inquiryMainParam", jsonObject)
        j.add("images", jsonArray)
        j.add("orgIdList", orgIdList)


        j.addProperty("vinType", if (mVinType == "LY") 2 else 1)
        j.addProperty("publishType", publishType)
        if (inquiryMain != null) {
            if (CommonUtil.isNotEmpty(inquiryMain!!.id)) {
                val old = inquiryMain!!.id
                j.addProperty("oldInquiryId", old)
            }
        }
        Logger.e("提交数据格式：" + j)
        return j.toString()

    }

    /**
     * Appending imageAdd here is what lets onCreate insert other images at size - 1. The grid has
     * four columns, and nested scrolling is off so it scrolls with the page.
     */
    private fun initRecycleView() {
        imageBeans.add(imageAdd)
        recycleView.setLayoutManager(GridLayoutManager(this, 4))
        recycleView.setNestedScrollingEnabled(false)
        mAdapter.data = imageBeans
        mAdapter.addRecycleItemListener { v, position ->
            isCarPlateNumPicSelect = false
            when (v.id) {
                // Example: a full grid of 10 has no tile and picLimit 0. Closing one gives
                // picLimit 1, and that is the only case where the tile is re-added, so it never
                // appears twice. The range rebind refreshes the positions that later click
                // callbacks receive.
                R.id.imageClose -> {
                    imageBeans[position].isCancelled = true
                    mAdapter.notifyItemRemoved(position)
                    imageBeans.removeAt(position)
                    picLimit++
                    if (picLimit == 1) {
                        imageBeans.add(imageAdd)
                    }
                    mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
                }
                R.id.imageView -> {
                    if (imageBeans[position].isAdd) {
                        selectImage()
                    } else {
                        showImgByViewPager(v, position)
                    }
                }
            }
        }
        recycleView.setAdapter(mAdapter)
    }

    /**
     * Passes only real image paths with the adapter position; this works because the tile, when
     * present, is after every image.
     */
    private fun showImgByViewPager(v: View, postion: Int) {

        val imagePaths = arrayListOf<String>()
        imageBeans.forEach {
            if (!it.isAdd) {
                imagePaths.add(it.filePath)
            }
        }

        ViewPagerShowPhotoActivity.start(this, imagePaths, postion, v)
    }

    private fun selectImage() {
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "")
        }
        mSelectImageTypeFragment!!.show(supportFragmentManager, "select img")
    }


    /**
     * Lets the TakePhoto instance keep its state across activity recreation; it runs before the
     * superclass saves its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        takePhoto.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * invokeParam!! throws if TakePhoto passes null. When the check returns WAIT the parameter is
     * kept in invokeParam; the type is returned to TakePhoto either way.
     */
    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        //likes below code is necessary in Activity or Fragment or Others
        val type: PermissionManager.TPermissionType = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    /**
     * For a plate photo only the first image's compressed file is uploaded, and the returned key,
     * appended to the image host, is sent for recognition. For the grid, the last entry (the tile)
     * is removed, the new images are appended and the tile comes back if slots remain.
     */
    override fun takeSuccess(result: TResult?) {
        if (isCarPlateNumPicSelect) {
            if (result != null && result.images != null && result.images.isNotEmpty()) {
                uploadPlatNumPic(result.images[0].compressPath) {
                    getPlateNumByPic("http://image.partsimages.example/" + it)
                }
            }
        } else {
            imageBeans.removeAt(imageBeans.size - 1)

            result?.run {
                // Example: [a, b, add] with picLimit 8 and three picks gives [a, b, c, d, e, add]
                // with picLimit 5. The picker limit set in onFragmentInteraction keeps the count
                // within the free slots.
                picLimit -= result.images.size
                result.images.forEach {
                    val bean = ImageUploadBean()
                    bean.filePath = it.compressPath
                    imageBeans.add(bean)
                }

                if (picLimit != 0)
                    imageBeans.add(imageAdd)

                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 把车牌照片上传到七牛，成功后回调图片的 key
     */
    fun uploadPlatNumPic(filePath: String, uploadSuccCallback: (String) -> Unit) {

        // The SDK is created on first use. A token is fetched only when none is stored;
        // getQiniuUploadToken stores it before calling the lambda, which is why the lambda can
        // ignore its argument.
        if (uploadManager == null) {
            initQiniuSDK()
        }

        if (qiniuToken.length == 0) {
            getQiniuUploadToken {
                uploadPlatNumPicFile(this, uploadSuccCallback, filePath)
            }
        } else {
            uploadPlatNumPicFile(this, uploadSuccCallback, filePath)
        }
    }

    /**
     * Null until initQiniuSDK runs. It is reset to null after a token or upload failure, so the
     * next uploadPic21Qiuniu builds a new one and fetches a new token.
     */
    internal var uploadManager: UploadManager? = null

    /**
     * Uploads with a null key and hands the key read from the response to the callback; that key
     * is what getPlateNumByPic prefixes with the image host.
     */
    internal fun uploadPlatNumPicFile(activity: PostPicEnquiryActivity, function: (String) -> Unit, s: String) {
        activity.showDialogLoading(null)
        activity.uploadManager?.put(File(s), null, activity.qiniuToken, { _, info, response ->
            activity.hideDialogLoading()
            if (info.isOK) {
                val name = response.getString("key")
                function(name)
            } else {
                ToastMan.show("图片上传失败！")
            }
        }, UploadOptions(null, null, false, null, null))
    }

    override fun takeFail(result: TResult?, msg: String?) {
        Logger.e("select pic error msg : " + msg)
    }

    override fun takeCancel() {
    }

    /**
     * "gallery_photo" asks for the camera permission and allows picLimit images (1 for a plate
     * photo); "take_photo" asks for the gallery permission and always allows 1. The other
     * positional arguments go to CustomTakePhotoHelper unchanged.
     */
    override fun onFragmentInteraction(actionStr: String) {

        if (actionStr == "gallery_photo") {
            PermissionGet.camera(this, "拍照") {
                val customTakePhotoHelper = CustomTakePhotoHelper()
                customTakePhotoHelper.takePhoto(takePhoto, false, true, 1048576, false, 1, 1, true,
                        if (isCarPlateNumPicSelect) 1 else picLimit, true)
            }
        } else if (actionStr == "take_photo") {
            PermissionGet.gallery(this, "选择照片") {
                val customTakePhotoHelper = CustomTakePhotoHelper()
                customTakePhotoHelper.takePhoto(takePhoto, true, true, 1048576, false, 1, 1, true, 1, true)
            }
        }
    }

    /**
     * Forwards to TakePhoto first so picker and camera results reach takeSuccess.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        takePhoto.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Clears the cancel flag left by an earlier back key press, then uploads every real image
     * without an upload key. The first run, or any run after a failure, creates the manager and
     * fetches a token first; later runs reuse both. The loading dialog stays up until the last
     * upload finishes or one fails.
     */
    private fun uploadPic21Qiuniu() {
        isCancelUpload = false
        showDialogLoading(null)
        if (uploadManager == null) {
            initQiniuSDK()
            getQiniuUploadToken {
                qiniuToken = it
                imageBeans.forEach {
                    if (!it.isAdd) {
                        if (it.filePathUpload.isNullOrBlank()) {
                            getUpimg(it)
                        }
                    }
                }
            }
        } else {
            imageBeans.forEach {
                if (!it.isAdd) {
                    if (it.filePathUpload.isNullOrBlank()) {
                        getUpimg(it)
                    }
                }
            }
        }
    }

    /**
     * Set by onKeyDown and onDestroy; checked only at the start of each upload thread, so a put
     * already running still completes and calls back.
     */
    internal var isCancelUpload = false
    /**
     * Each image gets its own thread and its callback runs on the UI thread. Every success stores
     * the key, but only the callback that finds all keys filled submits. Example: with three
     * uploads, the first two finishing see a blank key and stop; the third proceeds. A failure
     * clears the manager and the token, while keys already stored are kept, so a retry sends only
     * the missing images.
     */
    private fun getUpimg(imageBean: ImageUploadBean) {
        if (!TextUtils.isEmpty(imageBean.filePathUpload)) {
            return
        }
        // 在子线程中把图片上传到七牛，全部上传完成后提交询价
        object : Thread() {
            override fun run() {
                if (isCancelUpload) {
                    return
                }
                uploadManager?.put(File(imageBean.filePath), null, qiniuToken, { _, info, response ->
                    runOnUiThread {
                        if (info.isOK) {
                            imageBean.filePathUpload = response.getString("key")
                            if (checkImgUploadSucess()) {
                                hideDialogLoading()
                                if (checkSelectSupplier()) {
                                    checkTextLength()
                                }
                            }
                        } else {
                            hideDialogLoading()
                            uploadManager = null
                            qiniuToken = ""
                            ToastMan.show("图片上传失败")
                        }
                    }
                }, null)
            }
        }.start()

    }

    /**
     * True when every real image has a non-blank upload key; a list holding only the tile also
     * gives true, which checkPicSelected catches first.
     */
    internal fun checkImgUploadSucess(): Boolean {
        imageBeans.forEach {
            if (!it.isAdd) {
                if (it.filePathUpload.isNullOrBlank()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * An empty string means a token must be fetched before uploading; failure handlers put it back
     * to empty.
     */
    internal var qiniuToken = ""

    /**
     * Asks for a token of the inquiry-image type. On success it stores the token, then runs
     * successNext. A failed response hides the dialog, drops the manager and reports through
     * onRequestFail; a network error also clears the token and only logs.
     */
    private fun getQiniuUploadToken(successNext: (String) -> Unit = {}) {
        NetWork.qiniuTokenApi.getQiniuUploadToken(QiniuTokenTypeEnum.PREFIX_SEND_IMG_INQUIRY.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        qiniuToken = it.data!!.token
                        successNext(it.data!!.token)
                    } else {
                        hideDialogLoading()
                        uploadManager = null
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    hideDialogLoading()
                    qiniuToken = ""
                    uploadManager = null

                    Logger.e("get qiniu token error:" + it.message)
                })
    }

    /**
     * Files above the 1 MiB put threshold are uploaded in 512 KiB chunks over HTTPS, using the
     * zone from BackendZone.orDefault().
     */
    private fun initQiniuSDK() {
        //七牛SDK的初始化
        val builder = Configuration.Builder()
                .chunkSize(512 * 1024)//512k
                .putThreshhold(1024 * 1024).zone(BackendZone.orDefault())//1M
                .useHttps(true)
                .build()
        uploadManager = UploadManager(builder)
    }

    /**
     * Shows a toast, posts EnquirySuccessEvent to subscribers and starts MainActivity.
     */
    override fun startEnquirySuccess() {
        ToastMan.showLong("已经成功发起询价")
        EventBus.getDefault().post(EnquirySuccessEvent())
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun startEnquiryFail() {
    }

    override fun checkoutInvoiceFail() {

    }

    override fun checkoutInvoiceSuccess(iscollect: Boolean) {
        this.mInvoiceIsHave = iscollect
        Logger.e("是否有发票：" + iscollect)
    }

    /**
     * Adds the supplier picker only when publishing is allowed; it uses the "selectsupplier" tag
     * that checkoutJson looks up on submit.
     */
    override fun getSupplierPowerSuccess(bean: SupplierPowerBean) {
        if (bean.isIsPublish) {
            val supportFragmentManager = this.supportFragmentManager
            supportFragmentManager.beginTransaction().add(R.id.frame_layout, PostEnquirySelectSupplierFragment.newInstance(bean.mathTypeList, ""), "selectsupplier").commit()
        }
    }

    override fun getAutoMatchEnquiryFail() {

    }

    override fun getAutoMatchEnquirySuccess(result: RecommendSupplierList) {
    }

    override fun requestSupplierFail() {

    }

    override fun requestSupplierSuccess(data: List<AutoMatchEnquirysBean>, number: Int) {

    }


    /**
     * Resets page to 1 when an IssueInvoiceChangeEvent arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoiceChange(issueInvoiceChangeEvent: IssueInvoiceChangeEvent) {
        page = 1
    }

    private var page = 1

    /**
     * Any key press, not only back, marks uploads as cancelled; the key is still passed to the
     * superclass, so back still closes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!isCancelUpload) {
            isCancelUpload = true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Stops uploads not yet started, removes the loading dialog and unregisters the EventBus
     * subscription made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        isCancelUpload = true
        hideDialogLoading()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both stay 0.0 until the first location fix arrives.
     */
    var mLatitude = 0.0 // 纬度
    var mLongitude = 0.0 //经度

    /**
     * Each fix is stored here, posted on EventBus for other subscribers and saved as a string
     * under "longitude" and "latitude"; a coordinate equal to Double.MIN_VALUE is not saved. A
     * failure is only logged.
     */
    private fun startLocation() {
        GDLocationServer.getInstance().getLocation(application, object : IGdLocationListener {
            override fun onFail(errCode: Int, errInfo: String) {
                Logger.e("地图定位失败" + errCode + errInfo)
            }

            override fun gdLocationReceive(gdLocationInfo: GdLocationInfo) {
                mLongitude = gdLocationInfo.longitude
                mLatitude = gdLocationInfo.latitude
                EventBus.getDefault().post(gdLocationInfo)
                if (mLongitude != Double.MIN_VALUE)
                    SPUtils.getInstance().put("longitude", mLongitude.toString())
                if (mLatitude != Double.MIN_VALUE)
                    SPUtils.getInstance().put("latitude", mLatitude.toString())

                Logger.e("地图定位：" + mLongitude + "-" + mLatitude)
            }

        })
    }


    /**
     * Always true, so the supplier step never stops submitEvent or an upload callback from
     * submitting.
     */
    internal fun checkSelectSupplier(): Boolean {
        return true
    }

    /**
     * Subscribed to AddSupplierFromSelecteEnquiryEvent but does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSupplierSuccess(event: AddSupplierFromSelecteEnquiryEvent) {

    }


}
