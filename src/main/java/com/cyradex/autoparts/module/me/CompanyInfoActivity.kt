/*
 * Lets a user view, fill in and submit company verification details: company name, a region chosen
 * in a city picker, a detail address, a licence number and grouped photos shown in a RecyclerView.
 * On creation it builds the photo groups, whose layout depends on isRepair, and for non-tourist
 * accounts it loads the saved organisation info into the fields and photo slots. Tapping an empty
 * slot opens a source chooser and then TakePhoto; the picked file is uploaded to Qiniu with a
 * fetched token, and the returned key is stored in verifyPics at the slot's flat index. The tapped
 * slot (image, quickAdapter, curPicClickIndex) is shared state, written on click and read when the
 * photo result arrives. Submitting validates the form and posts everything as one JSON body.
 */
package com.cyradex.autoparts.module.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.melvebex.city_picker.citywheel.CityConfig
import com.orhanobut.logger.Logger
import com.qiniu.android.common.BackendZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.base.BaseApplication
import com.cyradex.autoparts.beans.enums.QiniuTokenTypeEnum
import com.cyradex.autoparts.beans.me.OrgInfoBean
import com.cyradex.autoparts.event.CheckStatusChangeEvent
import com.cyradex.autoparts.event.ModifyVerifyInfo
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.trimAll
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.newLoadingDialog
import com.cyradex.autoparts.module.login.adapter.ImageRegistGroup
import com.cyradex.autoparts.module.login.adapter.ImageRegistUp
import com.cyradex.autoparts.module.login.adapter.RegestAdapter
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.module.tourist.TouristMainActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.CustomTakePhotoHelper
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.supplier.ui.order.SelectImageTypeFragment
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.CityPickerView
import com.cyradex.autoparts.view.MyCityParseHelper
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.android.synthetic.main.activity_company_info_delivery.*
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the listener for the image-source fragment, TakePhoto's permission hook and TakePhoto's
 * results, so every step of picking a photo calls back into this activity.
 */
