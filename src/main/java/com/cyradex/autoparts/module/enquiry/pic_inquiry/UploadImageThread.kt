/*
 * Uploads one image file to Qiniu on its own thread, using the activity's upload manager and
 * token, and writes the returned key back to both the activity and the image bean. The completion
 * handler decides what the UI does. On success it reacts only once the activity reports all images
 * done. On failure it raises the activity's isCancelUpload flag, which the cancellation signal in
 * UploadOptions reads.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry

import android.util.Log
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.utils.ToastMan
import org.json.JSONException
import java.io.File

class UploadImageThread(private val imageBean: ImageUploadBean, private val activity: PostPicEnquiryActivity) : Thread() {

    override fun run() {

        val file = File(imageBean.filePath)
        // If uploadManager is null, no upload starts and this handler never runs.
        activity.uploadManager?.put(file, null, activity.qiniuToken, UpCompletionHandler { k, info, response ->

            try {
                Log.e("ttt", "------------------------ response :$info")
                if (info.isOK) {

                    // 这里是图片上传完成后对数据的处理过程
                    activity.upimg = response.getString("key")
                    imageBean.filePathUpload = activity.upimg

                    // Every finished upload runs this check; the dialog, toast and follow-up steps
                    // run only when it passes.
                    if (activity.checkImgUploadSucess()) {
                        activity.runOnUiThread {
                            activity.hideDialogLoading()
                            ToastMan.show("图片上传成功！")
                            if (activity.checkSelectSupplier()) {
                                activity.checkTextLength()
                            }
                        }
                    }

                } else {
                    activity.runOnUiThread {
                        // Setting this makes the cancellation lambda in UploadOptions return true
                        // for any upload that reads the flag.
                        activity.isCancelUpload = true
                        activity.hideDialogLoading()
                        ToastMan.show("上传失败！")
                    }

                }
            } catch (e: JSONException) {
                e.printStackTrace()
                activity.hideDialogLoading()
            }
        }, UploadOptions(LinkedHashMap(), "", false, { _, _ -> }) { activity.isCancelUpload })
    }
}
