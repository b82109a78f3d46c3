/*
 * Lets the user build a grid of pictures, up to a maximum count, from the gallery or the camera
 * through TakePhoto, and uploads the ones not yet uploaded to Qiniu when the host asks. The
 * adapter and the fragment share mImageUploadBeans, which ends with one reusable add tile while
 * there is room. picLimit holds how many more pictures may be added; it sets the gallery pick
 * count and decides when the tile returns. Picks arrive in takeSuccess, permission checks pass
 * through invoke and onRequestPermissionsResult, and uploadPic2Qiniu gets a token if needed, then
 * starts one upload per pending picture.
 */
package com.cyradex.autoparts.module.me

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.CustomTakePhotoHelper
import com.cyradex.autoparts.supplier.ui.order.SelectImageTypeFragment
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.LoadingDialog
import java.io.File

// 选择图片（多选）
class SelectPicFragment : BaseFragment(), SelectImageTypeFragment.OnFragmentInteractionListener,
    TakePhoto.TakeResultListener, InvokeListener {
    private lateinit var mImageAdapter: ImageAdapter
    /**
     * The adapter shows this same list, so any change here must be followed by
     * notifyDataSetChanged; the add tile, when present, is always the last element.
     */
    private val mImageUploadBeans: MutableList<ImageUploadBean> = mutableListOf()
    /**
     * A single placeholder instance, removed and re-appended rather than recreated, so its isAdd
     * flag marks the add tile.
     */
    private lateinit var mImageAddBean: ImageUploadBean

    private var uploadManager: UploadManager? = null

    private var picMaxCount = 14
    private var picLimit = 0
    private var onlyCamera = false
    /**
     * An empty value means a token must be fetched before uploading; a failed fetch resets it to
     * empty so the next attempt fetches again.
     */
    private var mQiNiuToken = ""

    private lateinit var mSelectImageTypeFragment: SelectImageTypeFragment
    private var takePhoto: TakePhoto? = null
    /**
     * Kept only while a permission request is pending, so the blocked TakePhoto call can be
     * replayed once the user answers.
     */
    private var invokeParam: InvokeParam? = null

    protected var loadingDialog: LoadingDialog? = null

    /**
     * Every in-flight upload polls this as its cancel signal: one failure sets it and stops the
     * others, and each new uploadPic2Qiniu clears it.
     */
    private var isCancelUpload = false



    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * The dialog is built once and reused; it is shown only when its base context is an Activity
     * that is not finishing.
     */
    fun showDialogLoading(msg: CharSequence?) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context, R.style.OCNLoadingDialogTheme)
            loadingDialog!!.setCanceledOnTouchOutside(false)
            loadingDialog!!.setCancelable(true)
        }
        if (!TextUtils.isEmpty(msg)) loadingDialog!!.setMessage(msg)
        val base = (loadingDialog!!.context as ContextWrapper).baseContext
        if (base is Activity) {
            if (!base.isFinishing) loadingDialog!!.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_pic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTakePhoto().onCreate(savedInstanceState)

        // A missing arguments bundle or key falls back to 14 pictures and to allowing the gallery.
        picMaxCount = arguments?.getInt(EXTRA_MAX_PIC_COUNT, 14) ?: 14
        onlyCamera = arguments?.getBoolean(
            EXTRA_ONLY_CAMERA, false
        ) ?: false

        picLimit = picMaxCount

        // Prefers the saved state, then the current selection when the view is rebuilt while the
        // fragment instance lives on, and only then the list passed in arguments.
        val keptPics = savedInstanceState?.getParcelableArrayList<ImageUploadBean>(EXTRA_SELECT_PIC)
            ?: if (mImageUploadBeans.isEmpty()) null else ArrayList(getSelectPicList())
        mImageUploadBeans.clear()
        mImageAddBean = ImageUploadBean()
        mImageAddBean.isAdd = true

        (keptPics ?: arguments?.getParcelableArrayList<ImageUploadBean>(
            EXTRA_SELECT_PIC
        ))?.let {
            mImageUploadBeans.addAll(it)
        }


        // Example: max 14 with 3 pictures given leaves picLimit 11, and the list becomes 3
        // pictures plus the add tile.
        picLimit -= mImageUploadBeans.size

        if (mImageUploadBeans.size < picMaxCount) {
            mImageUploadBeans.add(mImageAddBean)
        }

        mImageAdapter = ImageAdapter(requireContext()).apply {
            addRecycleItemListener { p0, position ->
                when (p0.id) {
                    R.id.imageView -> {
                        mImageUploadBeans[position].apply {
                            // Tapping the add tile goes straight to the camera in camera-only
                            // mode; otherwise it opens the gallery-or-camera chooser, which is
                            // created once and reused.
                            if (isAdd) {
                                if (onlyCamera) {
                                    onFragmentInteraction("take_photo")
                                } else {
                                    if (!::mSelectImageTypeFragment.isInitialized) {
                                        mSelectImageTypeFragment =
                                            SelectImageTypeFragment.newInstance("", "")
                                    }
                                    mSelectImageTypeFragment.setListener(
                                        this@SelectPicFragment
                                    )

                                    mSelectImageTypeFragment.show(
                                        parentFragmentManager,
                                        "select img type"
                                    )
                                }
                            } else {
                                // The viewer receives only real file paths, so position lines up
                                // with it as long as the add tile stays last.
                                ViewPagerShowPhotoActivity.start(
                                    requireActivity(),
                                    mImageUploadBeans.filter { !it.isAdd }
                                        .map { it.filePath }
                                        .toMutableList(),
                                    position,
                                    p0
                                )
                            }
                        }
                    }

                    R.id.imageClose -> {
                        // Flagging the removed bean lets any code still holding it see that it was
                        // dropped.
                        mImageUploadBeans[position].isCancelled = true
                        mImageUploadBeans.remove(mImageUploadBeans[position])

                        // picLimit reaches 1 only when the grid was full and had no add tile.
                        // Example: max 14, 14 pictures, picLimit 0; removing one gives 1, so the
                        // tile is appended again.
                        picLimit++

                        if (picLimit == 1) {
                            mImageUploadBeans.add(mImageAddBean)
                        }
                        mImageAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            isNestedScrollingEnabled = false
            adapter = mImageAdapter
        }
        mImageAdapter.setData(mImageUploadBeans)
    }

    override fun onFragmentInteraction(actionStr: String) {
        // 选择相册
        if (actionStr == "gallery_photo") {
            // Gallery picks are capped at picLimit, so one selection cannot exceed the remaining
            // room.
            PermissionGet.gallery(context, "选择图片") {
                CustomTakePhotoHelper().takePhoto(
                    getTakePhoto(),
                    false,
                    true,
                    1048576,
                    false,
                    1,
                    1,
                    true,
                    picLimit,
                    true
                )
            }
        } else if (actionStr == "take_photo") {
            PermissionGet.camera(context, "拍摄照片") {
                // The camera always returns one picture per shot.
                CustomTakePhotoHelper().takePhoto(
                    getTakePhoto(),
                    true,
                    true,
                    1048576,
                    false,
                    1,
                    1,
                    true,
                    1,
                    true
                )
            }
        }
    }

    /**
     * Built lazily and wrapped by TakePhotoInvocationHandler, so calls on it pass through invoke()
     * for the permission check before TakePhotoImpl runs.
     */
    private fun getTakePhoto(): TakePhoto {
        if (takePhoto == null) {
            takePhoto =
                TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        return takePhoto as TakePhoto
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // TakePhoto must receive the result first, because it turns the camera or gallery result
        // into a takeSuccess, takeFail or takeCancel callback.
        getTakePhoto().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        getTakePhoto().onSaveInstanceState(outState)
        // Only real pictures are saved, since onViewCreated rebuilds the add tile itself.
        if (mImageUploadBeans.isNotEmpty()) {
            outState.putParcelableArrayList(EXTRA_SELECT_PIC, ArrayList(getSelectPicList()))
        }
        super.onSaveInstanceState(outState)
    }

    override fun takeSuccess(result: TResult) {
        Logger.e("takeSuccess result  ", "$result")
        // Opening a picker requires the add tile, so the last element removed here is that tile.
        mImageUploadBeans.removeLast()//把上一次的“增加图标”删除。
        // Example: picLimit 11 and 3 pictures picked leaves 8, so the tile is re-appended; picking
        // all 11 leaves 0, and the grid stays full without it.
        picLimit -= result.images.size
        result.images.forEach {
            val imageUploadBean = ImageUploadBean()
            imageUploadBean.filePath = it.compressPath
            mImageUploadBeans.add(imageUploadBean)
        }
        if (picLimit != 0) { //让增加图标一直参与到图片中
            mImageUploadBeans.add(mImageAddBean)
        }

        mImageAdapter.notifyDataSetChanged()

    }

    override fun takeFail(result: TResult?, msg: String?) {
        Logger.e("takeFail  ", "$result" + "msg   " + msg)
    }

    override fun takeCancel() {

    }

    /**
     * When the check returns WAIT, the call is stored so that handlePermissionsResult can resume
     * it after the system dialog.
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val method = invokeParam.method
        val permissionType = PermissionManager.checkPermission(
            TContextWrap.of(this),
            method
        )
        if (PermissionManager.TPermissionType.WAIT == permissionType) {
            this.invokeParam = invokeParam
        }
        return permissionType
    }

    @Suppress("DEPRECATION")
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
        // Passes the stored invokeParam back to TakePhoto so that a granted permission resumes the
        // pick or capture that was waiting.
        PermissionManager.handlePermissionsResult(
            requireActivity(),
            type,
            invokeParam,
            this
        )
    }

    /**
     * Returns a new list without the add tile; the beans inside are the same objects the grid
     * shows.
     */
    fun getSelectPicList(): List<ImageUploadBean> {
        return mImageUploadBeans.filter { !it.isAdd }
    }

    // 设置七牛上传配置
    private fun initQiniuSDK() {
        // Files over the 1 MiB put threshold go up in 512 KiB chunks over HTTPS.
        val config = Configuration.Builder().chunkSize(512 * 1024)
            .putThreshhold(1024 * 1024).zone(BackendZone.orDefault())
            .connectTimeout(10)
            .useHttps(true)
            .responseTimeout(60)
            .build()
        uploadManager = UploadManager(config)
    }

    // 获取七牛上传token
    private fun getQiniuUploadToken(successNext: (String) -> Unit = {}) {
        // On success the token is cached and passed to successNext; on error the dialog is closed,
        // the user is told, and the upload chain stops with no callback.
        NetWork.qiniuTokenApi.getQiniuUploadToken("1")
            .async(this).subscribe({ baseBean ->
                mQiNiuToken = baseBean.data.token
                successNext.invoke(baseBean.data.token)
            }, {
                mQiNiuToken = ""
                Logger.e("get qiniu token error:" + it.message)
                dismissLoadingDialog()
                ToastMan.show("图片上传失败！")
            })
    }

    // 图片上传七牛
    fun uploadPic2Qiniu(uploadSuccCallback: () -> Unit) {
        // Nothing is uploaded and the callback is not called when no real picture is selected.
        if (getSelectPicList().isEmpty()) {
            ToastMan.show("请选择图片")
            return
        }

        // If every picture already has an uploaded key or an id, the callback runs right away with
        // no dialog or network call.
        if (checkImgUploadSuccess()) {
            uploadSuccCallback.invoke()
            return
        }

        isCancelUpload = false

        showDialogLoading("")

        if (uploadManager == null) {
            initQiniuSDK()
        }

        // The SDK is set up before this step, so uploadImgList can rely on uploadManager being
        // non-null.
        if (mQiNiuToken.isEmpty()) {
            getQiniuUploadToken {
                uploadImgList(uploadSuccCallback)
            }
        } else {
            uploadImgList(uploadSuccCallback)
        }
    }

    private fun uploadImgList(uploadSuccCallback: () -> Unit) {
        if (checkImgUploadSuccess()) {
            dismissLoadingDialog()
            uploadSuccCallback.invoke()
            return
        }
        // All pending pictures are started at once, not one after another; pictures that already
        // have a key or an id are skipped, so a retry uploads only what failed.
        mImageUploadBeans.forEach {
            if (!it.isAdd && TextUtils.isEmpty(it.filePathUpload) && TextUtils.isEmpty(it.id)) {
                uploadFile(it, uploadSuccCallback)
            }
        }
    }

    private fun uploadFile(
        imageUploadBean: ImageUploadBean,
        uploadSuccCallback: () -> Unit
    ) {
        // A null key lets the server name the file, and the key it returns is stored on the bean.
        uploadManager!!.put(
            File(imageUploadBean.filePath),
            null,
            mQiNiuToken, { _, info, res ->
                if (info.isOK) {
                    imageUploadBean.filePathUpload = res.getString("key")

                    // Each success checks the whole list again, and only the completion that finds
                    // nothing pending closes the dialog and invokes the callback.
                    if (checkImgUploadSuccess()) {
                        dismissLoadingDialog()
                        uploadSuccCallback.invoke()
                    }
                } else {
                    // A failure raises the shared cancel flag, so the remaining uploads stop and
                    // the user sees one failure message rather than a success.
                    isCancelUpload = true
                    dismissLoadingDialog()
                    ToastMan.show("图片上传失败！")
                }
            }, UploadOptions(null, null, false, null) {
                // Polled by the upload manager during the transfer; returning true cancels this
                // upload.
                isCancelUpload
            }
        )
    }

    /**
     * A picture counts as uploaded when it has either filePathUpload or id; the add tile is
     * ignored, so a list holding only the tile counts as done.
     */
    private fun checkImgUploadSuccess(): Boolean {
        var result = true
        for (imageUploadBean in mImageUploadBeans) {
            if (!imageUploadBean.isAdd
                && TextUtils
                    .isEmpty(imageUploadBean.filePathUpload)
                && TextUtils.isEmpty(imageUploadBean.id)
            ) {
                result = false
                break
            }
        }
        return result
    }

    companion object {
        private const val EXTRA_MAX_PIC_COUNT = "extra_max_pic_count"
        private const val EXTRA_SELECT_PIC = "extra_select_pic"
        private const val EXTRA_ONLY_CAMERA = "extra_select_pic_by_camera"

        /**
         * Defaults give 14 pictures, an empty starting list and both sources allowed; the list is
         * stored in arguments and read back in onViewCreated.
         */
        @JvmStatic
        fun newInstance(
            maxPicCount: Int = 14,
            showPicList: ArrayList<ImageUploadBean> = arrayListOf(),
            isOnlyCamera: Boolean = false,
        ): SelectPicFragment {
            val fragment = SelectPicFragment()
            val args = Bundle()
            args.putInt(EXTRA_MAX_PIC_COUNT, maxPicCount)
            args.putParcelableArrayList(EXTRA_SELECT_PIC, showPicList)
            args.putBoolean(EXTRA_ONLY_CAMERA, isOnlyCamera)
            fragment.arguments = args
            return fragment
        }
    }
}
