/*
 * Holds one return order as nullable strings and lets Android carry it across components in a
 * Parcel. writeToParcel flattens the fields in declaration order, and the nested Creator,
 * published through the static CREATOR field, rebuilds an instance by reading them back by
 * position. Any added, removed or reordered property must change the write list and the read list
 * together.
 */
package com.cyradex.autoparts.beans.order

import android.os.Parcel
import android.os.Parcelable

/**
 * Description : 退货单信息实体类
 */
data class OrderReturnVO(
    val allowReviewDate: String? = "",
    val allowSenderDate: String? = "",
    val autoConfirmDate: String? = "",
    val modifyDate: String? = "",
    val createDate: String? = "",
    val id: String? = "",
    val orderId: String? = "",
    val inquiryId: String? = "",
    val quoteId: String? = "",
    val createId: String? = "",
    val orderNum: String? = "",
    val receiptOrgId: String? = "",
    val receiptOrgName: String? = "",
    val receiptUserPhone: String? = "",
    val returnAmount: String? = "",
    val returnDescription: String? = "",
    val returnNum: String? = "",
    val returnReason: String? = "",
    val returnStatus: String? = "",
    val totalNumberParts: String? = "",
    val senderOrgId: String? = "",
    val senderOrgName: String? = "",
    val senderUserName: String? = ""
) : Parcelable {

    /**
     * A null property is written as null and comes back as null, not as the "" default, because
     * defaults only apply when an argument is omitted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(allowReviewDate)
            writeString(allowSenderDate)
            writeString(autoConfirmDate)
            writeString(modifyDate)
            writeString(createDate)
            writeString(id)
            writeString(orderId)
            writeString(inquiryId)
            writeString(quoteId)
            writeString(createId)
            writeString(orderNum)
            writeString(receiptOrgId)
            writeString(receiptOrgName)
            writeString(receiptUserPhone)
            writeString(returnAmount)
            writeString(returnDescription)
            writeString(returnNum)
            writeString(returnReason)
            writeString(returnStatus)
            writeString(totalNumberParts)
            writeString(senderOrgId)
            writeString(senderOrgName)
            writeString(senderUserName)
        }
    }

    /**
     * Zero means no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderReturnVO> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): OrderReturnVO {
            // Every property is String?, so two swapped reads still compile and would silently
            // exchange values, for example orderId and inquiryId.
            return OrderReturnVO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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

        /**
         * The framework fills this null-initialised array when it unparcels an array of these
         * objects.
         */
        override fun newArray(size: Int): Array<OrderReturnVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderReturnVO> = Creator()
    }
}
