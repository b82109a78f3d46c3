/*
 * Parcelable supplier remark holding phone, name, quality-level note and recommendation reason.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 *  @describe 供应商备注信息
 */
@Parcelize
data class QuoteSupplierRemark(
    val orgPhone:String,//供应商手机号
    val orgName:String,//供应商名称
    val remark:String,//供应商"质量等级"的备注信息
    val hint:String//推荐理由
):Parcelable{
    /**
     * Not written to the parcel; rebuilt from orgName, remark and hint on construction.
     */
    @IgnoredOnParcel
    val distinctName = orgName+remark+hint
}
