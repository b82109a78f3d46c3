/*
 * Collects return-shipping details for an after-sale order: it shows the receiving address fetched
 * by order id, takes carrier name, tracking number, ERP number, remark and one proof image,
 * uploads the image to Qiniu and then posts the form. onCreate checks the id, builds the image
 * grid, loads the address and wires the submit button. On submit the fields are checked; images
 * without an upload path are sent to Qiniu (a token is requested first if none is cached), and
 * each upload-success callback checks whether all are done before posting. mImageUploadBeans and
 * picLimitTotal are the shared state between the grid, the picker callbacks and the upload path. A
 * successful post sends a sticky refresh event and closes the screen.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.hubert.guide.util.LogUtil
import com.jph.takephoto.model.TResult
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseSelectImgActivity
import com.cyradex.autoparts.beans.enums.QiniuTokenTypeEnum
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.beans.order.WriteReturnInfo2RefreshDetail
import com.cyradex.autoparts.beans.order.WriteReturnInfoRequestBean
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.showError
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.CustomTakePhotoHelper
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_return_write.*
import kotlinx.android.synthetic.main.layout_return_receive_info.*
import org.greenrobot.eventbus.EventBus

class WriteReturnActivity : BaseSelectImgActivity() {

    companion object {
        private const val PARAM_ID = "extra_param_id"

        /**
         * The id is stored under PARAM_ID and read back by orderId; an empty id makes onCreate
         * finish at once.
         */
        fun launch(context: Context, id: String) {
            val intent = Intent(context, WriteReturnActivity::class.java)
            intent.putExtra(PARAM_ID, id)
            context.startActivity(intent)
        }
    }

    private lateinit var mImageAdapter: ImageAdapter
    private lateinit var mImageAddBean: ImageUploadBean
    /**
     * Defaults to an empty string when the extra is missing, which onCreate treats as an error.
     */
    private val orderId by extraString(PARAM_ID, "")

    /**
     * Backs the adapter: picked images in order, followed by the shared mImageAddBean placeholder
     * whenever slots remain, so every loop over it skips isAdd items.
     */
    private val mImageUploadBeans: MutableList<ImageUploadBean> = mutableListOf()
    /**
     * Starts empty so the first upload requests a token; once set it is reused for later uploads
     * from this screen.
     */
    private var mQiNiuToken = ""

    /** 该页面的总图片选择上限 */
    private var picLimit = 1
    /** 剩余能选择的图片数量 */
    private var picLimitTotal = 0 + picLimit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return_write)
        initView()

        // Stops before any network call, so getData and postData never run with an empty id.
        if (orderId.isEmpty()) {
            ToastMan.show("获取订单信息出错！")
            finish()
            return
        }

        initRecycler()
        getData()
        initListener()
    }

    private fun getData() {
        showNewLoading()
        // The loading view is dismissed after both success and error; on success the data is
        // assumed non-null.
        NetWork.afterSaleApi.getReturnInformation(orderId)
                .doAfterTerminate { dismissNewLoading() }
                .async(this)
                .subscribe ({
                    if (it.isSuccess) {
                        val entity = it.data

                        // Null fields are shown as empty text rather than "null".
                        tv_org_name.text = entity!!.orgName ?: ""
                        tv_receive_name.text = entity.user ?: ""
                        tv_receive_phone.text = entity.phone ?: ""
                        tv_receive_address.text = entity.receiptAddress ?: ""

                    } else {
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    // Network errors are only logged; the address fields simply stay blank.
                    Logger.e("get return info error,${it.message}")
                })
    }

    /** 初始化上传图片的 recyclerView */
    private fun initRecycler() {
        // One placeholder instance is created here and re-added by deletion and by takeSuccess
        // instead of creating new ones.
        mImageAddBean = ImageUploadBean()
        mImageAddBean.isAdd = true
        mImageUploadBeans.clear()
        mImageUploadBeans.add(mImageAddBean)

        mImageAdapter = ImageAdapter(this)
        mImageAdapter.addRecycleItemListener { view, position ->
            when (view.id) {
                R.id.imageView -> {
                    //点击查看或者新增图片
                    if (mImageUploadBeans[position].isAdd) {
                        showSelectImageTypeFragment()
                    } else { //查看图片
                        showImgByViewPager(view, position)
                    }
                }
                R.id.imageClose -> {
                    //删除图片
                    mImageUploadBeans[position].isCancelled = true
                    mImageUploadBeans.removeAt(position)
                    // Frees one slot. With picLimit 1, a selected image leaves picLimitTotal at 0
                    // and no placeholder; deleting it raises the count to 1, which re-adds the
                    // placeholder. The equality test adds it only on the step from 0 to 1, when it
                    // is absent.
                    picLimitTotal++

                    if (1 == picLimitTotal) {
                        //删除后未达上限，显示新增按钮
                        mImageUploadBeans.add(mImageAddBean)
                    }
                    // A full refresh is used because removal shifts every later position.
                    mImageAdapter.notifyDataSetChanged()
                }
                else -> { }
            }
        }
        mImageAdapter.setData(mImageUploadBeans)
        val recyclerView = rv_pic
        // Images are laid out three per row.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = mImageAdapter
    }

    /** 查看选中的图片,可以放大缩小的ViewPager看图 */
    private fun showImgByViewPager(v: View, position: Int) {
        // Only real images are collected; since the placeholder is always last, the adapter
        // position equals the index in imgList, e.g. [image, add] tapped at 0 opens imgList
        // [image] at 0.
        val imgList = mutableListOf<String>()
        mImageUploadBeans.forEach {
            if (!it.isAdd) {
                // Paths under /data and full URLs are kept as they are; anything else is treated
                // as a relative key and prefixed with the fixed image host.
                val path = if (!it.filePath.lowercase().startsWith("/data")
                        && !it.filePath.lowercase().startsWith("http")
                        && !it.filePath.lowercase().startsWith("https")) {
                    "http://image.parts-store.example/" + it.filePath
                } else {
                    it.filePath
                }
                imgList.add(path)
            }
        }
        ViewPagerShowPhotoActivity.start(this, imgList, position, v)
    }

    /** 表单校验并提交 */
    private fun initListener() {
        // Checks run in order and stop at the first failure, so only one error is shown per tap.
        btn_confirm.singleClick {
            //点击上传图片，请确保获取到的接口token正确
            if (et_transfer_org_name.text.isNullOrEmpty())
                et_transfer_org_name.showError("承运公司名称必填")
            else if (et_transfer_no.text.isNullOrEmpty())
                et_transfer_no.showError("承运单号必填")
            else if (mImageUploadBeans.size == 0 || (mImageUploadBeans.size == 1 && mImageUploadBeans[0].isAdd))
                ToastMan.show("请上传发货凭证")
            else {
                //表单校验没有问题，开始上传图片
                if (checkImgUploadSuccess()) {
                    postData(mImageUploadBeans.first { !it.isAdd }.filePathUpload)
                } else {
                    uploadPic2QiNiu()
                }
            }
        }
    }

    /**
     * 开始上传图片，首先初始化七牛SDK，判断token是否存在，如果不存在就先获取token-》上传图片
     */
    private fun uploadPic2QiNiu() {
        // The cancel flag is reset before each attempt; the dialog is hidden on token failure or
        // when all uploads finish.
        mIsCancelUpload = false
        showDialogLoading(null)

        // The upload manager is created lazily on the first upload only.
        if (mUploadManager == null) {
            initQiniuSDK()
        }
        //获取七牛的token
        if (!TextUtils.isEmpty(getQiNiuToken())) {
            //开始上传图片
            uploadImgList()
        } else {
            //请求接口，获取七牛生成的token，返回token之后才可以上传到七牛的云图床
            requestQiNiuToken()
        }
    }

    private fun uploadImgList() {
        // Only images still lacking an upload path are sent, so a retry does not repeat finished
        // uploads.
        for (i in mImageUploadBeans.indices) {
            if (!mImageUploadBeans[i].isAdd && TextUtils.isEmpty(mImageUploadBeans[i].filePathUpload)) {
                uploadFile(mImageUploadBeans[i])
            }
        }
    }

    /**
     * 获取七牛的上传token
     */
    private fun requestQiNiuToken() {
        // Results are moved to the main thread because both branches update the UI.
        NetWork.qiniuTokenApi.getQiniuUploadToken(QiniuTokenTypeEnum.PREFIX_DELIVER.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // Caching the token lets later uploads skip this request through
                        // getQiNiuToken.
                        mQiNiuToken = it.data!!.token
                        //开始上传图片
                        uploadImgList()
                    } else {
                        Logger.e("get qiniu token:" + it.message)
                        hideDialogLoading()
                        onRequestFail(it.code, it.message)
                    }
                }
                ) { throwable ->
                    Logger.e("get QiNiu token error:" + throwable.message)
                    hideDialogLoading()
                    ToastMan.show("上传图片失败")
                }
    }


    override fun getQiNiuToken(): String? {
        return mQiNiuToken
    }

    /**
     * Picking is only opened from the placeholder tap, so the last item is the placeholder.
     * Example with limit 1: [add] and picLimitTotal 1, pick one image, placeholder removed, count
     * 0, list [image], no placeholder re-added.
     */
    override fun takeSuccess(result: TResult?) {
        //移除末尾的新增按钮
        mImageUploadBeans.removeAt(mImageUploadBeans.size - 1)
        picLimitTotal -= result!!.images.size
        for (i in result.images) {
            val imageUploadBean = ImageUploadBean()
            imageUploadBean.filePath = i.compressPath
            mImageUploadBeans.add(imageUploadBean)
        }

        //处理最后一个添加按钮,如果选择图片后已经达到限制，不添加按钮
        if (picLimitTotal != 0) {
            mImageUploadBeans.add(mImageAddBean)
        }
        mImageAdapter.notifyDataSetChanged()
    }

    override fun selectImageByGallery() {
        // The computed argument is the smaller of picLimitTotal and picLimit, e.g. 1 when one slot
        // of one remains.
        CustomTakePhotoHelper().takePhoto(takePhoto,
                false,
                true,
                1024 * 1024,
                false,
                1,
                1,
                true,
                {
                    //最多能选几张
                    if (picLimitTotal < picLimit) {
                        picLimitTotal
                    } else {
                        picLimit
                    }
                }.invoke(),
                true)
    }

    override fun selectImageByCamera() {
        // The camera path passes a fixed 1 where the gallery path passes the computed count.
        CustomTakePhotoHelper().takePhoto(takePhoto,
                true,
                true,
                1024 * 1024,
                false,
                1,
                1,
                true,
                1,
                true)
    }

    /**
     * A failed upload leaves filePathUpload empty, so checkImgUploadSuccess stays false, no post
     * is made, and the next submit retries only that image.
     */
    override fun uploadOneImageFail(imageUploadBean: ImageUploader?) {
    }

    override fun upLoadOneImageUpProgress(key: String?, percent: Double, imageUploadBean: ImageUploader?) {
    }

    override fun uploadOneImageSuccess(imageUploadBean: ImageUploader?) {
        // Runs after each finished image; only the last pending one makes the check pass.
        if (checkImgUploadSuccess()) {//判断是否上传完成了
            cancelUpload()
            hideDialogLoading()
            ToastMan.show("上传图片成功")

            for (i in mImageUploadBeans.indices) {
                val imgUploadedUrl = mImageUploadBeans[i].filePathUpload
                if (mImageUploadBeans[i].isAdd) {//在调用这个方法的时候，不应该包含+号按钮这个item
                    continue
                }
                // One post is made per uploaded image; with a limit of one image this is a single
                // request.
                postData(imgUploadedUrl)
            }
        }
    }

    // 发起编辑或者新增请求
    private fun postData(picUrl: String = "") {
        // picUrl defaults to empty; the ERP number and remark may be empty, and the last request
        // field is always an empty string.
        showNewLoading()

        NetWork.afterSaleApi.writeReturnInformation(RequestBodyFactory.create(
                WriteReturnInfoRequestBean(
                        orderId,
                        et_erp_no.text.toString(),
                        et_transfer_org_name.text.toString(),
                        et_transfer_no.text.toString(),
                        et_remark.text.toString(),
                        picUrl,
                        ""
                ))
        )
                .doAfterTerminate { dismissNewLoading() }
                .async(this)
                .subscribe({
                    if (it.isSuccess) {
                        // Posted sticky so the receiving screen gets the event even if it
                        // registers after this call; the screen then closes.
                        EventBus.getDefault().postSticky(WriteReturnInfo2RefreshDetail())
                        finish()
                    } else {
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    // Errors are only logged and the screen stays open, so the user can tap submit
                    // again.
                    LogUtil.e("post write return info error :${it.message}")
                })
    }

    /** 检查已选择的图片是否全部上传成功了 */
    private fun checkImgUploadSuccess(): Boolean {
        // Returns true when every real image has an upload path, including a list holding only the
        // placeholder, which the submit checks rule out earlier.
        mImageUploadBeans.forEach {
            if (!it.isAdd && TextUtils.isEmpty(it.filePathUpload)) {
                return false
            }
        }
        return true
    }
}
