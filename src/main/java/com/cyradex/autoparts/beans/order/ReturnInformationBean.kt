/*
 * Holds an order's return details as nullable strings and makes them Parcelable so they can pass
 * between Android components. writeToParcel and Creator.createFromParcel carry the nine fields in
 * one fixed order, and the companion exposes that Creator as CREATOR.
 */
package com.cyradex.autoparts.beans.order

import android.os.Parcel
import android.os.Parcelable

/**
 * 退货信息
 */
data class ReturnInformationBean(
    val carrierCompany: String? = "", //物流公司
    val carrierNum: String? = "", //物流单号
    val description: String? = "", //描述
    val erpOrderNum: String? = "", //ERP订单代码
    val orgName: String? = "", //公司名
    val phone: String? = "", //联系电话
    val receiptAddress: String? = "", //收货地址
    val sendProof: String? = "", //发货凭证
    val user: String? = "", //姓名
) : Parcelable {

    /**
     * The write order must match the argument order in createFromParcel. A null field is written
     * as null and read back as null, not as the "" default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrierCompany)
        parcel.writeString(carrierNum)
        parcel.writeString(description)
        parcel.writeString(erpOrderNum)
        parcel.writeString(orgName)
        parcel.writeString(phone)
        parcel.writeString(receiptAddress)
        parcel.writeString(sendProof)
        parcel.writeString(user)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReturnInformationBean> {
        override fun createFromParcel(parcel: Parcel): ReturnInformationBean {
            // Values are read by position, so the first read fills carrierCompany and the ninth
            // fills user.
            return ReturnInformationBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReturnInformationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnInformationBean> = Creator()
    }

}
