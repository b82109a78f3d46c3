package com.cyradex.autoparts.beans.me

/**
 * The token for uploading pictures to the image host.
 */
data class QiniuTokenBean(var token: String = "")
