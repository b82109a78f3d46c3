/*
 * Looks up a vehicle from its licence plate and VIN, then saves the pair and opens a detail
 * screen. A plate of 7 or 8 characters, typed, picked from the history list or read from a photo
 * uploaded to Qiniu, fetches a stored VIN. A 17-character VIN, typed, fetched or read by the VIN
 * OCR kernel, fetches matching car models. One match fills the model text, several open a picker
 * dialog, and none opens SelectCarModelsActivity, whose result becomes a CarModelInfo in
 * onActivityResult. The two text watchers drive this chain, so any setText on either field reruns
 * every lookup after it.
 */
package com.cyradex.autoparts.module.car_find_num

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ReplacementTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.model.InvokeParam
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.permission.TakePhotoInvocationHandler
import com.ocrgroup.activity.VinRecogActivity
import com.ocrgroup.activity.VinScanActivity
import com.ocrgroup.utils.VinConfig
import com.ocrgroup.vin.VINAPI
import com.orhanobut.logger.Logger
import com.qiniu.android.common.BackendZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack
import com.cyradex.autoparts.beans.car.CarModeInfoAndSalesList
import com.cyradex.autoparts.beans.car.CarModeLYBean
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.car_num_find.PlateNumInfoBean
import com.cyradex.autoparts.beans.enums.QiniuTokenTypeEnum
import com.cyradex.autoparts.beans.me.QiniuTokenBean
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.car.MultipleCarByVinDialogAdapter2
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.CustomTakePhotoHelper
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.supplier.ui.order.SelectImageTypeFragment
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.vip.PayUtil
import com.cyradex.cmr.SelectCarModelsActivity
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.SalesVINInfoBaseBean
import com.cyradex.cmr.bean.SalesVINInfoBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_car_num_find.*
import org.json.JSONObject
import java.io.File

/**
 * Besides the screen itself, this class takes image-type choices from SelectImageTypeFragment,
 * photo results from TakePhoto, and permission checks routed through the TakePhoto proxy via
 * invoke().
 */
