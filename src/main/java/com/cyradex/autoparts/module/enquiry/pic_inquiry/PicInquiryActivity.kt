/*
 * Drives a photo-based parts enquiry screen. The user collects up to ten pictures, picks the
 * expected part qualities and an invoice type, and chooses suppliers either from an automatically
 * matched list or from a picker of usual suppliers, then submits. Pictures live in imageBeans
 * together with a trailing add tile, and picLimit counts the free slots so that tile is dropped
 * when the list is full and put back when a slot opens. Submitting first uploads, through the
 * Qiniu SDK on worker threads, every picture that has no upload key yet; the completion that finds
 * all keys present then sends the same JSON the button sends when the keys already exist. Supplier
 * lists, invoice state and the enquiry itself go through the presenter, whose results come back
 * through the PicInquiryView callbacks, and EventBus events re-run the supplier requests.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.GridLayoutManager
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
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquirysBean
import com.cyradex.autoparts.beans.enquiry.RecommendSupplierList
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean
import com.cyradex.autoparts.beans.enums.InvoiceTypeEnum
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.enums.QiniuTokenTypeEnum
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.event.AddSupplierFromSelecteEnquiryEvent
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.event.IssueInvoiceChangeEvent
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.enquiry.enquiry.HoperPickerBottomSheetDialogFragment
import com.cyradex.autoparts.module.enquiry.enquiry.IssueInvoiceActivity
import com.cyradex.autoparts.module.enquiry.enquiry.SelectEnquiryBottomSheetDialogFragment
import com.cyradex.autoparts.module.enquiry.pic_inquiry.presenter.PicInquiryPresenter
import com.cyradex.autoparts.module.enquiry.pic_inquiry.view.PicInquiryView
import com.cyradex.autoparts.module.gdlocation.GDLocationServer
import com.cyradex.autoparts.module.gdlocation.GdLocationInfo
import com.cyradex.autoparts.module.gdlocation.IGdLocationListener
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.CustomTakePhotoHelper
import com.cyradex.autoparts.other.EventSmart
import com.cyradex.autoparts.supplier.ui.order.SelectImageTypeFragment
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_pic_inquiry.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundColor
import org.json.JSONException
import java.io.File
import java.util.LinkedHashMap

/**
 * Acts as its own listener for the picture grid, the TakePhoto results and permission checks, the
 * three bottom-sheet pickers and the screen's clicks. The three pickers are told apart only by
 * their onFragmentInteraction signatures.
 */
@CreatePresenter(PicInquiryPresenter::class)
class PicInquiryActivity : BaseMvpActivityWithBack<PicInquiryView, PicInquiryPresenter>(), PicInquiryView, InvokeListener, TakePhoto.TakeResultListener, SelectImageTypeFragment.OnFragmentInteractionListener, HoperPickerBottomSheetDialogFragment.OnFragmentInteractionListener, SelectEnquiryBottomSheetDialogFragment.OnFragmentInteractionListener, View.OnClickListener {

    /**
     * Coordinates stay 0.0 until the location callback fires, so a change click made before then
     * sends 0.0, 0.0, the same values a failed fix sends.
     */
    var mLongitude: Double = 0.0
    var mLatitude: Double = 0.0
    /**
     * Free picture slots out of ten. Each added picture lowers it, each removed one raises it, and
     * gallery picking passes it as the selection count.
     */
    private var picLimit = 10
    private lateinit var takePhoto: TakePhoto
    /**
     * Backing list shared with mAdapter. It holds the chosen pictures, followed by imageAdd while
     * picLimit is above zero.
     */
    private val imageBeans: MutableList<ImageUploadBean> = ArrayList()
    /**
     * Sentinel bean for the add tile, flagged isAdd in initView. Every loop that builds upload,
     * preview or JSON data skips it by that flag.
     */
    private var imageAdd = ImageUploadBean()
    /**
     * Held only while a permission check answers WAIT, so that the permission result can resume
     * the pending TakePhoto call.
     */
    private var invokeParam: InvokeParam? = null
    private var mCarModelInfo: CarModelInfo? = null
    private var mCarMode: String? = null
    private var mVinCode: String? = null
    private var mVinType: String? = null
    /**
     * Comma-joined quality values, set by checkQwpz on submit or by the quality picker callback.
     */
    private var mSelectQWPZ: String? = null
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null
    private var mHoperPickerBottomSheetDialogFragment: HoperPickerBottomSheetDialogFragment? = null
    private var mInvoiceIsHave = false
    /**
     * False in auto-match mode and true in usual-supplier mode; it decides which supplier ID list
     * is validated and sent.
     */
    private var isSelectUsually = false
    private var mSelectEnquiryBottomSheetDialogFragment: SelectEnquiryBottomSheetDialogFragment? = null
    /**
     * Supplier IDs from the usual-supplier picker; they are cleared when the picker reports an
     * empty name.
     */
    private var mSelectItemId: MutableList<String>? = null
    private var mSelectItemName: String? = null

