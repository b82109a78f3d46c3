/*
 * Ignores the string it is invoked with and calls the activity's uploadPlatNumPicFile with the
 * stored path and success callback.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry

internal class UploadPlatNumPicCallback(private val filePath: String, private val activity: PostPicEnquiryActivity, private val uploadSuccCallback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String): Unit = activity.uploadPlatNumPicFile(activity,uploadSuccCallback,filePath)
}
