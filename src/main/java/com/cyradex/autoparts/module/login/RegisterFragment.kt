/*
 * Runs the registration screen for a supplier or repair-shop account. The user picks a role, fills
 * in company, contact, phone, SMS code and region, and attaches photos to a list of image groups
 * whose layout depends on the role. Photos come from the camera or gallery through TakePhoto and
 * are written into whichever slot was last tapped. On submit, the fields are checked in order and
 * the selected slots are gathered; slots without an upload key are sent to Qiniu, and a token is
 * fetched first when none is held. Once every gathered slot has a key, the request is built from
 * fixed group positions and posted by the presenter, whose RegisterView callbacks restore the
 * submit button and loading dialog.
 */
package com.cyradex.autoparts.module.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpFragment
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.enums.QiniuTokenTypeEnum
import com.cyradex.autoparts.beans.login.RegisterRequestBean
import com.cyradex.autoparts.beans.me.QiniuTokenBean
import com.cyradex.autoparts.extentions.showError
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.login.adapter.ImageRegistGroup
import com.cyradex.autoparts.module.login.adapter.ImageRegistUp
import com.cyradex.autoparts.module.login.adapter.RegestAdapter
import com.cyradex.autoparts.module.login.presenter.RegisterPresenter
import com.cyradex.autoparts.supplier.mvp.view.RegisterView
import com.cyradex.autoparts.module.me.ServiceNoteActivity
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.CustomTakePhotoHelper
import com.cyradex.autoparts.supplier.ui.order.SelectImageTypeFragment
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.CityPickerView
import com.cyradex.autoparts.view.MyCityParseHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_register.*
import org.json.JSONException
import java.io.File
import java.util.LinkedHashMap

/**
 * Implements InvokeListener and TakeResultListener so TakePhoto can check permissions and deliver
 * results here, and the chooser listener so the image-source dialog can report the user's pick.
 */