    /**
     * Requires the carBean extra: the log line and every presenter request dereference
     * mCarModelInfo with !!, so a missing extra throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic_inquiry)
        mVinCode = intent.getStringExtra("vinCode")
        mCarMode = intent.getStringExtra("CarInfo")
        mVinType = intent.getStringExtra("vinType")
        mCarModelInfo = intent.getParcelableExtra("carBean")
        Logger.e("得到车型：" + mCarModelInfo!!.brand)
        initView()
        // Pictures handed over by launchForResult go before the add tile and take their slots.
        intent.getStringArrayListExtra("picPath")?.forEach {
            val bean = ImageUploadBean()
            bean.filePath = it
            // initView has already appended imageAdd, so inserting at size - 1 keeps the add tile
            // last; three paths give [p1, p2, p3, add] and leave picLimit at 7.
            imageBeans.add(imageBeans.size - 1, bean)
            picLimit--
        }
        // With ten incoming paths picLimit reaches 0 and the add tile is dropped, so no further
        // pictures can be chosen until one is removed.
        if (picLimit == 0) imageBeans.remove(imageAdd)
        initClick()
        // The guard avoids registering the same subscriber twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The first auto-match supplier request is sent only from the location callback, so it
        // waits for either a fix or a failure.
        initMap()
    }

    /**
     * Asks GDLocationServer for a position. On either outcome it requests the current page of
     * auto-matched suppliers for the car's maker, with the received coordinates or with 0.0, 0.0
     * on failure.
     */
    fun initMap() {
        GDLocationServer.getInstance().getLocation(application, object : IGdLocationListener {
            override fun gdLocationReceive(gdLocationInfo: GdLocationInfo) {
                mLongitude = gdLocationInfo.longitude
                mLatitude = gdLocationInfo.latitude
                Logger.e("地图定位：" + mLongitude + "-" + mLatitude)
                mvpPresenter.getAutoMatchEnquiry(page, mCarModelInfo!!.maker, mLongitude, mLatitude)
            }

            override fun onFail(errCode: Int, errInfo: String) {
                Logger.e("地图定位失败" + errCode + errInfo)
                mvpPresenter.getAutoMatchEnquiry(page, mCarModelInfo!!.maker, 0.0, 0.0)
            }
        })
    }