class CompanyInfoActivity : BaseActivityWithBack(), SelectImageTypeFragment.OnFragmentInteractionListener, InvokeListener,
    TakePhoto.TakeResultListener {

    companion object {
        /**
         * isRepair picks the repair-shop layout (licence, storefront, logo) over the supplier
         * layout, which adds ID-card photos; isNew opens the form editable and hides the edit menu
         * item.
         */
        fun launch(context: Context, isRepair: Boolean = true, isNew: Boolean = false) {
            val intent = Intent(context, CompanyInfoActivity::class.java)
            intent.putExtra(PARAM_IS_REPAIR, isRepair)
            intent.putExtra(PARAM_IS_NEW, isNew)
            context.startActivity(intent)
        }

        private const val PARAM_IS_REPAIR = "is_repair"
        private const val PARAM_IS_NEW = "is_new"

        /**
         * Accepts either 18 characters (two digits or capitals other than I, O, Z, S, V, then six
         * digits, then ten more of that set) or exactly 15 digits.
         */
        private const val REGEX_BUSINESS_LICENSE =
            "(^(?:(?![IOZSV])[0-9A-Z]){2}[0-9]{6}(?:(?![IOZSV])[0-9A-Z]){10}$)|(^[0-9]{15}$)"
    }

    /**
     * The slot tapped last; setImg2RecycleView writes the new photo into it, so it must be set by
     * a click before any photo result arrives.
     */
    private lateinit var image:ImageRegistUp;

    /**
     * The adapter that reported the last tap; it is refreshed after a photo fills a slot.
     */
    private lateinit var quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>

    private val loadingDialog by lazy {
        this.newLoadingDialog()
    }


    /**
     * Created lazily by initQiniuSDK on the first upload and reused for later ones.
     */
    private var uploadManager: UploadManager? = null

    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null
    private var takePhoto: TakePhoto? = null
    /**
     * Held only while TakePhoto waits on a permission, so onRequestPermissionsResult can resume
     * that call.
     */
    private var invokeParam: InvokeParam? = null

    /**
     * Six uploaded keys, indexed by flat slot position across all groups. For a repair shop: 0
     * licence, 1–2 storefront, 3 logo. For a supplier: 0 licence, 1–2 ID card, 3–4 storefront, 5
     * logo. An empty string means no picture.
     */
    private val verifyPics = ArrayList<String>()

    /**
     * Read from the launch intent; when the extra is missing, both flags default to true.
     */
    private val isRepair by extraBoolean(PARAM_IS_REPAIR, true)
    private val isNew by extraBoolean(PARAM_IS_NEW, true)

    private lateinit var mCityPickerView: CityPickerView

    /**
     * Null until the user picks a region; on submit, each null level falls back to the loaded
     * mOrgInfoBean.
     */
    private var mProvinceBean: MyCityParseHelper.ProvinceBean? = null //地址的省bean
    private var mCityBean: MyCityParseHelper.CityBean? = null //地址的市bean
    private var mDistrictBean: MyCityParseHelper.DistrictBean? = null //地址的区bean

    private var mDisposableInfo: Disposable? = null
    private var mDisposableSubmit: Disposable? = null

    /**
     * The same list is passed to RegestAdapter, so picList and mRegestAdapter.data hold the same
     * groups.
     */
    private var picList = mutableListOf<ImageRegistGroup>()
    private var isTourist = true
    private val colorFormat = "<font size=15 color='#f5f5f5'>*</font>"

    /**
     * 0 means read-only and 1 means editable; the adapter receives it at construction, and the
     * edit menu item can later switch it to 1.
     */
    private var isEdit = 0

    /**
     * Starts empty and is replaced by the server copy in getInfoSuccess; submit uses it for region
     * fields the user did not change.
     */
    private var mOrgInfoBean: OrgInfoBean = OrgInfoBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The TakePhoto instance is created and given the saved state before the rest of setup, so
        // a capture started before recreation can still deliver its result.
        getTakePhoto().onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_info_delivery)

        initView()

        mCityPickerView = CityPickerView().apply {
            init(this@CompanyInfoActivity)
        }

        // Fills exactly six empty entries so that later index assignments such as verifyPics[5]
        // never go out of range.
        verifyPics.clear()
        repeat(6) {
            verifyPics.add(it, "")
        }
        // Account type "3" is treated as tourist; a missing value also defaults to "3", so an
        // unknown account is handled as a tourist.
        isTourist = (SPUtils.getInstance().getString("user acctype", "3")== "3")
        tv_name.isEnabled = isTourist // 游客可编辑企业名称
        // Tourists and new forms are always editable; otherwise isEdit stays 0 until the edit menu
        // item is used.
        if(isTourist){
            isEdit = 1
        }
        if(isNew){
            isEdit = 1
        }
        // Must run after isEdit is settled, because the adapter copies it, and before getOrgInfo,
        // because updatePic indexes mRegestAdapter.data.
        initRecycler()
        if(!isTourist){
            getOrgInfo()
            // An existing, non-new organisation opens locked: the address, licence and submit
            // controls are disabled and the submit button is hidden.
            if(isEdit == 0){
                tv_address.isEnabled = false
                et_firm_num.isEnabled = false
                btn_commit.isEnabled = false
                et_detail_address.isEnabled = false
                btn_commit.visibility = View.GONE
                view_address.isEnabled = false
            }
        }
        initClick()
    }

    /**
     * Builds the groups in display order: licence (1 slot), then ID card (2 slots, suppliers
     * only), storefront (2 slots) and logo (1 slot). This gives 4 slots for a repair shop and 6
     * for a supplier, matching the verifyPics layout.
     */
    private fun initRecycler(){
        val groupYYZZ = ImageRegistGroup()
        groupYYZZ.title = "营业执照"
        val listYYZZ = ArrayList<ImageRegistUp>()
        listYYZZ.add(ImageRegistUp("添加营业执照照片"))
        groupYYZZ.list = listYYZZ
        picList.add(groupYYZZ) // 0
        if(!isRepair){
            val groupSFZ = ImageRegistGroup()
            groupSFZ.title = "法人身份证照片"
            val listSFZ = ArrayList<ImageRegistUp>()
            listSFZ.add(ImageRegistUp("添加法人身份证正面"))
            listSFZ.add(ImageRegistUp("添加法人身份证反面"))
            groupSFZ.list = listSFZ
            picList.add(groupSFZ) //1
        }
        val groupMT = ImageRegistGroup()
        groupMT.title = "门头照片"
        val listMT = ArrayList<ImageRegistUp>()
        listMT.add(ImageRegistUp("添加门头照片"))
        listMT.add(ImageRegistUp("添加门头照片"))
        groupMT.list = listMT
        picList.add(groupMT)
        val groupLogo = ImageRegistGroup()
        groupLogo.title = "logo"
        val listLogo = ArrayList<ImageRegistUp>()
        listLogo.add(ImageRegistUp("添加logo"))
        groupLogo.list = listLogo
        picList.add(groupLogo)
        mRegestAdapter = RegestAdapter(R.layout.item_registe_pic, picList, isEdit)
        mRegestAdapter.setClickListener(object : RegestAdapter.IitemClick{
            override fun itemClic(
                baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                postion: Int,
                data: ImageRegistGroup) {
                // Converts the (group, item) pair into the flat verifyPics index; the upload
                // result for this tap is later stored under it.
                curPicClickIndex = getCurClickIndex(picList.indexOf(data!!),postion)
                Logger.e("cur index: $curPicClickIndex")
                image = data.list[postion]
                quickAdapter = baseQuickAdapter
                // An empty slot starts photo selection; a filled slot opens a full-screen preview
                // of its group.
                val isNeedSelect = !image.isSelected
                if(isNeedSelect){
                    selectImage()
                }
                else{
                    showImgByViewPager(view,postion,data)
                }
            }
        })

        rv_pic.layoutManager = LinearLayoutManager(this)
        rv_pic.adapter = mRegestAdapter
    }

    private var curPicClickIndex = 0
    /**
     * Adds up the sizes of all groups before oneIndex and then adds twoIndex. Example for a
     * supplier, second storefront photo: the sizes are [1,2,2,1], groups 0 and 1 sum to 3, plus 1
     * gives 4. A group index below 1 returns twoIndex directly.
     */
    private fun getCurClickIndex(oneIndex:Int,twoIndex:Int):Int{
        if(oneIndex < 1)  return twoIndex
        var sum = 0
        mRegestAdapter.data.map {
            it.list.size
        }.forEachIndexed { index, i ->
            if(index< oneIndex){
                sum += i
            }
        }
        return sum + twoIndex
    }

    private fun initClick(){
        // Tourists submit at once; other accounts must first confirm, because submitting puts the
        // account under review.
        btn_commit.singleClick {
            if(isTourist){
                submitVerifyInfo()
            }else{
                confirmDialog("温馨提示",
                    "提交审核后，您的账号会处于审核状态，请确认无误后提交！",
                    confirmFun = { submitVerifyInfo() })
            }

        }
        view_address.singleClick {
            // Hides the keyboard first so it does not cover the picker wheels.
            KeyboardUtils.hideSoftInput(this)
            showCityPicker()
        }
    }

    /**
     * 填充地址的city picker弹窗
     */
    private fun showCityPicker() {
        // Province, city and district wheels are set not to wrap around.
        val cityConfig = CityConfig.Builder()
            .title(getString(R.string.select_ssdq))
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .build()
        mCityPickerView.setConfig(cityConfig)
        mCityPickerView.setOnCityItemClickListener(object : CityPickerView.OnCityItemClickListener {
            override fun onSelected(
                pro: MyCityParseHelper.ProvinceBean?,
                city: MyCityParseHelper.CityBean?,
                district: MyCityParseHelper.DistrictBean?
            ) {

                // Builds a label like "province city district " with a trailing space. A level
                // that comes back null is skipped, and its earlier bean, if any, is kept.
                val sb = java.lang.StringBuilder()
                sb.clear()
                if (pro != null) {
                    sb.append(pro.name).append(" ")
                    mProvinceBean = pro
                }
                if (city != null) {
                    sb.append(city.name).append(" ")
                    mCityBean = city
                }
                if (district != null) {
                    sb.append(district.name).append(" ")
                    mDistrictBean = district
                }
                tv_address.text = sb.toString()
            }
            override fun onCancel() {
                ToastMan.show("已取消")
            }
        })

        mCityPickerView.showCityPicker()
    }


    /**
     * Any earlier request is disposed first, so only one load is in flight and only the latest
     * result fills the form.
     */
    private fun getOrgInfo(){
        unsubscribe(mDisposableInfo)
        loadingDialog.show()
        mDisposableInfo = NetWork.checkContentApi
            .getOrgInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.dismiss()
                if (it.isSuccess) {
                    getInfoSuccess(it.data!!)
                } else
                    onRequestFail(it.code, (it.message))
            }, {
                loadingDialog.dismiss()
                Logger.e("organization api error:" + it.message)
            })

    }

    private fun getInfoSuccess(info: OrgInfoBean){
        mOrgInfoBean = info // 拿到最新的信息
        // Caches the organisation logo key in preferences under "user logo".
        SPUtils.getInstance().put("user logo",mOrgInfoBean.logo)
        tv_name.setText(info.orgName)
        // 地址拉取
        val province  = info.provinceName?:""
        val city = info.cityName?:""
        val district = info.districtName?:""
        // With all three names missing the string is just two spaces; trimAll leaves length 0, so
        // the field keeps its current text.
        val addressStr = "${province} ${city} ${district}"
        val len = addressStr.trimAll().length
        if(len>0){
            tv_address.setText(addressStr)
        }
        // 营业执照编号
        val licenceCode = info.licenseCode?:""
        if(licenceCode.isNotEmpty()){
            et_firm_num.setText(licenceCode)
            // Moves the cursor to the end of the prefilled text.
            et_firm_num.setSelection(licenceCode.length)
        }
        // 详细地址
        val cloudByCityPlay = info.detailAddress?:""
        if(cloudByCityPlay.isNotEmpty()){
            et_detail_address.setText(cloudByCityPlay)
            et_detail_address.setSelection(cloudByCityPlay.length)
        }
        // 图片拉取
        updatePic(info)

    }

    /**
     * Copies server image keys into verifyPics and marks the matching slots as filled. The
     * displayed path is the CDN prefix plus the key, and filterPicPath strips that prefix again.
     * The branches follow the group layouts built in initRecycler.
     */
    private fun updatePic(info: OrgInfoBean){
        // A null licence URL leaves slot 0 unchanged, so that slot stays empty.
        info.licenseImgUrl?.let { licenseUrl -> verifyPics[0] = licenseUrl }
        var group = mRegestAdapter.data[0]
        if(verifyPics[0].isNotEmpty()){
            val im = group.list[0]
            im.filePath = "http://image.cdn.example/${verifyPics[0]}"
            im.isSelected = true
        }
        if(isRepair){ // 修配厂
            // Only the first two storefront entries are used; with a single entry only the first
            // slot is filled.
            info.headImgUrlList?.let { headList ->
                if(headList.size > 1){
                    verifyPics[1] = headList[0]
                    verifyPics[2] = headList[1]
                }else if(headList.isNotEmpty()){
                    verifyPics[1] = headList[0]
                }
            }
            group = mRegestAdapter.data[1] // 1
            if(verifyPics[1].isNotEmpty()){
                val im = group.list[0]
                im.filePath = "http://image.cdn.example/${verifyPics[1]}"
                im.isSelected = true
            }
            if(verifyPics[2].isNotEmpty()){
                val im = group.list[1]
                im.filePath = "http://image.cdn.example/${verifyPics[2]}"
                im.isSelected = true
            }
            // The repair layout has no ID-card group, so the logo is group 2 and verifyPics slot
            // 3.
            info.logo?.let { logoUrl -> verifyPics[3] = logoUrl }
            group = mRegestAdapter.data[2] // 2
            if(verifyPics[3].isNotEmpty()){
                val im = group.list[0]
                im.filePath = "http://image.cdn.example/${verifyPics[3]}"
                im.isSelected = true
            }

        } // 配件商
        else{
            // A missing ID-card URL becomes "", which leaves that slot unselected.
            verifyPics[1] = info.idCardImgUrl?:""
            verifyPics[2] = info.idCardBackImgUrl?:""
            group = mRegestAdapter.data[1]
            if(verifyPics[1].isNotEmpty()){
                val im = group.list[0]
                im.filePath = "http://image.cdn.example/${verifyPics[1]}"
                im.isSelected = true
            }
            if(verifyPics[2].isNotEmpty()){
                val im = group.list[1]
                im.filePath = "http://image.cdn.example/${verifyPics[2]}"
                im.isSelected = true
            }
            info.headImgUrlList?.let { headList ->
                if(headList.size > 1){
                    verifyPics[3] = headList[0]
                    verifyPics[4] = headList[1]
                }else if(headList.isNotEmpty()){
                    verifyPics[3] = headList[0]
                }
            }
            group = mRegestAdapter.data[2]
            if(verifyPics[3].isNotEmpty()){
                val im = group.list[0]
                im.filePath = "http://image.cdn.example/${verifyPics[3]}"
                im.isSelected = true
            }
            if(verifyPics[4].isNotEmpty()){
                val im = group.list[1]
                im.filePath = "http://image.cdn.example/${verifyPics[4]}"
                im.isSelected = true
            }
            info.logo?.let { logoUrl -> verifyPics[5] = logoUrl }
            group = mRegestAdapter.data[3] // 3
            if(verifyPics[5].isNotEmpty()){
                val im = group.list[0]
                im.filePath = "http://image.cdn.example/${verifyPics[5]}"
                im.isSelected = true
            }
        }
        // One full refresh redraws every slot changed above.
        mRegestAdapter.notifyDataSetChanged()
    }


    /**
     * Camera and gallery results are routed to TakePhoto, which then calls takeSuccess, takeFail
     * or takeCancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Lets TakePhoto keep its pending-capture state across recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        getTakePhoto().onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Converts the grant result into TakePhoto's permission type and resumes the stored
        // invokeParam if it was granted.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this@CompanyInfoActivity, type, invokeParam, this@CompanyInfoActivity)

    }

    /**
     * TakePhoto permission
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        // Called through the proxy built in getTakePhoto before each TakePhoto action. A WAIT
        // result means a permission request is pending, so the call is kept for
        // onRequestPermissionsResult.
        val method = invokeParam.method
        val type = PermissionManager.checkPermission(TContextWrap.of(this), method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }


    /**
     * TakePhoto result
     */
    override fun takeSuccess(result: TResult?) {
        // The compressed file is uploaded, and the index is read once here. The image slot and
        // adapter are read only when setImg2RecycleView runs after a successful upload.
        if (result == null) return
        val picPath = result.image.compressPath
        val picIndex = curPicClickIndex
        uploadPic2Qiniu(picIndex, picPath) {
            runOnUiThread {
                setImg2RecycleView(picPath)

            }
        }

    }

    /**
     * Marking the slot selected means a later tap previews it instead of choosing a new photo, and
     * submit counts it as filled.
     */
    private fun setImg2RecycleView(picPath:String){
        image.filePath = picPath
        image.isSelected = true
        quickAdapter.notifyDataSetChanged()
    }

    override fun takeFail(result: TResult?, msg: String?) {

    }

    override fun takeCancel() {

    }

    /**
     * Wraps TakePhotoImpl in TakePhotoInvocationHandler so permission checks go through invoke;
     * the instance is built once and reused.
     */
    private fun getTakePhoto():TakePhoto{
        if (takePhoto == null) {
            takePhoto =  TakePhotoInvocationHandler
                .of(this).bind(TakePhotoImpl(this, this)) as TakePhoto

        }
        return takePhoto!!
    }

    /**
     * One chooser fragment is reused for all taps, and the listener is set again before each show.
     */
    private fun selectImage(){
        if(mSelectImageTypeFragment == null){
            mSelectImageTypeFragment =   SelectImageTypeFragment.newInstance("","")
        }
        mSelectImageTypeFragment!!.setListener(this)
        mSelectImageTypeFragment!!.show(supportFragmentManager,"select img")
    }

    /**
     * "take_photo" opens the camera and "gallery_photo" opens the gallery, each after its
     * permission is granted; the helper receives the takePhoto field set up in onCreate.
     */
    override fun onFragmentInteraction(actionStr: String?) {
        if(actionStr == "take_photo"){
            PermissionGet.camera(this,"拍照用于完善企业信息"){
                CustomTakePhotoHelper().takePhoto(takePhoto, true, true, 1024000, 1)
            }
        }
        else if(actionStr == "gallery_photo"){
            PermissionGet.gallery(this, "选择图片用于完善企业信息"){
                CustomTakePhotoHelper().takePhoto(takePhoto, false, true, 1024000, 1)
            }
        }
    }

    /**
     * Collects the paths of every slot in the tapped group, with "" for empty ones, and opens the
     * pager at the tapped position, so preview positions match slot positions.
     */
    private fun showImgByViewPager(v: View, position:Int, data: ImageRegistGroup?){
        val list = ArrayList<String>()
        data?.list?.forEach {
            list.add(it.filePath ?: "")
        }?:return
        ViewPagerShowPhotoActivity.start(this,list, position, v)
    }

    /**
     * Files over 1 MB are uploaded in 512 KB chunks over HTTPS.
     */
    private fun initQiniuSDK() {
        val config = Configuration.Builder()
            .chunkSize(512 * 1024)         // 分片上传时，每片的大小
            .putThreshhold(1024 * 1024).zone(BackendZone.orDefault())     // 启用分片上传阀值
            .useHttps(true)                // 是否使用https上传域名
            .build()
        // 重用uploadManager
        uploadManager = UploadManager(config)
    }


    private  val defaultQiniuUploadTokenCallback = { _: String ->
    }

    /**
     * The token type follows the layout: the repair prefix for repair shops, otherwise the
     * supplier prefix. A failed request shows an upload-failed toast, and successNext is not
     * called.
     */
    private fun getQiniuUploadToken(successNext: (String) -> Unit = defaultQiniuUploadTokenCallback){
        NetWork.qiniuTokenApi.getQiniuUploadToken(
            if(isRepair)
                QiniuTokenTypeEnum.PREFIX_REPAIR.value
            else
                QiniuTokenTypeEnum.PREFIX_SUPPLIER.value
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it.isSuccess){
                    successNext(it.data!!.token)
                }
                else{
                    onRequestFail(it.code,it.message)
                }
            },{
                Logger.e("get qiniu token error:"+it.message)
                ToastMan.show("上传失败！")
            })

    }

    /**
     * Checks that the file exists, makes sure the upload manager exists, fetches a token, and then
     * uploads. On success it writes the returned key to verifyPics[index] and calls successNext.
     * Nothing is retried on failure.
     */
    private fun uploadPic2Qiniu(index:Int, filePath: String, successNext: (Int) -> Unit){
        val file = File(filePath)
        if(!file.exists()) {
            ToastMan.show("文件不存在,请重新选择！")
            return
        }

        if (uploadManager == null) {
            initQiniuSDK()
        }

        getQiniuUploadToken{
            loadingDialog.show()
            isCancelUpload = false
            // No key is passed; the stored name is taken from the response's "key" field.
            uploadManager!!.put(file, null, it, { _, info, object1 ->
                loadingDialog.dismiss()
                // Set after any upload attempt, even a failed one, so leaving the screen then asks
                // for confirmation.
                isUploadPicFile = true
                if (info.isOK) {
                    verifyPics[index] = object1.getString("key")
                    successNext(index)
                    runOnUiThread{
                        ToastMan.show("上传成功！")
                    }
                } else {
                    runOnUiThread{
                        ToastMan.show("上传失败！")
                    }
                }
            }, UploadOptions(LinkedHashMap<String, String>(), "", false, { key, percent ->
            }, {
                isCancelUpload
            }))
        }

    }


    /**
     * 点击提交审核
     * 注意判空！
     */
    fun submitVerifyInfo() {
        // Checks run in order and stop at the first failure with a toast: company name (tourists
        // only), region, detail address, licence number, then required photos. The logo is
        // optional.
        if(isTourist){
            val firm = tv_name.text.toString().trim()
            if (firm.isEmpty()) {
                ToastMan.show("请输入企业名称！")
                return
            }
        }
        val cityAddress = tv_address.text.toString().trim()
        if (cityAddress.isEmpty()) {
            ToastMan.show("请选择地址！")
            return
        }
        // Checked without trimming, so only a completely empty field is rejected here.
        val cloudByCityPlay = et_detail_address.text.toString()
        if(cloudByCityPlay.isEmpty()){
            ToastMan.show("请输入详细地址！")
            return
        }


        // An empty licence number passes; a non-empty one must match REGEX_BUSINESS_LICENSE.
        val firmNum = et_firm_num.text.toString().trim()
        var matches =  false != firmNum.isNotEmpty()
        if(matches && !RegexUtils.isMatch(REGEX_BUSINESS_LICENSE,firmNum)){
            ToastMan.show("营业执照号码不合法，请重新输入!")
            return
        }
        matches = TextUtils.isEmpty(firmNum)
        if(!matches && !RegexUtils.isMatch(REGEX_BUSINESS_LICENSE,firmNum) ){
            ToastMan.show("营业执照号码不合法，请重新输入!")
            return
        }

        // Slot state is checked rather than verifyPics, so a slot filled from the server also
        // counts.
        if(!picList[0].list[0].isSelected){
            ToastMan.show("请上传营业执照照片！")
            return
        }

        // In the repair layout, group 1 is the storefront; in the supplier layout, group 1 is the
        // ID card and group 2 is the storefront.
        if(isRepair){
            if(!(picList[1].list[0].isSelected&&picList[1].list[1].isSelected) ){
                ToastMan.show("请上传门头照片！")
                return
            }
        }
        else{
            if(!(picList[1].list[0].isSelected&&picList[1].list[1].isSelected) ){
                ToastMan.show("请上传法人身份证照片！")
                return
            }
            if(!(picList[2].list[0].isSelected&&picList[2].list[1].isSelected) ){
                ToastMan.show("请上传门头照片！")
                return
            }
        }

        // Each region ID and name comes from the picker when a bean is set; otherwise it comes
        // from the loaded info, with 0 or "" when that is missing. IDs are sent as strings.
        val body = JsonObject()
        body.addProperty("licenseCode",firmNum)
        body.addProperty("licenseImgUrl", verifyPics[0])
        body.addProperty("provinceId", mProvinceBean?.code?.toString() ?:"${mOrgInfoBean.provinceId?:0}" )
        body.addProperty("provinceName", mProvinceBean?.name?:"${mOrgInfoBean.provinceName?:""}")
        body.addProperty("cityId", mCityBean?.code?.toString() ?:"${mOrgInfoBean.cityId?:0}")
        body.addProperty("cityName", mCityBean?.name?:"${mOrgInfoBean.cityName?:""}")
        body.addProperty("districtId", mDistrictBean?.code?.toString() ?:"${mOrgInfoBean.districtId?:0}")
        body.addProperty("districtName", mDistrictBean?.name?:"${mOrgInfoBean.districtName?:""}")
        body.addProperty("detailAddress", cloudByCityPlay)
        if (isRepair) {
            val headImgUrlList = JsonArray()
            headImgUrlList.add(verifyPics[1])
            headImgUrlList.add(verifyPics[2])
            body.add("headImgUrlList", headImgUrlList)
            // The logo key is sent only when its slot is filled; otherwise an empty logo is sent.
            if(picList[2].list[0].isSelected){
                body.addProperty("logo", verifyPics[3])
            }else{
                body.addProperty("logo", "")
            }

        } else {
            body.addProperty("idCardImgUrl",verifyPics[1])
            body.addProperty("idCardBackImgUrl",verifyPics[2])
            val headImgUrlList = JsonArray()
            headImgUrlList.add(verifyPics[3])
            headImgUrlList.add(verifyPics[4])
            body.add("headImgUrlList", headImgUrlList)
            if(picList[3].list[0].isSelected){
                body.addProperty("logo", verifyPics[5])
            }else{
                body.addProperty("logo", "")
            }

        }
        // "2" marks a repair shop and "1" a supplier; getUserInfo reads orgType 1 as supplier.
        val orgType = if( isRepair)  "2" else "1"
        body.addProperty("orgType", orgType)

        // The name is sent as typed, without trimming.
        val companyName = tv_name.text.toString()
        body.addProperty("orgName", companyName)
        unsubscribe(mDisposableSubmit)
        loadingDialog.show()

        mDisposableSubmit = NetWork.checkContentApi
            .submitOrgVerifyInfo(RequestBodyFactory.create(body))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.dismiss()
                // Clears the unsaved-upload flag so closing needs no confirmation, then notifies
                // listeners of the status and info changes. Tourists also reload their user info
                // to see whether they may enter the app.
                if (it.isSuccess) {
                    isUploadPicFile = false
                    ToastMan.show("提交审核成功！")
                    EventBus.getDefault().post(CheckStatusChangeEvent())
                    EventBus.getDefault().post(ModifyVerifyInfo())
                    if(isTourist){ // 游客模式提交申请、判断是否可以登陆
                        getUserInfo()
                        finish()
                    }
                    finish()
                } else
                    onRequestFail(it.code, (it.message))
            }, {
                loadingDialog.dismiss()
                Logger.e("organization api error:" + it.message)
            })

    }

    /**
     * Stores the role and account type from the server. If the account is no longer type 3, it
     * opens the supplier or repair main screen, chosen by orgType 1, and closes the tourist home
     * screen.
     */
    private fun getUserInfo(){
        showNewLoading()
        val userInfoObservable = NetWork.loginApi
            .getUserInfo()
            .doAfterTerminate {
                dismissNewLoading()
            }
        userInfoObservable.async(this)
            .subscribe({ r ->
                if (r.isSuccess) {
                    r.data!!.let {info->
                        BaseApplication.isSupplier = info.orgType == 1
                        SPUtils.getInstance().put("enter into role", if (info.orgType == 2) "repairer" else "supplier")
                        SPUtils.getInstance().put("user acctype", "${info.accType}")
                        if(info.accType != 3){
                            startActivity(Intent(this,  if(BaseApplication.isSupplier) MainActivity::class.java else com.cyradex.autoparts.module.MainActivity::class.java))
                            ActivityUtils.finishActivity(TouristMainActivity::class.java)
                        }
                    }

                } else {
                    onRequestFail(r.code, r.message)
                }

            }, {
                ToastMan.show(it.message)
            })
    }
    /**
     * Checked by the Qiniu cancellation callback and reset to false before each upload.
     */
    private var isCancelUpload = false
    /**
     * True once any upload has run and until a successful submit; back and home then ask before
     * leaving.
     */
    private var isUploadPicFile = false

    /**
     * Returns the key for a server-loaded slot by removing the CDN prefix; a local file path is
     * returned unchanged, and an empty slot gives "".
     */
    private fun filterPicPath(outIndex:Int,inIndex:Int):String{
        val path = picList[outIndex].list[inIndex].filePath
        if(path.isNullOrEmpty()){
            return ""
        }
        else{
            return if(path.contains("http://image.cdn.example/")){
                path.replace("http://image.cdn.example/","")
            }else
                path
        }
    }

    private lateinit var mRegestAdapter: RegestAdapter

    /**
     * Home asks for confirmation only when uploads exist that have not been submitted.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                KeyboardUtils.hideSoftInput(this)
                if (isUploadPicFile) {
                    confirmDialog("是否确认退出？",
                        "退出后无法保存已提交信息",
                        confirmFun = { finish() }
                    )
                } else {
                    finish()
                }
                return true
            }
            // Unlocks a read-only form: the fields and submit button are enabled, and the adapter
            // switches to edit mode so filled slots can change.
            R.id.menu_upload_firm_verify_edit -> {
                item.isVisible = false
                tv_address.isEnabled = true
                et_firm_num.isEnabled = true
                btn_commit.isEnabled = true
                et_detail_address.isEnabled = true
                view_address.isEnabled = true
                btn_commit.visibility = View.VISIBLE




                mRegestAdapter.edit = 1
                mRegestAdapter.notifyDataSetChanged()
            }
        }
        // Both branches fall through to the superclass handler.
        return super.onOptionsItemSelected(item)
    }

    /**
     * A new form is editable from the start, so the edit action is hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_upload_firm_verify, menu)
        if (isNew ) {
            menu.findItem(R.id.menu_upload_firm_verify_edit).isVisible = false
        }

        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Uses the same confirmation rule as the home button, based on isUploadPicFile.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(this)
        if (isUploadPicFile) {
            confirmDialog("是否确认退出？",
                "退出后无法保存已编辑的信息",
                confirmFun = { finish() }
            )
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Disposes pending load and submit requests and signals running Qiniu uploads to cancel.
     */
    override fun onDestroy() {
        super.onDestroy()

        unsubscribe(mDisposableInfo)
        unsubscribe(mDisposableSubmit)
        isCancelUpload = true
    }

}