@CreatePresenter(RegisterPresenter::class)
class RegisterFragment :
    BaseMvpFragment<RegisterView, RegisterPresenter>(),
    RegisterView,
    InvokeListener,
    TakePhoto.TakeResultListener,
    SelectImageTypeFragment.OnFragmentInteractionListener {

    /**
     * Region chosen in the city wheel. checkoutAddress passes only when all three are non-null,
     * and their codes and names go into the request.
     */
    private var mCityBean: MyCityParseHelper.CityBean? = null
    private var mDistrictBean: MyCityParseHelper.DistrictBean? = null
    private var mProvinceBean: MyCityParseHelper.ProvinceBean? = null
    private var takePhoto: TakePhoto? = null
    /**
     * Kept only while a permission request is pending, so onRequestPermissionsResult can resume
     * the blocked TakePhoto call.
     */
    private var invokeParam: InvokeParam? = null
    var uploadManager: UploadManager? = null
    /**
     * Cached upload token; once set, later submits reuse it together with uploadManager instead of
     * fetching again.
     */
    var qiniuToken: String? = null
    /**
     * Read by every upload's cancellation check. It is set true by back press, by any upload
     * failure and once all uploads have keys, and reset to false at the start of each submit.
     */
    var isCancelUpload = false
    private var tokenDisposable: Disposable? = null
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Creates the TakePhoto instance and hands it the saved state before the base class's
        // onCreate runs; onFragmentInteraction later uses the takePhoto field directly and relies
        // on this call having filled it.
        getTakePhoto().onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        toggleRoleButton(true)
        // initView has already applied the supplier role, so the toggle above leaves the screen on
        // the repair role: mUserRole becomes "2", curSupplierRole false, and the ID-card group is
        // taken out of listD. ll_expand is then flipped once from whatever visibility the layout
        // gives it.
        expandMoreInfoView()
    }

    private fun initView() {
        // The picker is initialised here, before wheel() configures and shows it.
        mCityPickerView.init(context)

        // LinkMovementMethod lets the formatted text take clicks; the tap itself opens the
        // agreement page through the singleClick handler set in initListener.
        tv_tips.movementMethod = LinkMovementMethod.getInstance()
        tv_tips.text = Html.fromHtml("<font>同意<font color='red'>《示例平台入驻协议》</font></font>")
        // 图片
        initPicAdapter()
        toggleRoleButton(false)
    }

    /**
     * Slot and adapter from the last tap. setImag2RecycleView writes the picked photo into this
     * slot, so a tap must set it before a photo result arrives.
     */
    lateinit var image: ImageRegistUp
    /**
     * Holds the latest key returned by an upload; each completion overwrites it.
     */
    var upimg: String? = null

    /**
     * Passed unchanged to RegestAdapter.
     */
    private var isEdit = 0
    /**
     * Builds four groups in fixed order at positions 0 to 3 of listD: license (1 slot), ID card
     * (2), storefront (2) and logo (1). uploadRegisterInfo and checkPic read the groups by these
     * positions. The ID-card group is the shared dataIdCardPic field, so toggleRoleButton can take
     * it out and put it back at index 1.
     */
    private fun initPicAdapter() {
        recycleView.layoutManager = LinearLayoutManager(context)
        recycleView.isNestedScrollingEnabled = false
        val dataLicensePic = ImageRegistGroup()
        dataLicensePic.title = "营业执照"
        val list1 = ArrayList<ImageRegistUp>()
        list1.add(ImageRegistUp("添加营业执照照片"))
        dataLicensePic.list = list1
        listD.add(dataLicensePic)
        dataIdCardPic.title = "身份证"
        val list2 = ArrayList<ImageRegistUp>()
        list2.add(ImageRegistUp("添加身份证正面"))
        list2.add(ImageRegistUp("添加身份证反面"))
        dataIdCardPic.list = list2
        dataIdCardPic.isShow = false
        listD.add(dataIdCardPic)
        val dataDoorheadPic = ImageRegistGroup()
        dataDoorheadPic.title = "门面照片"
        val list3 = ArrayList<ImageRegistUp>()
        list3.add(ImageRegistUp("添加门面照片"))
        list3.add(ImageRegistUp("添加门面照片"))
        dataDoorheadPic.list = list3
        listD.add(dataDoorheadPic)
        val dataLogoPic = ImageRegistGroup()
        dataLogoPic.title = "logo"
        val list4 = ArrayList<ImageRegistUp>()
        list4.add(ImageRegistUp("添加logo"))
        dataLogoPic.list = list4
        listD.add(dataLogoPic)
        // The adapter gets the listD object itself, so later inserts and removals show up after
        // notifyDataSetChanged.
        val registAdapter = RegestAdapter(R.layout.item_registe_pic, listD, isEdit)
        registAdapter.setClickListener(object : RegestAdapter.IitemClick {
            override fun itemClic(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, postion: Int, data: ImageRegistGroup) {
                image = data!!.list[postion]
                quickAdapter = baseQuickAdapter
                // An empty slot opens the source chooser; a filled one opens the full-screen
                // viewer on that group.
                if (!image.isSelected) {
                    selectImage()
                } else {
                    showImgByViewPager(view, postion, data)
                }
            }
        })

        recycleView.adapter = registAdapter
        // Any scroll clears focus from the SMS code field.
        scrollView.setOnScrollChangeListener { nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollX != oldScrollX || scrollY != oldScrollY) {
                et_code.clearFocus()
            }
        }
    }

    /**
     * Recolours the two role buttons and switches the role state. Example: isRepair = true sets
     * mUserRole to ROLE_TYPE_REPAIR ("2") and curSupplierRole to false. That removes the ID-card
     * group, so storefront moves to index 1 and logo to index 2.
     */
    private fun toggleRoleButton(isRepair: Boolean) {
        if (isRepair) {
            btn_repair.setBorderColor(resources.getColor(R.color.colorRed))
            btn_repair.setTextColor(resources.getColor(R.color.colorRed))

            btn_supplier.setBorderColor(resources.getColor(R.color.rgb_aaaaaa))
            btn_supplier.setTextColor(resources.getColor(R.color.rgb_aaaaaa))
        } else {
            btn_repair.setBorderColor(resources.getColor(R.color.rgb_aaaaaa))
            btn_repair.setTextColor(resources.getColor(R.color.rgb_aaaaaa))

            btn_supplier.setBorderColor(resources.getColor(R.color.colorRed))
            btn_supplier.setTextColor(resources.getColor(R.color.colorRed))
        }

        mUserRole = if (isRepair) {
            ROLE_TYPE_REPAIR
        } else {
            ROLE_TYPE_SUPPLIER
        }
        curSupplierRole = !isRepair
        recycleView.visibility = View.VISIBLE
        addOrDeletIdCardData(curSupplierRole)
        recycleView?.adapter?.notifyDataSetChanged()
    }

    /**
     * Starts equal to ROLE_TYPE_SUPPLIER, is overwritten on every toggleRoleButton call, and is
     * sent as orgType.
     */
    private var mUserRole = "1"

    // MARK: 初始化控件基本数据
    private val mCityPickerView = CityPickerView()
    /**
     * True while the supplier role is shown. It selects whether the ID-card group is present,
     * which group positions are read on submit, and the token prefix.
     */
    private var curSupplierRole = true
    /**
     * Property initializers run when the fragment is constructed, so these objects exist before
     * initPicAdapter fills listD.
     */
    private val listD: MutableList<ImageRegistGroup> = ArrayList()
    private val dataIdCardPic = ImageRegistGroup()
    /**
     * Groups are addressed by position, and the ID-card group sits at index 1 only while it is
     * present. The insert happens only when it is absent and the removal only when it is there,
     * so repeated calls never duplicate or drop the group.
     */
    private fun addOrDeletIdCardData(isAdd: Boolean) {
        if (isAdd) {
            if (!listD.contains(dataIdCardPic)) {
                listD.add(1, dataIdCardPic)
            }
        } else {
            listD.remove(dataIdCardPic)
        }
    }

    // MARK: 点击监听事件
    private fun initListener() {
        btn_supplier.singleClick {
            toggleRoleButton(false)
        }

        btn_repair.singleClick {
            toggleRoleButton(true)
        }
        tv_get_code.singleClick {
            if (checkoutTel()) {
                // The button is disabled before the request and is re-enabled only by the
                // countdown's onFinish or by requestCodeFail.
                tv_get_code.setTextColor(ContextCompat.getColor(context!!, R.color.rgb_aaaaaa))
                tv_get_code.isClickable = false
                tv_get_code.isFocusable = false
                mvpPresenter.requestCode(et_phone.text.toString())
            }
        }
        btn_expand.singleClick {
            expandMoreInfoView()
        }
        et_ssdq.singleClick {
            wheel()
        }

        tv_tips.singleClick {
            val intent = Intent(context, ServiceNoteActivity::class.java)
            val bundle = Bundle()
            val userUrl = "https://agreement.example/register-agreement.html"
            bundle.putString("url", userUrl)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        btn_register.singleClick {
            // The checks short-circuit in this order, so only the first failing field shows its
            // error. Passing them gathers the selected slots and starts the upload, or goes
            // straight to submit when nothing needs uploading.
            if (checkoutName() && checkoutLXR() && checkoutTel() && checkoutCode() && checkoutAddress() && checkoutRule()) {
                getImageBeans4ListDatas()
                uploadPic21Qiuniu()
            }
        }
    }

    /**
     * 展开更多详情
     */
    private fun expandMoreInfoView() {
        // ll_expand is hidden when it is currently visible and shown otherwise; the scroll view
        // then jumps to the top.
        val willBeShow = ll_expand.visibility == View.VISIBLE
        if (willBeShow) {
            tv_expand.text = getString(R.string.text_register_expand)
            iv_expand.setImageResource(R.drawable.ic_register_expand)
            ll_expand.visibility = View.GONE
        } else {
            tv_expand.text = getString(R.string.text_register_collapse)
            iv_expand.setImageResource(R.drawable.ic_register_collapse)
            ll_expand.visibility = View.VISIBLE
        }
        scrollView.fullScroll(ScrollView.FOCUS_UP)
    }

    // MARK: 基本信息校验
    private fun checkoutTel(): Boolean {
        // Rejects only an empty or all-space number; no format check is made here.
        val ret = !TextUtils.isEmpty(et_phone.text.toString().trim())
        if (!ret) {
            et_phone.showError("手机号不能为空！")
        }
        return ret
    }

    private fun checkoutName(): Boolean {
        val ret = !(TextUtils.isEmpty(et_name_com.text.toString().trim()))
        if (!ret) {
            et_name_com.showError("请输入您的公司名称")
        }
        return ret
    }

    private fun checkoutLXR(): Boolean {
        val ret = !(TextUtils.isEmpty(et_name_lxr.text.toString().trim()))
        if (!ret) {
            et_name_lxr.showError("请输入联系人姓名")
        }
        return ret
    }

    private fun checkoutCode(): Boolean {
        val ret = !(TextUtils.isEmpty(et_code.text.toString().trim()))
        if (!ret) {
            et_code.showError("请输入正确的验证码")
        }
        return ret
    }

    private fun checkoutRule(): Boolean {
        val ret = checkbox!!.isChecked
        if (!ret) {
            ToastMan.show("请阅读并同意《入驻协议》")
        }
        return ret
    }

    // MARK: 地址数据校验
    private fun checkoutAddress(): Boolean {
        // Any null level fails, including a picker selection that came back without a city or
        // district.
        if (mProvinceBean == null || mCityBean == null || mDistrictBean == null) {
            ToastMan.show("请选择所属地区")
            return false
        }
        // This check does not trim, so an address of only spaces passes.
        if (TextUtils.isEmpty(et_xxdz.text.toString())) {
            et_xxdz.showError("详细地址不能为空")
            return false
        }
        return true
    }

    private fun wheel() {
        // A new config and a new listener are set on each call before the picker is shown.
        val cityConfig = CityConfig.Builder()
                .title(getString(R.string.select_ssdq))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .build()
        mCityPickerView.setConfig(cityConfig)
        mCityPickerView.setOnCityItemClickListener(object : CityPickerView.OnCityItemClickListener {
            // Each level takes the picker's value, so a level that comes back null clears its
            // bean and the label leaves it out.
            override fun onSelected(province: MyCityParseHelper.ProvinceBean?, city: MyCityParseHelper.CityBean?, district: MyCityParseHelper.DistrictBean?) {
                val stringBuilder = StringBuilder()
                mProvinceBean = province
                mCityBean = city
                mDistrictBean = district
                if (province != null) {
                    stringBuilder.append(province.name).append(" ")
                }
                if (city != null) {
                    stringBuilder.append(city.name).append(" ")
                }
                if (district != null) {
                    stringBuilder.append(district.name).append(" ")
                }
                et_ssdq!!.text = stringBuilder.toString()
            }

            override fun onCancel() {
                ToastMan.show("已取消")
            }
        })
        mCityPickerView.showCityPicker()
    }

    // MARK: 数据发送逻辑
    fun uploadRegisterInfo() {
        // Reads upload keys from listD by position, so it depends on the layout built by
        // initPicAdapter and on the current role. For the supplier role index 1 is the ID card and
        // index 2 the storefront; for the repair role index 1 is the storefront. The keys are on
        // the same objects gathered in imageBeans, whose filePathUpload the uploads fill.
        businessLicense =
                listD[0].list[0].filePathUpload ?: ""
        doorheadPhoto = ""
        if (curSupplierRole) {
            idCardPhoto =
                    listD[1].list[0].filePathUpload ?: ""
            idCardPhotoBack =
                    listD[1].list[1].filePathUpload ?: ""
            // With the supplier role, storefront keys are read only when more than four slots were
            // gathered. For example, license, both ID sides and both storefront photos make five
            // slots, which gives "k1,k2".
            if (imageBeans.size > 4) {
                if (listD[2].list[0].filePathUpload.isNullOrEmpty()) {
                    doorheadPhoto = listD[2].list[1].filePathUpload ?: ""
                } else {
                    doorheadPhoto = listD[2].list[0].filePathUpload!!
                    if (!listD[2].list[1].filePathUpload.isNullOrEmpty()) {
                        doorheadPhoto += "," + listD[2].list[1].filePathUpload
                    }
                }
            }
        } else {
            // Storefront keys are joined as "first,second". If only one is present it is used
            // alone, and none gives an empty value.
            if (listD[1].list[0].filePathUpload.isNullOrEmpty()) {
                doorheadPhoto = listD[1].list[1].filePathUpload ?: ""
            } else {
                doorheadPhoto = listD[1].list[0].filePathUpload!!
                if (!listD[1].list[1].filePathUpload.isNullOrEmpty()) {
                    doorheadPhoto += "," + listD[1].list[1].filePathUpload
                }
            }
        }
        val registerRequestBean = RegisterRequestBean()
        registerRequestBean.orgName = et_name_com.text.toString().trim()
        registerRequestBean.name = et_name_lxr.text.toString().trim()
        registerRequestBean.phone = et_phone.text.toString().trim()
        registerRequestBean.msgCode = et_code.text.toString().trim()
        registerRequestBean.orgType = mUserRole
        // On the register path checkoutAddress has already required all three beans, so these
        // codes are not built from null.
        registerRequestBean.provinceId = mProvinceBean?.code.toString()
        registerRequestBean.provinceName = mProvinceBean?.name ?: ""
        registerRequestBean.cityId = mCityBean?.code.toString()
        registerRequestBean.cityName = mCityBean?.name ?:""
        registerRequestBean.districtId = mDistrictBean?.code.toString()
        registerRequestBean.districtName = mDistrictBean?.name ?:""

        registerRequestBean.detailAddress = et_xxdz.text.toString()
        registerRequestBean.licenseImgUrl = businessLicense
        // The repair role sends empty ID-card fields.
        if (curSupplierRole) {
            registerRequestBean.idCardImgUrl = idCardPhoto
            registerRequestBean.idCardBackImgUrl = idCardPhotoBack
        } else {
            registerRequestBean.idCardImgUrl = ""
            registerRequestBean.idCardBackImgUrl = ""
        }
        registerRequestBean.headImgUrl = doorheadPhoto
        mvpPresenter.postRegister(registerRequestBean)
    }

    /**
     * Requires the license slot and, for the supplier role, both ID sides. Storefront photos must
     * be both or neither, and neither clears doorheadPhoto.
     */
    private fun checkPic(): Boolean {
        if (!listD[0].list[0].isSelected) {
            ToastMan.show("营业执照未填")
            return false
        }
        if (curSupplierRole) {
            if (!listD[1].list[0].isSelected) {
                ToastMan.show("身份证正面未填")
                return false
            }
            if (!listD[1].list[1].isSelected) {
                ToastMan.show("身份证反面未填")
                return false
            }
            // 选择门面照，必须选择2张
            if (!listD[2].list[0].isSelected && !listD[2].list[1].isSelected) {
                doorheadPhoto = ""
            } else if (!listD[2].list[0].isSelected || !listD[2].list[1].isSelected) {
                ToastMan.show("若选择门面照，则必须为2张")
                return false
            }
        } else {
            // 选择门面照，必须选择2张
            if (!listD[1].list[0].isSelected && !listD[1].list[1].isSelected) {
                doorheadPhoto = ""
            } else if (!listD[1].list[0].isSelected || !listD[1].list[1].isSelected) {
                ToastMan.show("若选择门面照，则必须为2张")
                return false
            }
        }
        return true
    }

    /**
     * Created with the fragment: 60 s in 1 s ticks. onTick shows whole seconds left by integer
     * division, so 59,400 ms shows 59.
     */
    private var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            tv_get_code.text = getString(R.string.get_code_X, (millisUntilFinished / 1000).toInt().toString())
        }

        // Restores the get-code button to its initial label, colour and clickability.
        override fun onFinish() {
            tv_get_code.text = resources.getString(R.string.get_code)
            tv_get_code.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlue))
            tv_get_code.isClickable = true
            tv_get_code.isFocusable = true
        }
    }

    /**
     * Turned off while an upload or registration is in progress and back on at each end state,
     * which blocks repeat taps on submit.
     */
    override fun submitBtnAble(isAble: Boolean) {
        btn_register.isClickable = isAble
        btn_register.isFocusable = isAble
    }

    /**
     * Clears every slot's local path, selection and upload key before finishing the host activity.
     */
    override fun registerSuccess() {
        ToastMan.show("注册成功")
        // 清空图片数据
        for (imgGroup in listD) {
            for (img in imgGroup.list) {
                img.isSelected = false
                img.filePath = null
                img.filePathUpload = null
            }
        }
        recycleView?.adapter?.notifyDataSetChanged()
        hideDialogLoading()
        submitBtnAble(true)
        getActivity()?.finish()
    }

    override fun registerFail(message: String) {
        hideDialogLoading()
        submitBtnAble(true)
        ToastMan.show(message)
    }

    override fun requestCodeSuccess(message: String) {
        // The get-code button stays disabled until the countdown finishes.
        countDownTimer.start()
        ToastMan.show("获取验证码成功")
    }

    override fun requestCodeFail() {
        // Same reset as the countdown's onFinish, so the user can ask for a code again at once.
        tv_get_code.text = resources.getString(R.string.get_code)
        tv_get_code.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlue))
        tv_get_code.isClickable = true
        tv_get_code.isFocusable = true
    }

    companion object {
        /**
         * Values sent as orgType in the request.
         */
        const val ROLE_TYPE_SUPPLIER = "1"
        const val ROLE_TYPE_REPAIR = "2"

        @JvmStatic
        fun newInstance(): RegisterFragment {
            return RegisterFragment()
        }
    }


    /**
     * Snapshot of the selected slots, rebuilt on each submit. It holds the same objects as listD,
     * so keys written by uploads are seen by uploadRegisterInfo through listD.
     */
    private val imageBeans: MutableList<ImageRegistUp> = ArrayList()
    /**
     * Set on the first slot tap; setImag2RecycleView needs it to refresh the list.
     */
    lateinit var quickAdapter: BaseQuickAdapter<Any, BaseViewHolder>

    /**
     * Keys assembled by uploadRegisterInfo just before the request is built.
     */
    private var businessLicense = ""
    private var idCardPhoto = ""
    private var idCardPhotoBack = ""
    private var doorheadPhoto = ""
    private var logoPhoto = ""

    // 多张图的格式为：url1,url2

    private fun setImag2RecycleView(picPath: String) {
        // filePath is the local compressed path. filePathUpload stays empty until an upload sets
        // it, which is what marks the slot as still to upload.
        image.filePath = picPath
        image.isSelected = true
        quickAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // TakePhoto must see the camera or gallery result in order to call takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Lets TakePhoto save its own state alongside the fragment's.
        getTakePhoto().onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Converts the grant results, then resumes or drops the call saved in invokeParam.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(activity, type, invokeParam, this)
    }

    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        // Only a pending request is kept; granted or denied results are returned at once.
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun takeSuccess(result: TResult?) {
        result?.let {
            val imgPath = it.image.compressPath
            // The slot update and adapter refresh run on the UI thread; with no activity attached,
            // the result is dropped.
            activity?.runOnUiThread{
                setImag2RecycleView(imgPath)
            }
        }
    }

    override fun takeFail(result: TResult?, msg: String?) {
    }

    override fun takeCancel() {
    }

    private fun getTakePhoto(): TakePhoto {
        if (takePhoto == null) {
            // Binds the implementation with this fragment as InvokeListener, so TakePhoto's
            // permission checks go through invoke().
            takePhoto = TakePhotoInvocationHandler.of(this)
                .bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        return takePhoto!!
    }

    private fun selectImage() {
        // One dialog instance is reused, and the listener is set again before every show.
        if (mSelectImageTypeFragment == null) { mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "")}
        mSelectImageTypeFragment!!.setListener(this)
        mSelectImageTypeFragment!!.show(childFragmentManager, "select img")
    }

    private fun showImgByViewPager(v: View, postion: Int, data: ImageRegistGroup?) {
        // Passes every slot path of the tapped group, with empty strings for unfilled slots, and
        // opens the viewer at the tapped position.
        val strings = java.util.ArrayList<String>()
        data?.list?.let {
            for (provider in it) {
                strings.add(provider.filePath ?: "")
            }
            ViewPagerShowPhotoActivity.start(activity, strings, postion, v)
        }
    }

    override fun onFragmentInteraction(actionStr: String) {
        // The two actions differ only in the second argument to takePhoto; any other action is
        // ignored.
        if (actionStr == "gallery_photo") {
            val helper = CustomTakePhotoHelper()
            helper.takePhoto(takePhoto, false, true, 1024000, 1)
        } else if (actionStr == "take_photo") {
            val helper = CustomTakePhotoHelper()
            helper.takePhoto(takePhoto, true, true, 1024000, 1)
        }
    }

    private fun getImageBeans4ListDatas() {
        // With the repair role the ID-card group is absent from listD, so its slots are never
        // gathered.
        imageBeans.clear()
        for (imgGroup in listD) {
            for (img in imgGroup.list) {
                if (img.isSelected) {
                    imageBeans.add(img)
                }
            }
        }
    }

    private fun uploadPic21Qiuniu() {
        // When every gathered slot already has a key, including when none was gathered, the form
        // is submitted without uploading.
        if (!checkImgUploadSucess()) {
            // Reset so that the new uploads' cancellation check does not report true from an
            // earlier run.
            isCancelUpload = false
            showDialogLoading(null)
            submitBtnAble(false)
            // A token is fetched when no manager exists or no token is cached. After a token error
            // nulls uploadManager, both are rebuilt together.
            if (uploadManager == null || qiniuToken.isNullOrEmpty()) {
                initQiniuSDK()
                getQiniuUploadToken {
                    qiniuToken = it
                    for (imgBean in imageBeans) {
                        // Only slots without a key are sent, so a retry after a partial failure
                        // re-uploads just the missing ones.
                        if (imgBean.isSelected && imgBean.filePathUpload.isNullOrBlank()) {
                            getUpimg(imgBean)
                        }
                    }
                }
            } else {
                for (imgBean in imageBeans) {
                    if (imgBean.isSelected && imgBean.filePathUpload.isNullOrBlank()) {
                        getUpimg(imgBean)
                    }
                }
            }
        } else {
            uploadRegisterInfo()
        }
    }


    private fun getUpimg(imageBean: ImageRegistUp) {
        (object : Thread() {
            override fun run() {
                val file = File(imageBean.filePath)
                // A null key is passed, so the stored name is the one read from the response.
                uploadManager?.put(file, null, qiniuToken, UpCompletionHandler { key, info, res ->
                    Logger.e("上传七牛结果：$info")
                    try {
                        if (info.isOK) {
                            // A response without a "key" string throws JSONException, which ends
                            // the attempt like a failure.
                            upimg = res.getString("key")
                            Logger.e("key:  $upimg")
                            imageBean.filePathUpload = upimg
                            if (checkImgUploadSucess()) {
                                // 图片上传完成去提交
                                activity?.runOnUiThread {
                                    isCancelUpload = true
                                    uploadRegisterInfo()
                                }
                            }
                        } else {
                            activity?.runOnUiThread {
                                // Setting the flag makes the cancellation checks of any uploads
                                // still running report true.
                                isCancelUpload = true
                                hideDialogLoading()
                                submitBtnAble(true)
                                ToastMan.show("上传失败！")
                            }
                        }
                    } catch (e: JSONException) {
                        isCancelUpload = true
                        e.printStackTrace()
                        hideDialogLoading()
                        submitBtnAble(true)
                        ToastMan.show(e.toString())
                    }
                }, UploadOptions(LinkedHashMap<String, String>(), "", false, { key, percent -> }, { isCancelUpload })
                )
            }
        }).start()
    }

    /**
     * Returns true when every gathered slot has a non-blank key; an empty list gives true.
     */
    fun checkImgUploadSucess(): Boolean {
        for (imageBean in imageBeans) {
            if (imageBean.filePathUpload.isNullOrBlank()) { return false }
        }
        return true
    }

    private fun getQiniuUploadToken(successNext: ((String) -> Unit) = {}) {
        val apiService = NetWork.qiniuTokenApi
        // The token prefix depends on the role.
        val fileType = if (curSupplierRole) {
            QiniuTokenTypeEnum.PREFIX_SUPPLIER.value
        } else {
            QiniuTokenTypeEnum.PREFIX_REPAIR.value
        }
        tokenDisposable = apiService.getQiniuUploadToken(fileType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bean ->
                    if (bean.isSuccess) {
                        Logger.e("token received")
                        successNext((bean.data as QiniuTokenBean).token)
                    } else {
                        hideDialogLoading()
                        submitBtnAble(true)
                    }
                },
                { e ->
                    hideDialogLoading()
                    // Nulling the manager makes the next submit build it again and fetch a new
                    // token.
                    uploadManager = null
                    submitBtnAble(true)
                    Logger.e("get qiniu token error:" + e.message)
                }
            )
    }

    private fun initQiniuSDK() {
        // Files above the put threshold of 1,048,576 bytes are sent in chunks of 524,288 bytes.
        val config = Configuration.Builder()
            .chunkSize(512 * 1024) // 分块上传时，每块的大小。
            .putThreshhold(1024 * 1024).zone(BackendZone.orDefault()) // 启用分片上传阀值。
            .useHttps(true) // 是否使用https上传域名。
            .build()
        uploadManager = UploadManager(config)
    }

    override fun onDestroyView() {
        // onFinish is called directly to reset the button while its view still exists, and cancel
        // then stops further ticks. The pending token request is disposed so its callbacks do not
        // run after the view is gone.
        countDownTimer.onFinish()
        countDownTimer.cancel()
        tokenDisposable?.dispose()
        hideDialogLoading()
        super.onDestroyView()
    }

    fun onKeyBackPressed(): Boolean {
        // Raises the flag so the cancellation checks of uploads in progress report true; always
        // returns false.
        isCancelUpload = true
        return false
    }

}
