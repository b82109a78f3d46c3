/*
 * Holds one consultation record of an after-sale case and makes it Parcelable by writing and
 * reading its six fields in one fixed order.
 */
package com.cyradex.autoparts.beans.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.jvm.JvmField

@Keep
data class ConsultListBean(
        val consult: String? = "",
        val createDate: String? = "",
        val image: List<String>? = listOf(),
        val orgName: String? = "",
        val returnStatus: String? = "",
        val returnType: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the constructor argument order in createFromParcel; swapping two
     * writes would silently move values between fields of the same type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(consult)
        writeString(createDate)
        // A null image list is written as a marker that createStringArrayList reads back as null,
        // not as an empty list.
        writeStringList(image)
        writeString(orgName)
        writeString(returnStatus)
        writeString(returnType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsultListBean> = object : Parcelable.Creator<ConsultListBean> {
            override fun createFromParcel(source: Parcel): ConsultListBean = ConsultListBean(
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<ConsultListBean?> = arrayOfNulls(size)
        }
    }
}
