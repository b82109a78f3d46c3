/*
 * Carries one union brand account's fields and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed sequence, and the nested Creator
 * rebuilds the object by reading that same sequence, so both sides must change together.
 */
package com.cyradex.autoparts.beans.home

import android.os.Parcel
import android.os.Parcelable

data class UnionBrandBean(
    val accType: String? = "",
    val canInquiry: Boolean? = false,
    val canWithdraw: Boolean? = false,
    val name: String? = "",
    val phone: String? = "",
    val address: String? = "",
    val phoneOrName: String? = "",
    val status: String? = "",
    val userId: String = "",
) : Parcelable {

    /**
     * Reordering any write here without the matching read in createFromParcel shifts every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accType)
        // Nullable booleans: a presence flag followed by the value
        canInquiry?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        // For example, false writes 1 then 0, while null writes a single 0 and the reader then
        // skips the value read.
        canWithdraw?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(address)
        parcel.writeString(phoneOrName)
        parcel.writeString(status)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnionBrandBean> {
        override fun createFromParcel(parcel: Parcel): UnionBrandBean {
            return UnionBrandBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UnionBrandBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnionBrandBean> = Creator()
    }
}
