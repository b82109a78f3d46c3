package com.cyradex.autoparts.beans.enquiry

/**
 *  @describe 品质标签
 */
data class QualityTagItem(val label:Int,val value:String)
