/*
 * Carries a map position, maker, union flag, part name and two optional lists between Android
 * components through hand-written Parcel code. writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order and with the same types. If one is changed without
 * the other, every later read is misaligned. Android finds the CREATOR field in the companion
 * object and uses it to rebuild the object.
 */
package com.cyradex.autoparts.module.enquiry.singlematch.bean

import android.os.Parcel
import android.os.Parcelable

import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean

data class RequestBean(var lat: Double = 0.0,
                       var lng: Double = 0.0,
                       var maker: String = "",
                       var union: Boolean = false,
                       var partName: String = "",
                       var limitList: List<SupplierPowerBean.MathTypeListBean>? = null,
                       var partNameList: List<String>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(maker)
        // The Boolean is stored as an int, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (union) 1 else 0)
        parcel.writeString(partName)
        val limitList = this.limitList
        // A leading 0/1 marks whether the list is present
        if (limitList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to read; two entries are
            // written as 1, 2, item, item.
            parcel.writeInt(limitList.size)
            for (l in limitList) {
                parcel.writeParcelable(l, flags)
            }
        }
        parcel.writeStringList(partNameList)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RequestBean> {
        override fun createFromParcel(parcel: Parcel): RequestBean {
            return RequestBean(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else mutableListOf<SupplierPowerBean.MathTypeListBean>().apply {
                        // The range bound is read once, before any item, which matches the size
                        // written ahead of the items.
                        for (i in 0 until parcel.readInt()) {
                            // The class loader of RequestBean is used to resolve MathTypeListBean,
                            // and a null entry throws here.
                            add(parcel.readParcelable(RequestBean::class.java.classLoader)!!)
                        }
                    },
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<RequestBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestBean> = Creator()
    }
}