class CarNumFindActivity : BaseActivityWithEditTextWithBack(),
    SelectImageTypeFragment.OnFragmentInteractionListener, TakePhoto.TakeResultListener,
    InvokeListener {
    //调用OCR识别智能识别类
    private lateinit var vinApi: VINAPI
    /**
     * Targets for the OCR result images; onActivityResult only touches them through safe calls, so
     * nothing is drawn while they are null.
     */
    private var mIvResult: ImageView? = null
    private var mIvArea: ImageView? = null
    private var bitmapThumb: Bitmap? = null
    private var bitmapArea: Bitmap? = null
    /**
     * Request code shared by both VIN OCR launches in dialogItemOnClickListener and matched in
     * onActivityResult.
     */
    private val VIN_RECOG_CODE = 101
    private var ocrVersion = ""
    /**
     * Set to true when an OCR screen is launched and set back to false in onActivityResult
     * whenever a result is not a VIN result carrying data.
     */
    private var isVinRecognizing: Boolean = false
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var takePhoto: TakePhoto? = null
    private var invokeParam: InvokeParam? = null
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null
    private var uploadManager: UploadManager? = null
    /**
     * Cached Qiniu upload token; an empty value makes uploadFile2Qiniu fetch a new one before
     * uploading.
     */
    private var mQiNiuToken: String = ""
    /**
     * Model text shown in tv_car_model, built in initCarInfoView.
     */
    private var carInfo: String = ""
    /**
     * This flag and the next two are copied from the model last passed to initCarInfoView with a
     * non-empty brand.
     */
    private var mIsMjsid = false
    private var mIsLYVin = false
    private var mLyGlobalVin: String? = null
    /**
     * Model handed to CarDetailActivity by savaPlateNum; it stays null until a model has been
     * chosen.
     */
    private var carModelInfo:CarModelInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_num_find)
        initView()
        // History is requested before the adapter is attached below, relying on the request
        // finishing asynchronously after onCreate returns.
        selectHistory()
        rv_match_records.layoutManager =
            LinearLayoutManager(this)
        val list = ArrayList<String>()
        val adapter = HistoryFindAdapter(
            R.layout.item_car_num_match_records,
            list
        )
        // Setting the plate text fires the plate watcher, so picking a history entry starts the
        // same lookup as typing it.
        adapter.setOnItemClickListener { adapter, view, position ->
            et_car_code.setText(adapter.data[position].toString())
        }
        rv_match_records.adapter = adapter

        // 点击扫码
        iv_camera_scan.singleClick {
            showSelectImg()
        }

        // VIN扫码识别
        iv_camera_scan_vin.singleClick {
            showBottomSheetDialog()
        }

        // 小写字母显示为大写
        val reverTransformation = object : ReplacementTransformationMethod() {
            override fun getOriginal(): CharArray = "abcdefghijklmnopqrstuvwxyz".toCharArray()

            override fun getReplacement(): CharArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
        }
        et_car_code.transformationMethod = reverTransformation
        et_vin_code.transformationMethod = reverTransformation


        et_car_code.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //判断车牌位数
                val str = et_car_code.text.toString()
                // A lookup runs each time the text lands on 7 or 8 characters, so typing an
                // 8-character plate queries at the 7th character and again at the 8th.
                if (!TextUtils.isEmpty(str) && str.length == 8 || str.length == 7) {
                    getPlateNumInfo(str)
                } else {
                    if (btn_next.isEnabled) {
                        btn_next.isEnabled = false
                    }
                    // Clearing the VIN fires the VIN watcher with empty text, which runs
                    // vehicleSettingFailure and hides the model panel as well.
                    et_vin_code.setText("")
                    tv_car_model.text = ""
                    relativeSearch_vin.visibility = View.GONE
                    relativeSearch_type.visibility = View.GONE
                    tv_car_match_result.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        et_vin_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val vin = et_vin_code.text.toString()
                // 17 is the standard VIN length. Only a full VIN starts the model lookup, and any
                // other length runs vehicleSettingFailure, which leaves the typed text in place.
                if (!TextUtils.isEmpty(vin) && vin.length == 17) {
                    toVehicleSetting(vin)
                } else {
                    vehicleSettingFailure()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
        })

        btn_next.setOnClickListener {
            // 保存车牌号，跳转到详情页
            savaPlateNum()
        }
    }

    /**
     * Wrapper kept so the VIN watcher has one entry point for a full VIN.
     */
    private fun toVehicleSetting(vinCode: String) {
        getCarModelByVin(vinCode)
    }

    internal fun vehicleSettingFailure() {
        // Only a full VIN is cleared (which runs this field's watcher again with empty text);
        // text of any other length, such as a VIN still being typed, stays.
        if (et_vin_code.length() == 17) et_vin_code.text.clear()
        if (btn_next.isEnabled) {
            btn_next.isEnabled = false
        }
        relativeSearch_vin.visibility = View.GONE
        tv_car_match_result.visibility = View.GONE
        tv_car_model.text = ""
        relativeSearch_type.visibility = View.GONE
    }

    /**
     * Queries a second VIN endpoint and, on success, only disables the next button and clears the
     * model text; the returned model list is not displayed.
     */
    internal fun toLyVehicleSetting(vin: String) {
        NetWork.selectCarModelApi.getCarModelByVin_LY(vin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    val carModeInfoLYBean: CarModeLYBean = it.data as CarModeLYBean
                    val vinInfoVOList = carModeInfoLYBean.vinInfoVOList

                    if (btn_next.isEnabled) {
                        btn_next.isEnabled = false
                    }

                    tv_car_model.text = ""
                    relativeSearch_type.visibility = View.GONE
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                Logger.e("get ly car info request error:" + it.message)
            })
    }

    /**
     * 新规车牌型号
     */
    private fun savaPlateNum() {
        val json = JsonObject()
        json.addProperty("plateNum", et_car_code.text.toString())
        json.addProperty("vin", et_vin_code.text.toString())
        val plateNumApi = NetWork.savaPlateNum
        val body = RequestBodyFactory.create(json)
        plateNumApi.savaPlateNum(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                dismissNewLoading()
                if (it.isSuccess) {
                    Logger.e("请求成功")
                    // This assigns the activity's own intent property rather than a local value
                    // before starting the detail screen.
                    intent = Intent(this, CarDetailActivity::class.java)
                    intent.putExtra("etCarCode", et_car_code.text.toString())
                    intent.putExtra("etVinCode", et_vin_code.text.toString())
                    intent.putExtra("tvCarModel", tv_car_model.text.toString())
                    // carModelInfo is assigned on a single VIN match, on a pick from the
                    // multiple-match dialog and on return from model selection.
                    intent.putExtra("carModel",carModelInfo)
                    startActivity(intent)
                } else {
                    onRequestFail(it.code, it.message)
                }
            }, {
                dismissNewLoading()
                it.stackTrace
                Logger.e("提交失败" + it.message)
            })

    }

    //历史查询
    private fun selectHistory() {
        showNewLoading()
        val observable = NetWork.selectHistory.getSelectHistory()
            .doAfterTerminate {
                dismissNewLoading()
            }
        observable.async(this).subscribe({
            if (it.isSuccess) {
                (rv_match_records.adapter as HistoryFindAdapter).setNewData(it.data as MutableList<String>?)
            } else {
                onRequestFail(it.code, it.message)
            }
        }, {
            it.stackTrace
        })
    }

    //根据车牌查询获取相应信息并显示
    private fun getPlateNumInfo(carCode: String) {
        showNewLoading()
        val observable = NetWork.plateNumInfo.getPlateNumInfo(carCode)
            .doAfterTerminate {
                dismissNewLoading()
            }
        observable.async(this).subscribe({
            if (it.isSuccess) {
                val plateNumInfo: PlateNumInfoBean = it.data as PlateNumInfoBean
                //获取车牌号信息成功后显示vin框
                relativeSearch_vin.visibility = View.VISIBLE
                //根据用户信息查询相应提示，并显示
                PayUtil().getUserDataTip(
                    this,
                    "1",
                    plateNumInfo.vin
                ) {
                    et_vin_code.setText(plateNumInfo.vin)
                }

            } else {
                if (btn_next.isEnabled) {
                    btn_next.isEnabled = false
                }
                tv_car_match_result.visibility = View.VISIBLE
                relativeSearch_vin.visibility = View.GONE
                relativeSearch_type.visibility = View.GONE
                onRequestFail(it.code, it.message)
            }
        }, {
            it.stackTrace
        })
    }

    //根据VIN码查询车型
    private fun getCarModelByVin(vinCode: String) {
        showNewLoading()
        val observable = NetWork.selectCarModelApi.getCarModelByVin2(vinCode)
            .doAfterTerminate {
                dismissNewLoading()
            }
        observable.async(this).subscribe({
            if (it.isSuccess) {
                val carModeInfoAndSalesList =
                    it.data as CarModeInfoAndSalesList

                var carModelInfoList = carModeInfoAndSalesList.vinInfoVOList
                if (carModelInfoList != null && carModelInfoList.size > 0) {
                    if (carModelInfoList.size > 1) {
                        showMultipleDialog2(carModelInfoList, vinCode)
                    } else {
                        carModelInfo = carModelInfoList[0]
                        initCarInfoView(vinCode, carModelInfoList[0])
                        carInfoTemp(vinCode, carModelInfoList[0])
                    }

                } else {
                    getSalesCarSuccess(vinCode,carModeInfoAndSalesList.salesVinInfoList)
                }
            } else {
                // A failed lookup is still recorded, with empty model text.
                carInfoTemp(vinCode, null)
                if (btn_next.isEnabled) {
                    btn_next.isEnabled = false
                }
                tv_car_match_result.visibility = View.VISIBLE
                relativeSearch_vin.visibility = View.GONE
                relativeSearch_type.visibility = View.GONE
                onRequestFail(it.code, it.message)
            }
        }, {
            it.stackTrace
        })

    }

    /**
     * 跳转到车型选择页面
     */
    fun getSalesCarSuccess(vinCode: String?, salesVinInfoList: java.util.ArrayList<SalesVINInfoBean>?) {
        val bundle = Bundle()
        val intent  = Intent(this, SelectCarModelsActivity::class.java)
        bundle.putParcelableArrayList("data", salesVinInfoList)
        intent.putExtras(bundle)
        startActivityForResult(intent,2000)

    }

    /**
     * Shows the candidate models in a dialog; tapping one stores it, closes the dialog, fills the
     * view and records the query. Closing the dialog without a pick leaves the next button and
     * model text unchanged.
     */
    private fun showMultipleDialog2(
        carModelInfoList: List<CarModelInfo>,
        vinCode: String
    ) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_multiple_car_by_vin, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        val rvCarModel: RecyclerView = view.findViewById(R.id.recycle)
        rvCarModel.layoutManager = LinearLayoutManager(this@CarNumFindActivity)
        val adapter = MultipleCarByVinDialogAdapter2(carModelInfoList)
        adapter.setOnItemClickListener { adapter, view, position ->
            carModelInfo = adapter.data[position] as CarModelInfo
            dialog.dismiss()
            initCarInfoView(vinCode, adapter.data[position] as CarModelInfo)
            carInfoTemp(vinCode, adapter.data[position] as CarModelInfo)
        }
        rvCarModel.adapter = adapter
        dialog.show()
    }

    /**
     * Records the query with a one-line model summary; the observer ignores every event, including
     * errors, so recording never affects the screen.
     */
    private fun carInfoTemp(vinCode: String, carInfo: CarModelInfo?) {
        var strCarInfo = ""
        if (carInfo != null) {
            if (!TextUtils.isEmpty(carInfo.year)) {
                strCarInfo = carInfo.year + "款 "
            }
            // The year part is added only when present: with year 2018 the text reads maker,
            // series, 2018款, motor and transmission separated by spaces; with no year that part is
            // dropped. A null model sends an empty string.
            strCarInfo = carInfo.maker + " " + carInfo.carSerial + " " +
                strCarInfo + carInfo.motor + " " + carInfo.transMission
        }
        // 记录查询记录
        NetWork.mjRecordCountApi
            .carInfoTemp(vinCode, strCarInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Any) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Enables the next button and shows both result rows for any call, but the model text and
     * flags are updated only when the model has a non-empty brand.
     */
    private fun initCarInfoView(vinCode: String, result: CarModelInfo?) {
        if (!btn_next.isEnabled) {
            btn_next.isEnabled = true
        }
        //调用VIN查询成功，隐藏提示框，显示查询结果
        tv_car_match_result.visibility = View.GONE
        relativeSearch_vin.visibility = View.VISIBLE
        relativeSearch_type.visibility = View.VISIBLE

        if (result != null && !TextUtils.isEmpty(result.brand)) {
            val veh = result
            var sb = ""
            // Unlike carInfoTemp, the year is always inserted here, so a missing year still leaves
            // the 款 suffix in the text.
            sb = veh.maker + " " + veh.carSerial + " " + veh.year + "款 " +
                veh.motor + " " + veh.transMission
            carInfo = sb
            mIsMjsid = result.isMjsid
            // True exactly when source is 2; the models built in onActivityResult set source to 1,
            // so they always leave this false.
            mIsLYVin = (if (result.source == 2) "LY" else "XM") == "LY"
            mLyGlobalVin = result.lyGlobalVin
            tv_car_model.text = carInfo
        }
    }

    /**
     * 选择获取图片方式
     */
    private fun showSelectImg() {
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment =
                SelectImageTypeFragment.newInstance("aaa", "bbb");
        }
        mSelectImageTypeFragment!!.show(supportFragmentManager, "select_img_type")
        mSelectImageTypeFragment!!.setListener(this)

    }

    /**
     * The two actions differ in the permission requested first and in the first flag passed to the
     * photo helper; the remaining arguments are identical.
     */
    override fun onFragmentInteraction(actionStr: String) {
        if (actionStr == "gallery_photo") {
            PermissionGet.camera(this, "车牌查询车辆") {
                CustomTakePhotoHelper().takePhoto(getTakePhoto(), false, true, 1024 * 1024, false, 1, 1, true, 1, true)
            }
        } else if (actionStr == "take_photo") {
            PermissionGet.gallery(this, "车牌查询车辆") {
                CustomTakePhotoHelper().takePhoto(getTakePhoto(), true, true, 1024 * 1024, false, 1, 1, true, 1, true)
            }
        }
    }

    /**
     * Created lazily and wrapped in TakePhotoInvocationHandler, so TakePhoto calls go through
     * invoke() for permission checks. onActivityResult and onSaveInstanceState also call this,
     * which creates the instance if needed.
     */
    private fun getTakePhoto(): TakePhoto {
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this)
                .bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        return takePhoto!!
    }

    override fun takeCancel() {}

    override fun takeFail(result: TResult?, msg: String?) {}

    /**
     * Only the first image is used; its compressed file is uploaded to Qiniu, and the returned
     * key, prefixed with a fixed image host, is sent for plate recognition.
     */
    override fun takeSuccess(result: TResult) {
        //七牛上传图片，获取图片路径后调用接口获取车牌号
        val images = result.images
        val imageCount = images.size
        if (imageCount > 0) {
            val file = result.images[0]
            val imagePath = file.compressPath
            uploadFile2Qiniu(imagePath) { it ->
                getPlateNumByPic("http://image.example/" + it)
            }
        }
    }

    /**
     * A WAIT result means a runtime permission request is pending, so the call is kept for
     * onRequestPermissionsResult to resume.
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Passes the saved invokeParam back to TakePhoto so the photo action continues once
        // permission is decided.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    /**
     * The OCR kernel is set up on every start; recognition settings are applied only when
     * initialisation returns 0, and any other code is logged with its error text.
     */
    override fun onStart() {
        super.onStart()
        vinApi = VINAPI.getVinInstance()
        val initKernalCode = vinApi.initVinKernal(this)
        Log.e("initKernalCode", "" + initKernalCode)

        if (initKernalCode == 0) {
            vinApi.VinSetRecogParam(0)
        } else {
            LogUtils.e("初始化核心失败,错误码:" + initKernalCode + VinConfig.getErrorInfo(initKernalCode))
        }

        ocrVersion = vinApi.VinGetVersionInfo();

        initVersion()
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放核心接口
        vinApi.releaseKernal()
    }

    /**
     * Appends a dot to a non-empty version, so a version of 5 becomes 5., while an empty version
     * stays empty.
     */
    private fun initVersion() {
        ocrVersion = if (TextUtils.isEmpty(ocrVersion)) "" else ocrVersion + "."
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to TakePhoto first so that camera and gallery returns reach
        // takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data)

        // Result of SelectCarModelsActivity: without extras the second VIN endpoint is queried for
        // the current VIN; otherwise the chosen car and option are converted into a CarModelInfo.
        if (2000 == requestCode && 4369 == resultCode) {
            if (data!!.extras == null){
                toLyVehicleSetting(et_vin_code.text.toString())
            }else{
                val selectOption : HeterogeneityBean = data.extras!!.get("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS") as HeterogeneityBean
                val carInfo : SalesVINInfoBaseBean = data.extras!!.get("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO") as SalesVINInfoBaseBean
                // Destructuring is positional, so each name takes the component at its position in
                // SalesVINInfoBaseBean; the third and ninth components are skipped.
                val (brand, carSeries, _, producer, engineModel, standardBodyImg, productionStart, gearType, _, vin, productionEnd, fuelType) = carInfo
                val carModelInfoa = CarModelInfo()
                carModelInfoa.brand = brand
                carModelInfoa.maker = producer
                carModelInfoa.motor = engineModel
                carModelInfoa.transMission = gearType
                // The production start goes to produceYear and the production end to year, and
                // year is what initCarInfoView shows.
                carModelInfoa.produceYear = productionStart
                carModelInfoa.year = productionEnd
                carModelInfoa.carSerial = carSeries
                carModelInfoa.optionCode = selectOption.mjsid
                carModelInfoa.body = fuelType
                carModelInfoa.findVehicWay = "B"
                carModelInfoa.imagePrePath = standardBodyImg
                carModelInfoa.isMjsid = false
                carModelInfoa.source = 1
                // The view and record use the VIN returned by selection rather than the typed one.
                initCarInfoView(vin, carModelInfoa)
                carInfoTemp(vin, carModelInfoa)
                carModelInfo = carModelInfoa
            }
        }

        // A missing recogCode reads as -1, which goes to the failure branch.
        if (data != null && requestCode == VIN_RECOG_CODE) {
            val recogResult = data.getStringExtra("vinResult")
            val recogCode = data.getIntExtra("recogCode", -1)
            val thumbPath = data.getStringExtra("vinThumbPath")
            val areaPath = data.getStringExtra("vinAreaPath")

            if (recogCode == 0) { //识别成功
                // Setting the text fires the VIN watcher, so a 17-character result starts the
                // model lookup at once.
                et_vin_code.setText("" + recogResult)
                if (recogResult != null) et_vin_code.setSelection(recogResult.length)
                if (!TextUtils.isEmpty(areaPath)) {
                    bitmapArea = BitmapFactory.decodeFile(areaPath)
                    mIvArea?.setImageBitmap(bitmapArea)
                } else {
                    mIvArea?.setImageBitmap(null)
                }
                if (!TextUtils.isEmpty(thumbPath)) {
                    //显示识别到的vin码
                    bitmapThumb = BitmapFactory.decodeFile(thumbPath)
                    mIvResult?.setImageBitmap(bitmapThumb)
                }
            } else {
                ToastUtils.showShort("识别失败！")
                Logger.e("识别结果：" + recogResult)
                mIvResult?.setImageBitmap(null)
                if (!TextUtils.isEmpty(areaPath)) {
                    bitmapArea = BitmapFactory.decodeFile(areaPath)
                    mIvArea?.setImageBitmap(bitmapArea)
                }
            }
        } else {
            // This else also runs for every non-VIN result and for a VIN result with no data.
            isVinRecognizing = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // TakePhoto saves its state before the activity does so it can resume after the activity
        // is recreated.
        getTakePhoto().onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }


    /**
     * Builds the upload manager once, on the first upload.
     */
    private fun initQiniuSDK() {
        val config = Configuration.Builder()
            .chunkSize(512 * 1024)        // 分片大小
            .putThreshhold(1024 * 1024).zone(BackendZone.orDefault())    // 启用分片阀值
            .connectTimeout(10)           // 链接超时时间(秒)
            .useHttps(true)               // 是否使用https
            .responseTimeout(60)         // 服务器响应超时(秒)
            .build()
        uploadManager = UploadManager(config)
    }

    /**
     * Fetches a token, caches it in mQiNiuToken and passes it on; on error the cache is emptied
     * and the callback is skipped, so the next upload tries to fetch again.
     */
    private fun getQiniuUploadToken(successNext: (qiniuTokenStr: String) -> Unit = {}) {
        showNewLoading()
        val observable =
            NetWork.qiniuTokenApi
                .getQiniuUploadToken(QiniuTokenTypeEnum.PREFIX_CAR_OWNER_OFFER_CREATE.value)
        observable.async(this).subscribe({

            dismissNewLoading()
            mQiNiuToken = (it.data as QiniuTokenBean).token
            val qiniuToken: String = (it.data as QiniuTokenBean).token
            successNext(qiniuToken)
        }, {
            mQiNiuToken = ""
            dismissNewLoading()
            Logger.e("get qiniu token error:" + it.message)
        })
    }

    /**
     * The upload runs directly when a token is cached, or after getQiniuUploadToken returns one;
     * the key from the upload response is passed to the callback.
     */
    private fun uploadFile2Qiniu(
        filePath: String,
        uploadSuccCallback: (qiniuPicPath: String) -> Unit
    ) {
        fun uploadFile() {
            showNewLoading()
            // A null key is passed, so the stored key is read from the upload response.
            uploadManager!!.put(
                File(filePath), null, mQiNiuToken,
                { key, info, response ->
                    dismissNewLoading()
                    if (info.isOK) {
                        var qiniuJsonObj: JSONObject = response
                        val qiniuPicPath = qiniuJsonObj.getString("key")
                        uploadSuccCallback(qiniuPicPath)
                    } else {
                        ToastMan.show("图片上传失败！")
                    }
                }, UploadOptions(null, null, false, null, null)
            );
        }

        if (uploadManager == null) {
            initQiniuSDK()
        }
        // A token request that fails never calls back, so no upload happens in that case.
        if (mQiNiuToken.length == 0) {
            getQiniuUploadToken {
                uploadFile()
            }
        } else {
            uploadFile()
        }
    }

    /**
     * The recognised plate is written into the plate field, whose watcher starts the plate lookup
     * when it has 7 or 8 characters; an empty result shows a retry hint instead.
     */
    private fun getPlateNumByPic(picFullPath: String) {
        //调用接口识别车牌信息
        showNewLoading()
        NetWork.repairPublishApi.getPlateNumByPic(picFullPath).async(this).subscribe({
            if (it.isSuccess) {
                dismissNewLoading()
                et_car_code.setText(it.data?.value ?: "")
                if (et_car_code.text.toString().length == 0) {
                    ToastMan.show("未能成功识别车牌号，请重试或手动输入")
                }
            } else {
                dismissNewLoading()
                onRequestFail(it.code, it.message)
            }
        }) {
            dismissNewLoading()
        }
    }

    // VIN识别弹窗

    private fun showBottomSheetDialog() {
        dismissDialog()
        bottomSheetDialog = BottomSheetDialog(this)
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_vin_scan, null)
        inflate.findViewById<View>(R.id.tv_scan).setOnClickListener(dialogItemOnClickListener)
        inflate.findViewById<View>(R.id.tv_album).setOnClickListener(dialogItemOnClickListener)
        inflate.findViewById<View>(R.id.tv_cancel).setOnClickListener(dialogItemOnClickListener)
        bottomSheetDialog!!.setContentView(inflate)
        bottomSheetDialog!!.setCancelable(true)
        bottomSheetDialog!!.setCanceledOnTouchOutside(true)
        // The sheet container is made transparent, and once it is swiped hidden the dialog is
        // closed and the behavior is reset to collapsed.
        val parent = bottomSheetDialog!!.delegate.findViewById<View>(R.id.design_bottom_sheet)
        parent?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(it)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissDialog()
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        bottomSheetDialog!!.show()
    }

    /**
     * Also clears the reference so that showBottomSheetDialog builds a new dialog each time.
     */
    private fun dismissDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog!!.dismiss()
            bottomSheetDialog = null
        }
    }

    /**
     * Scan opens the live camera recogniser and album opens the image recogniser; both use
     * VIN_RECOG_CODE so their results take the same path in onActivityResult.
     */
    private val dialogItemOnClickListener =
        View.OnClickListener { view ->
            when (view.id) {
                R.id.tv_scan -> {
                    isVinRecognizing = true
                    startActivityForResult(
                        Intent(this@CarNumFindActivity, VinScanActivity::class.java),
                        VIN_RECOG_CODE
                    )
                    dismissDialog()
                }
                R.id.tv_album -> {
                    isVinRecognizing = true
                    startActivityForResult(
                        Intent(this@CarNumFindActivity, VinRecogActivity::class.java),
                        VIN_RECOG_CODE
                    )
                    dismissDialog()
                }
                R.id.tv_cancel -> {
                    dismissDialog()
                }
            }
        }
}
