/*
 * Represents one image slot: its label, whether an image was chosen, a local path and an upload
 * path.
 */
package com.cyradex.autoparts.module.login.adapter

class ImageRegistUp(var desplay:String) {
    var isSelected:Boolean = false
    var filePath:String? = null
    var filePathUpload:String? =null
}
