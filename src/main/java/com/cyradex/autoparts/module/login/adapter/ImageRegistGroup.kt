/*
 * Holds one titled group of image slots, and list must be assigned before the group is bound.
 */
package com.cyradex.autoparts.module.login.adapter

class ImageRegistGroup {
    var title:String = "标题"
    lateinit var list:List<ImageRegistUp>
    var isShow:Boolean = true
}
