/*
 * Holds one parts line of a 4S quote, including its prices, count, quality, remarks and quote
 * link, and lets it pass between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed sequence, and the Parcel constructor rebuilds them by reading that same
 * sequence. The nullable addPriceRate and quotePrice each carry a 0/1 presence marker.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

/**
 * description: 4s 报价的配件清单
 */
data class OwnerQuoteQuotation(
    var addPriceRate: Int? = null,
    var bringStatus: Int=0,
    var buyPrice: Double = 0.0,
    var count: Int = 0,
    var diffPrice: Double = 0.0,
    var feePrice: Double = 0.0,
    var hourlyWage: Double = 0.0,
    var id: Int = 0,
    var oem: String = "",
    var partName: String = "",
    var quality: Int = -1,
    var qualityName: String = "",
    var quoteId: Int = 0,
    var quotePrice: Double? = null,
    var referencePrice: Double = 0.0,
    var remarks: String = "",
    var repairPrice: Double = 0.0,
    var sn: Int = 0,
    var supplierPrice: Double = 0.0,
    var sourceData : Boolean= false
): Parcelable {
    /**
     * Arguments are read in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field in one place without the other shifts every later value into the wrong
     * field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        if( parcel.readInt() != 0 ) parcel.readDouble() else null,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When addPriceRate is non-null, the inner writeInt(1) runs before the outer writeInt. A
        // rate of 7 therefore writes the ints 1 then 7, while null writes a single 0, matching the
        // constructor's read of a marker followed by the value.
        parcel.writeInt( if(addPriceRate == null) 0  else {parcel.writeInt( 1 ); addPriceRate!!} )
        parcel.writeInt(bringStatus)
        parcel.writeDouble(buyPrice)
        parcel.writeInt(count)
        parcel.writeDouble(diffPrice)
        parcel.writeDouble(feePrice)
        parcel.writeDouble(hourlyWage)
        parcel.writeInt(id)
        parcel.writeString(oem)
        parcel.writeString(partName)
        parcel.writeInt(quality)
        parcel.writeString(qualityName)
        parcel.writeInt(quoteId)
        // quotePrice uses the same scheme: a lone 0 for null, or 1 followed by the double.
        if (quotePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(quotePrice!!)
        }
        parcel.writeDouble(referencePrice)
        parcel.writeString(remarks)
        parcel.writeDouble(repairPrice)
        parcel.writeInt(sn)
        parcel.writeDouble(supplierPrice)
        // The Boolean is stored as an int and read back as true for any nonzero value.
        parcel.writeInt( if(sourceData) 1  else 0 )

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<OwnerQuoteQuotation> {
        override fun createFromParcel(parcel: Parcel): OwnerQuoteQuotation {
            return OwnerQuoteQuotation(parcel)
        }

        override fun newArray(size: Int): Array<OwnerQuoteQuotation?> {
            return arrayOfNulls(size)
        }
    }

}
