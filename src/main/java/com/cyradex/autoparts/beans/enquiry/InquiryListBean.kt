/*
 * Holds one row of an inquiry or quote listing and copies its seventeen fields into a Parcel in
 * declaration order. quoted is written as an int and every other field as a string, so amounts and
 * counts also travel as strings. createFromParcel rebuilds the row by reading the values back
 * positionally in that same order.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

data class InquiryListBean(
    val carInfo: String? = "",  // 车辆信息
    val code: String? = "",   // 询价编码
    val creator: String? = "",  // 创建人
    val id: String = "",  // 报价记录id
    val inquiryOrgName: String? = "",  // 采购公司
    val inquiryType: String = "", // 采购类型
    val quoteTotal: String = "",  // 报价总额
    val quoted: Int = 0,   // 报价状态
    val inquiryId: String = "",  // 询价记录id
    val createDate: String = "",  // 创建时间
    val remark: String? = "",   // 备注
    val startDate: String? = "",   // 报价开始时间
    val status: String = "",   // 询价状态
    val totalAmount: String? = "",  // 总金额
    val quoteCount: String = "",   // 供应商报价数量
    val totalCount: String = "",   // 供应商参数总数量
    val plateNum: String = ""   // 车牌号
) : Parcelable {

    /**
     * The parcel stores no field names, so this sequence is the format, and it must match the
     * argument order in createFromParcel field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carInfo)
        parcel.writeString(code)
        parcel.writeString(creator)
        parcel.writeString(id)
        parcel.writeString(inquiryOrgName)
        parcel.writeString(inquiryType)
        parcel.writeString(quoteTotal)
        // quoted is the only int, so it is read with readInt at the eighth position, and a string
        // read there would shift every later field.
        parcel.writeInt(quoted)
        parcel.writeString(inquiryId)
        parcel.writeString(createDate)
        parcel.writeString(remark)
        parcel.writeString(startDate)
        parcel.writeString(status)
        parcel.writeString(totalAmount)
        parcel.writeString(quoteCount)
        parcel.writeString(totalCount)
        parcel.writeString(plateNum)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryListBean> {
        override fun createFromParcel(parcel: Parcel): InquiryListBean {
            // Arguments are passed positionally, one read per constructor parameter. Parameters
            // declared non-null take the read through !!, so a null string at one of those
            // positions throws NullPointerException. Those values come from non-null properties in
            // writeToParcel. The nullable fields (carInfo, code, creator, inquiryOrgName, remark,
            // startDate, totalAmount) pass null through unchanged.
            return InquiryListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * The array starts with every slot null and is filled by the caller.
         */
        override fun newArray(size: Int): Array<InquiryListBean?> {
            return arrayOfNulls(size)
        }
    }

}