    /**
     * Must run before onCreate reads the picture extras, because initRecycleView puts imageAdd
     * into the list those inserts rely on. takePhoto is wrapped by TakePhotoInvocationHandler so
     * that its calls pass through invoke for permission checks.
     */
    override fun initView() {
        super.initView()
        imageAdd.isAdd = true
        vinCode.text = mVinCode
        tv_car_model.text = mCarMode
        initRecycleView()
        takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto

        rg_invoice.setOnCheckedChangeListener { group, i ->
            group.check(i)
        }
        // The screen starts in auto-match mode.
        onSelectAuto()
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // Returning from the photo viewer leaves its extras in bundle. This callback maps only
            // the grid cell at the returned index to the picture path used as the shared-element
            // name, then clears bundle so that later transitions keep the default mapping.
            setExitSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                    if (bundle != null) {
                        val index = bundle!!.getInt("index", 0)
                        sharedElements.clear()
                        names.clear()
                        val ivIcon = recycleView.getChildAt(index).findViewById<ImageView>(R.id.imageView)
                        val name = imageBeans[index].filePath
                        sharedElements[name] = ivIcon
                        bundle = null
                    }
                }
            })
        }
    }

    /**
     * Switches the visuals to auto-match mode and clears isSelectUsually. The usual-supplier
     * selection in mSelectItemId is kept; it is just no longer sent.
     */
    private fun onSelectAuto() {
        isSelectUsually = false
        tv_zdpp.setTextColor(resources.getColor(R.color.colorRed))
        icon_select1.visibility = View.VISIBLE
        icon_select2.visibility = View.INVISIBLE
        view_auto.background = ColorDrawable(0x66FFB9B9)

        view_usually.setBackgroundColor(Color.WHITE)
        // Colours only the first four characters of the auto-match tip.
        updateTipTextColor(4, resources.getColor(R.color.colorRed))
        tv_cygysxj.setTextColor(resources.getColor(R.color.rgb676767))
        tv_cygysxj_tips.text = getString(R.string.cygysxj_tips)
        tv_cygysxj_tips.setTextColor(resources.getColor(R.color.rgb_aaaaaa))
    }


    /**
     * 重写这个来接收到跳转的页面被调用了finish()
     */
    private var bundle: Bundle? = null

    /**
     * Keeps the extras of the activity being finished so the exit shared-element callback can read
     * the index.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        bundle = Bundle(data.extras)
    }

    /**
     * Wraps the text of tv_zdpp_tips in a span that colours characters 0 until end, where -1 means
     * the whole text; with end 4, the first four characters change colour. end must not exceed the
     * text length, or setSpan throws.
     */
    private fun updateTipTextColor(end: Int, color: Int) {
        val strBuilder = SpannableString(tv_zdpp_tips.text)
        val end: Int = if (end == -1) {
            strBuilder.length
        } else {
            end
        }
        strBuilder.setSpan(ForegroundColorSpan(color), 0, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        tv_zdpp_tips.text = strBuilder
    }

    /**
     * Switches the visuals to usual-supplier mode, greys the whole auto-match tip and rewrites the
     * usual tip with the selected supplier name.
     */
    private fun onSelectEnquiryChanged() {
        isSelectUsually = true
        tv_zdpp.setTextColor(resources.getColor(R.color.rgb676767))
        tv_zdpp_tips.setTextColor(resources.getColor(R.color.rgb_aaaaaa))
        updateTipTextColor(-1, Color.parseColor("#676767"))
        tv_cygysxj.setTextColor(resources.getColor(R.color.colorRed))
        tv_cygysxj_tips.setTextColor(resources.getColor(R.color.colorRed))

        // When no name is selected, a fixed placeholder is put into the string resource instead.
        val strBuilder = SpannableString(getString(R.string.have_select_X, if (TextUtils.isEmpty(mSelectItemName)) "空" else mSelectItemName))
        // The grey span starts at index 4, so the first four characters keep the red colour set
        // above, while the rest, including the name, turns grey.
        strBuilder.setSpan(ForegroundColorSpan(resources.getColor(R.color.rgb_aaaaaa)), 4, strBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_cygysxj_tips.text = strBuilder

        icon_select1.visibility = View.INVISIBLE
        icon_select2.visibility = View.VISIBLE
        view_auto.backgroundColor = Color.WHITE
        view_usually.backgroundColor = 0x66FFB9B9
    }

    /**
     * All six views route to onClick, which tells them apart by view id.
     */
    private fun initClick() {
        icon_change.setOnClickListener(this)
        tv_change.setOnClickListener(this)
        view_auto.setOnClickListener(this)
        view_usually.setOnClickListener(this)
        tv_edit_invoice.setOnClickListener(this)
        btn_submit.setOnClickListener(this)
    }

    /*
    * 获取自动匹配供应商 成功
    * */
    private var page = 1
    /**
     * Rebuilds the supplier chips and autoMatchOrgIdList together from one result page, so the
     * chip views and the IDs stay in step. Each chip is tagged with its orgId, and its close icon
     * removes both the chip and that ID.
     */
    private fun refreshChipGroup(recommendSupplierList: RecommendSupplierList) {
        viewgroup.removeAllViews()
        autoMatchOrgIdList.clear()
        for (bean in recommendSupplierList.records) {
            val inflate = layoutInflater.inflate(R.layout.tips_with_close_layout, null)
            inflate.tag = bean.orgId
            val tv: TextView = inflate.findViewById(R.id.tv)
            tv.text = "${bean.orgName}(${bean.orgStatus})"
            val close = inflate.findViewById<View>(R.id.icon)
            close.setOnClickListener {
                // The close icon is a direct child of the inflated chip, so its parent is the
                // tagged view.
                val chip = it.parent as View
                viewgroup.removeView(chip)
                autoMatchOrgIdList.remove(chip.tag)
            }
            viewgroup.addView(inflate)
            autoMatchOrgIdList.add(bean.orgId)
        }
    }

    /**
     * Cached usual-supplier list. When it is not empty, a click on the usual row opens the picker
     * without a new request.
     */
    private val mSupplierBeanList = ArrayList<AutoMatchEnquirysBean>()
    /**
     * Set only right before a supplier request made from a row click. This way
     * requestSupplierSuccess opens the picker for that request, but not for the reload after an
     * AddSupplierFromSelecteEnquiryEvent.
     */
    private var isCanShowHoperDialog = false
    /**
     * Ignores the click when EventSmart.click() returns false. Each accepted click first clears
     * isCanShowHoperDialog, so only the usual-row branch can re-arm it.
     */
    override fun onClick(view: View?) {
        if (!EventSmart.click()) return
        isCanShowHoperDialog = false
        when (view?.id) {
            R.id.btn_submit -> {
                // Pictures and qualities are checked first. If any picture still lacks an upload
                // key, the upload starts and its final completion submits; otherwise the suppliers
                // are checked and the JSON is sent at once.
                if (checkPicSelected() && checkQwpz()) {
                    if (!checkImgUploadSucess()) {
                        uploadPic21Qiuniu()
                    } else {
                        if (checkSelectSupplier()) {
                            mvpPresenter.startPicEnquiry(checkoutJson())
                        }
                    }
                }
            }
            R.id.tv_edit_invoice -> {
                startActivity(Intent(this, IssueInvoiceActivity::class.java))
            }
            R.id.tv_change, R.id.icon_change -> {
                // Sends the current page, which getAutoMatchEnquirySuccess has already advanced,
                // so repeated clicks step through the result pages and wrap back to 1.
                mvpPresenter.getAutoMatchEnquiry(page, mCarModelInfo!!.maker, mLongitude, mLatitude)
            }
            R.id.view_auto -> {
                onSelectAuto()
            }
            R.id.view_usually -> {
                // The visuals switch only when coming from auto mode; a click while already in
                // usual mode just reopens the picker.
                if (!isSelectUsually) {
                    onSelectEnquiryChanged()
                }
                if (mSupplierBeanList.size != 0) {
                    showHoper2DialogFragment()
                } else {
                    isCanShowHoperDialog = true
                    mvpPresenter.requestSuppliceList(mCarModelInfo!!.maker)
                }
            }
        }
    }

    /*
    ***************************************下面是提交询价操作****************************************
    */
    private fun checkPicSelected(): Boolean {
        // While slots remain, the add tile counts as one entry, so more than one entry means at
        // least one picture. A full list of ten pictures without the tile also passes.
        if (imageBeans.size > 1) return true
        val toast = Toast.makeText(this, "请选择图片", Toast.LENGTH_LONG)
        toast.show()
        return false
    }

    /*
     * 校验期望品质
     * */
    private fun checkQwpz(): Boolean {
        // Joins the quality values of the checked boxes in the order rb_yuanchang, rb_pinpai,
        // rb_caiche. With rb_pinpai and rb_caiche checked, the result is their two values joined
        // by one comma. If nothing is checked, a toast is shown and mSelectQWPZ keeps its previous
        // value.
        val sbName = StringBuffer()
        val sbValue = StringBuffer()
        var isOneChecked = false
        if (rb_yuanchang.isChecked) {
            sbName.append(rb_yuanchang.text.toString())
            sbValue.append(PartQualityEnum.getQualityValue(rb_yuanchang.text.toString()))
            isOneChecked = true
        }
        if (rb_pinpai.isChecked) {
            // A separator is added only when a value is already present, so the string never
            // starts with a comma.
            if (!TextUtils.isEmpty(sbValue)) {
                sbName.append(",")
                sbValue.append(",")
            }
            sbName.append(rb_pinpai.text.toString())
            sbValue.append(PartQualityEnum.getQualityValue(rb_pinpai.text.toString()))
            isOneChecked = true
        }
        if (rb_caiche.isChecked) {
            if (!TextUtils.isEmpty(sbValue)) {
                sbName.append(",")
                sbValue.append(",")
            }
            sbName.append(rb_caiche.text.toString())
            sbValue.append(PartQualityEnum.getQualityValue(rb_caiche.text.toString()))
            isOneChecked = true
        }
        if (!isOneChecked) {
            ToastMan.show("请选择您期望的品质")
            return false
        }
        // Overwrites any value the quality picker callback stored earlier.
        mSelectQWPZ = sbValue.toString()
        return true
    }

    /**
     * Maps the checked invoice radio button to an InvoiceTypeEnum value; no selection, or any
     * other id, falls back to NEEDLESS.
     */
    private fun getCheckInvoice(): String {
        return when (rg_invoice.checkedRadioButtonId) {
            R.id.rb_no_invoice -> InvoiceTypeEnum.NEEDLESS.value
            R.id.rb_pt_invoice -> InvoiceTypeEnum.VAT_INVOICE.value
            R.id.rb_zz_invoice -> InvoiceTypeEnum.GENERAL_INVOICE.value
            else -> InvoiceTypeEnum.NEEDLESS.value
        }
    }

    /*
    * 校验供应商
    * */
    private fun checkSelectSupplier(): Boolean {
        // Validates only the list for the current mode; the other mode's list may hold entries and
        // is ignored here, as it is in checkoutJson.
        if (isSelectUsually) {
            if (mSelectItemId == null || mSelectItemId!!.size == 0) {
                ToastMan.show("请选择询价供应商")
                return false
            }
        } else {
            if (autoMatchOrgIdList.size == 0) {
                ToastMan.show("请选择询价供应商")
                return false
            }
        }
        return true
    }

    /*
     * 合成JSON
     * */
    private fun checkoutJson(): String {
        // Builds a body with inquiryMainParam, images, orgIdList and vinType. vinType appears both
        // inside the main params and at the top level: 2 when mVinType equals "LY", otherwise 1,
        // including when it is null.
        val mMainParamJson = JsonObject()
        mMainParamJson.addProperty("vin", mVinCode)
        // "0" marks auto-match mode and "1" marks usual-supplier mode, matching the list chosen
        // for orgIdList below.
        mMainParamJson.addProperty("select", if (!isSelectUsually) "0" else "1")
        mMainParamJson.addProperty("invoice", getCheckInvoice())
        mMainParamJson.addProperty("quality", mSelectQWPZ)
        mMainParamJson.addProperty("inquiryType", 20)
        mMainParamJson.addProperty("remark", edit_des.text.toString())
        mMainParamJson.addProperty("vinType", if ("LY" == mVinType) 2 else 1)

        // The car fields are added only when carBean was present.
        mCarModelInfo?.let {
            with(mCarModelInfo!!) {
                mMainParamJson.addProperty("brand", brand)
                mMainParamJson.addProperty("maker", maker)
                mMainParamJson.addProperty("motor", motor)
                mMainParamJson.addProperty("transMission", transMission)
                mMainParamJson.addProperty("optionCode", optionCode)
                mMainParamJson.addProperty("produceYear", produceYear)
                mMainParamJson.addProperty("year", year)
                mMainParamJson.addProperty("optionInfo", optionInfo)
                mMainParamJson.addProperty("carSerial", carSerial)
            }
        }
        val mImagesJson = JsonArray()
        // Sends the upload keys from filePathUpload, not the local paths. For this reason both
        // callers run it only after checkImgUploadSucess returns true.
        for (bean in imageBeans) {
            if (!bean.isAdd) {
                val dataJson = JsonObject()
                dataJson.addProperty("imageUrl", bean.filePathUpload)
                mImagesJson.add(dataJson)
            }
        }
        val mOrgIdListJson = JsonArray()
        if (!isSelectUsually) {
            if (autoMatchOrgIdList.size > 0) {
                for (orgId in autoMatchOrgIdList) {
                    mOrgIdListJson.add(orgId)
                }
            }
        } else {
            if (mSelectItemId != null) {
                for (orgId in mSelectItemId!!) {
                    mOrgIdListJson.add(orgId)
                }
            }
        }
        val mSubmitJson = JsonObject()
        mSubmitJson.add("inquiryMainParam", mMainParamJson)
        mSubmitJson.add("images", mImagesJson)
        mSubmitJson.add("orgIdList", mOrgIdListJson)
        mSubmitJson.addProperty("vinType", if ("LY" == mVinType) 2 else 1)
        Logger.e("提交数据格式：$mSubmitJson")
        return mSubmitJson.toString()
    }

    /**
     * Count from the last supplier request. It is read only when the usual-supplier picker is
     * first created.
     */
    private var mSelectNumber = 3

    /**
     * Creates the picker once with the list and mSelectNumber. Later calls reuse it and only
     * replace its data, so a changed count does not reach an existing picker.
     */
    private fun showHoper2DialogFragment() {

        if (mSelectEnquiryBottomSheetDialogFragment == null) {
            mSelectEnquiryBottomSheetDialogFragment = SelectEnquiryBottomSheetDialogFragment.newInstance(mSupplierBeanList, mSelectNumber)
        } else {
            mSelectEnquiryBottomSheetDialogFragment!!.setNewData(mSupplierBeanList)
        }
        mSelectEnquiryBottomSheetDialogFragment?.show(supportFragmentManager, "select enquiry")
    }

    /**
     * An empty name from the usual picker clears the IDs and the name; otherwise both are stored,
     * keeping the list instance the picker passed. Either way, the view is redrawn in usual mode.
     */
    override fun onFragmentInteraction(selectItemName: String?, selectItemId: ArrayList<String>?) {
        if (TextUtils.isEmpty(selectItemName)) {
            mSelectItemId?.clear()
            mSelectItemName = null
            onSelectEnquiryChanged()
            return
        }
        mSelectItemId = selectItemId
        mSelectItemName = selectItemName
        onSelectEnquiryChanged()
    }

    /**
     * Creates the quality picker once and reuses it on later calls.
     */
    private fun showHoperDialogFragment() {
        if (mHoperPickerBottomSheetDialogFragment == null) {
            mHoperPickerBottomSheetDialogFragment = HoperPickerBottomSheetDialogFragment.newInstance("", "")
        }
        mHoperPickerBottomSheetDialogFragment?.show(supportFragmentManager, "hoper picker")
    }

    /**
     * An empty text from the quality picker is ignored. A stored value can still be replaced by
     * checkQwpz at submit.
     */
    override fun onFragmentInteraction(text: String?, qwpz: String?) {
        if (!TextUtils.isEmpty(text)) {
            tv_qwpz.text = text
            mSelectQWPZ = qwpz
        }
    }

    /*
    * 相册操作
    * */
    private fun initRecycleView() {
        // The add tile goes in first, so pictures inserted later by onCreate land before it. The
        // adapter data is this same list object, so the edits below show only after the notify
        // calls.
        imageBeans.add(imageAdd)
        recycleView.layoutManager = GridLayoutManager(this@PicInquiryActivity, 4)
        recycleView.isNestedScrollingEnabled = false
        mAdapter.data = imageBeans
        mAdapter.addRecycleItemListener { view, postion ->
            when (view.id) {
                R.id.imageClose -> {
                    imageBeans[postion].isCancelled = true
                    // The removal is announced before the list shrinks. The range refresh then
                    // rebinds the remaining cells so that click positions match the list again.
                    mAdapter.notifyItemRemoved(postion)
                    imageBeans.removeAt(postion)
                    picLimit += 1
                    // picLimit reaching 1 means the list was full and had no add tile, so the tile
                    // is appended again. For example, with ten pictures and a limit of 0, removing
                    // one raises the limit to 1 and brings the tile back.
                    if (picLimit == 1) {
                        imageBeans.add(imageAdd)
                    }
                    mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
                }
                R.id.imageView -> {
                    // The add tile opens the source chooser; a picture opens the full-screen
                    // viewer.
                    if (imageBeans[postion].isAdd) {
                        selectImage()
                    } else {
                        showImgByViewPager(view, postion)
                    }
                }
            }
        }
        recycleView.adapter = mAdapter
    }

    /**
     * Passes the picture paths without the add tile. Since the tile is always last, the clicked
     * position is also the picture's index in that list.
     */
    private fun showImgByViewPager(v: View, postion: Int) {
        val list = mutableListOf<String>()
        for (imageUploadBean in imageBeans) {
            if (!imageUploadBean.isAdd) {
                list.add(imageUploadBean.filePath)
            }
        }
        ViewPagerShowPhotoActivity.start(this@PicInquiryActivity, list, postion, v)
    }

    val mAdapter: ImageAdapter by lazy { ImageAdapter(this) }

    /**
     * The source chooser is created once, and its choice arrives in
     * onFragmentInteraction(actionStr).
     */
    private fun selectImage() {
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "")
        }
        mSelectImageTypeFragment!!.show(supportFragmentManager, "select img")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // TakePhoto stores its own pending state in the same bundle before the activity saves.
        takePhoto.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Asks PermissionManager whether the TakePhoto method may run. On WAIT the parameters are
     * kept, so onRequestPermissionsResult can hand them back; a null invokeParam throws.
     */
    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant result to PermissionManager together with the stored invocation, so
        // the pending camera or gallery call can proceed.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    override fun takeSuccess(result: TResult?) {
        // Drops the last entry, which is the add tile because picking starts only from that tile.
        imageBeans.removeAt(imageBeans.size - 1)
        if (result != null) {
            // Lowers the free slots by the number returned. With 7 free slots and 7 pictures
            // chosen, picLimit becomes 0 and the tile is not re-added below.
            picLimit -= result.images.size
            result.images.forEach {
                val e = ImageUploadBean()
                e.filePath = it.compressPath
                imageBeans.add(e)
            }
            if (picLimit != 0) {
                imageBeans.add(imageAdd)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun takeFail(result: TResult?, msg: String?) {
        Logger.e("select pic error msg : " + msg)
    }

    override fun takeCancel() {
    }

    override fun onFragmentInteraction(actionStr: String) {
        if (actionStr == "gallery_photo") {
            // Gallery picking passes picLimit in the argument where the camera path passes 1.
            CustomTakePhotoHelper().takePhoto(takePhoto, false, true, 1024 * 1024, false, 1, 1, true, picLimit, true)
        } else if (actionStr == "take_photo") {
            CustomTakePhotoHelper().takePhoto(takePhoto, true, true, 1024 * 1024, false, 1, 1, true, 1, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding lets TakePhoto process the camera or gallery result and call takeSuccess,
        // takeFail or takeCancel.
        takePhoto.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /*
    * 七牛上传部分
    * */
    private var qiniuToken: String? = null
    private var uploadManager: UploadManager? = null
    var upimg: String? = null

    /**
     * Clears the cancel flag and shows the loading dialog. The first call creates the
     * UploadManager and fetches a token before uploading; later calls reuse both. Only pictures
     * without an upload key are sent, so pictures uploaded earlier are skipped when submit is
     * pressed again.
     */
    private fun uploadPic21Qiuniu() {
        isCancelUpload = false
        showDialogLoading(null)
        if (uploadManager == null) {
            initQiniuSDK()
            getQiniuUploadToken {
                qiniuToken = it
                for (bean in imageBeans) {
                    if (!bean.isAdd && bean.filePathUpload.isNullOrBlank()) {
                        getUpimg(bean)
                    }
                }
            }
        } else {
            for (bean in imageBeans) {
                if (!bean.isAdd && bean.filePathUpload.isNullOrBlank()) {
                    getUpimg(bean)
                }
            }
        }
    }

    /**
     * Runs put on a new thread with a null key and the shared token. On success, the response key
     * is stored in filePathUpload. Once checkImgUploadSucess finds no picture left without a key,
     * the loading dialog is hidden and the submission runs on the UI thread.
     */
    private fun getUpimg(imageBean: ImageUploadBean) {
        object : Thread() {
            override fun run() {
                val mFile = File(imageBean.filePath)
                if (uploadManager != null) {
                    uploadManager!!.put(mFile, null, qiniuToken, UpCompletionHandler { key, info, response ->
                        try {
                            if (info.isOK) {
                                upimg = response.getString("key")
                                imageBean.filePathUpload = upimg
                                if (checkImgUploadSucess()) {
                                    runOnUiThread {
                                        hideDialogLoading()
                                        ToastMan.show("图片上传成功！")
                                        if (checkSelectSupplier()) {
                                            mvpPresenter.startPicEnquiry(checkoutJson())
                                        }
                                    }
                                }
                            } else {
                                runOnUiThread {
                                    // A failed upload sets the cancel flag, which each running
                                    // upload's cancellation signal reads, so the others are asked
                                    // to stop.
                                    isCancelUpload = true
                                    hideDialogLoading()
                                    ToastMan.show("上传失败！")
                                }

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            hideDialogLoading()
                        }
                    }, UploadOptions(LinkedHashMap(), "", false, { key, percent ->
                    }) { isCancelUpload })
                }
            }
        }.start()
    }

    /**
     * Polled by each upload's cancellation signal. It is set by a failed upload, any key press and
     * onDestroy, and cleared only when a new upload starts.
     */
    private var isCancelUpload = false

    /**
     * True when every non-tile bean has a non-blank upload key; a list with only the add tile also
     * returns true.
     */
    internal fun checkImgUploadSucess(): Boolean {
        for (bean in imageBeans) {
            if (!bean.isAdd && bean.filePathUpload.isNullOrBlank()) {
                return false
            }
        }
        return true
    }

    private fun getQiniuUploadToken(successNext: (String) -> Unit = {}) {
        // Fetches the token on the io scheduler and delivers it on the main thread to successNext.
        // On a failed response or an error, it hides the loading dialog and resets uploadManager
        // to null, so the next submit takes the first-call path again.
        NetWork.qiniuTokenApi
                .getQiniuUploadToken(QiniuTokenTypeEnum.PREFIX_SEND_IMG_INQUIRY.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess()) {
                        val qiniu = it.getData()
                        val token = qiniu.token
                        successNext(token)
                    } else {
                        hideDialogLoading()
                        uploadManager = null
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    hideDialogLoading()
                    uploadManager = null
                    Logger.e("get qiniu token error:${it.message}")
                })
    }

    /**
     * Builds the single UploadManager that later submits reuse until a token failure clears it.
     */
    private fun initQiniuSDK() {
        val config = Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小。
                .putThreshhold(1024 * 1024).zone(BackendZone.orDefault())   // 启用分片上传阀值。
                .useHttps(true)               // 是否使用https上传域名
                .build()
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = UploadManager(config)
    }

    override fun startEnquirySuccess() {
        ToastMan.showLong("已经成功发起询价")
        // EnquirySuccessEvent is posted before MainActivity is opened, so its subscribers are
        // notified first.
        EventBus.getDefault().post(EnquirySuccessEvent())
        startActivity(Intent(this@PicInquiryActivity, MainActivity::class.java))
    }

    override fun startEnquiryFail() {
    }

    override fun getSupplierPowerSuccess(bean: SupplierPowerBean?) {

    }

    override fun checkoutInvoiceSuccess(iscollect: Boolean) {
        mInvoiceIsHave = iscollect
        Logger.e("是否有发票：" + iscollect)
    }

    override fun checkoutInvoiceFail() {

    }

    /**
     * Replaces the cached suppliers and the selection count. The picker opens only when the flag
     * set by a row click is still true.
     */
    override fun requestSupplierSuccess(data: List<AutoMatchEnquirysBean>, number: Int) {
        mSupplierBeanList.clear()
        mSupplierBeanList.addAll(data)
        mSelectNumber = number
        if (isCanShowHoperDialog) {
            showHoper2DialogFragment()
        }
    }

    override fun requestSupplierFail() {
        isCanShowHoperDialog = false
    }

    /**
     * Advances the page for the next request and wraps around: with 3 pages, page goes 1, 2, 3, 1.
     * An empty record list keeps the previous chips and IDs, and the first four tip characters are
     * recoloured either way.
     */
    override fun getAutoMatchEnquirySuccess(result: RecommendSupplierList) {
        if (page >= result.pages) {
            page = 1
        } else {
            page++
        }
        if (result.records != null && result.records.size != 0) {
            refreshChipGroup(result)
        }
        updateTipTextColor(4,Color.parseColor("#FFEB1D1E"))
    }

    override fun getAutoMatchEnquiryFail() {
        // Resets paging to the first page, clears the auto-matched IDs and replaces the tip text
        // with a fixed string.
        page = 1
        tv_zdpp_tips.text = "已匹配："
        autoMatchOrgIdList.clear()
    }

    /**
     * IDs of the auto-matched chips still offered. It is filled and emptied by refreshChipGroup,
     * trimmed by the chip close icons and cleared on failure.
     */
    private val autoMatchOrgIdList = mutableListOf<String>()
    private val updateView: (updateIndex: Int, name: String?, isFirst: Boolean) -> Unit = { updateIndex, name, isFirst -> }

    private fun updateViewShow(updateIndex: Int = -1, isFirst: Boolean = false) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoiceChange(issueInvoiceChangeEvent: IssueInvoiceChangeEvent) {
        // An invoice change event restarts auto-matching from page 1 with the last known
        // coordinates.
        page = 1
        mvpPresenter.getAutoMatchEnquiry(page, mCarModelInfo!!.maker, mLongitude, mLatitude)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSupplierSuccess(event: AddSupplierFromSelecteEnquiryEvent) {
        // Reloads the usual-supplier cache after a supplier is added; the flag is cleared so this
        // reload does not open the picker.
        isCanShowHoperDialog = false
        mvpPresenter.requestSuppliceList(mCarModelInfo!!.maker)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Any key press, not only back, sets the cancel flag that running uploads poll.
        if (!isCancelUpload) {
            isCancelUpload = true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the flag after super.onDestroy still reaches uploads whose threads are running,
        // since they read it through their cancellation signals.
        isCancelUpload = true
        hideDialogLoading()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun launchForResult(context: Context, requestCode: Int = 1, picPath: ArrayList<String>, carBean: CarModelInfo) {
            // Starts the screen only when context is an Activity; other contexts do nothing. Only
            // picPath and carBean are set, so vinCode, CarInfo and vinType read in onCreate are
            // null for screens opened this way.
            if (context is Activity) {
                val starter = Intent(context, PicInquiryActivity::class.java)
                starter.putStringArrayListExtra("picPath", picPath)
                starter.putExtra("carBean", carBean)
                context.startActivityForResult(starter, requestCode)
            }
        }

        @JvmStatic
        fun launchForResult(context: Context, picPath: ArrayList<String>, carBean: CarModelInfo) {
            // Uses request code 1.
            launchForResult(context,1,picPath,carBean)
        }

    }

}
