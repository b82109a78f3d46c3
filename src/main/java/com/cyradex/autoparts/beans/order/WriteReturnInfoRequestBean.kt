/*
 * Carries the request fields for writing an order's return information, and is Parcelable so it
 * can be passed in a Parcel. writeToParcel emits seven strings from orderId to logisticType, and
 * Creator.createFromParcel reads them back by position.
 */
package com.cyradex.autoparts.beans.order

import android.os.Parcel
import android.os.Parcelable

/**
 * 写入退货信息的接口请求Bean
 */
data class WriteReturnInfoRequestBean(
    val orderId: String? = "", //订单编号
    val erpOrderNum: String? = "", //ERP订单代码
    val carrierCompany: String? = "", //物流公司
    val carrierNum: String? = "", //物流单号
    val description: String? = "", //描述
    val sendProof: String? = "", //发货凭证
    val logisticType: String? = "", //物流类型
) : Parcelable {

    /**
     * This sequence and the constructor argument order in createFromParcel must change together.
     * Otherwise values silently land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(erpOrderNum)
        parcel.writeString(carrierCompany)
        parcel.writeString(carrierNum)
        parcel.writeString(description)
        parcel.writeString(sendProof)
        parcel.writeString(logisticType)
    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WriteReturnInfoRequestBean> {
        override fun createFromParcel(parcel: Parcel): WriteReturnInfoRequestBean {
            // Seven reads map to the seven constructor parameters in order, so orderId comes first
            // and logisticType last.
            return WriteReturnInfoRequestBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WriteReturnInfoRequestBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WriteReturnInfoRequestBean> = Creator()
    }

}
