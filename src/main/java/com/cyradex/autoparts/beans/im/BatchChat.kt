package com.cyradex.autoparts.beans.im

/**
 * No property has a default, so every value must be passed in.
 */
data class BatchChat(
    val headUrl : String, //头像地址
    val imId : String,//对方用户id
    val nickName : String,//个人昵称
    val online : Int, //是否在线
    val orgName:String,//组织名称
    val orgType:Int,
)
