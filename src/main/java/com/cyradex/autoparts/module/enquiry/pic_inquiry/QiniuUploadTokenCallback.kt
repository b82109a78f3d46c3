/*
 * Does nothing: invoking this singleton with any string just returns Unit.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry

internal object QiniuUploadTokenCallback : (String) -> Unit {
    override fun invoke(it: String): Unit {}
}
