/*
 * Carries the fields of one quote record, most of them optional strings with defaults, and
 * implements Parcelable so a QuoteMain can travel through an Android Parcel. writeToParcel writes
 * every field in declaration order, and CREATOR.createFromParcel reads them back by position in
 * that same order. Any field that is added, removed or moved must therefore change both methods
 * together. Nullable Booleans are stored as a presence int followed by a 0/1 value, and the nested
 * list goes through QualityTotal's own parcel code.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id and showBrandCode are non-nullable, so every other field must be written with calls that
 * accept null.
 */
data class QuoteMain(
    val code: String? = "",             //报价编码
    val id: String = "",                //报价单id
    val mine: Boolean? = false,         //判断报价单是否本人创建
    val orgId: String? = "",            //商家id
    val orgName: String? = "",          //商家名字
    val quoteDate: String? = "",        //报价单创建时间
    val quoteEmpId: String? = "",       //报价人id
    val quoteEmpName: String? = "",     //报价人名
    val remark: String? = "",           //报价备注
    val quoted: String? = "",
    val status: String? = "",           //报价状态
    val transportFee: String? = "0",    //运费
    val transportType: String? = "",    //报价单邮寄方式
    val brandPrice: String? = "",       //品牌件报价总金额
    val carPartsPrice: String? = "",    //车件原厂件报价总金额
    val originalPrice: String? = "",    //原厂件报价总金额
    val removalPrice: String? = "",     //拆车件报价总金额
    val isCanReQuote: Boolean? = false, //报价单是否可以再次发起报价
    val showBrandCode: Int = 0,
    val qualityTotals: List<QualityTotal>? = null //各品质报价总金额
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // createFromParcel reads this slot back with !!, which relies on id never being null when
        // it is written.
        parcel.writeString(id)
        // nullable Boolean: presence flag, then the value
        if (mine==null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(if (mine)1 else 0) }
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeString(quoteDate)
        parcel.writeString(quoteEmpId)
        parcel.writeString(quoteEmpName)
        parcel.writeString(remark)
        parcel.writeString(quoted)
        parcel.writeString(status)
        parcel.writeString(transportFee)
        parcel.writeString(transportType)
        parcel.writeString(brandPrice)
        parcel.writeString(carPartsPrice)
        parcel.writeString(originalPrice)
        parcel.writeString(removalPrice)
        // Uses the same two-int encoding as mine: true writes 1 then 1, false writes 1 then 0, and
        // null writes only 0.
        if (isCanReQuote==null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(if (isCanReQuote)1 else 0) }
        parcel.writeInt(showBrandCode)
        // A null list is written as a -1 length marker, which createTypedArrayList turns back into
        // null.
        parcel.writeTypedList(qualityTotals)
    }

    companion object CREATOR : Parcelable.Creator<QuoteMain> {
        override fun createFromParcel(parcel: Parcel): QuoteMain {
            // Arguments are positional and must follow the write order. For each nullable Boolean
            // the first int decides whether a second is read: 0 gives null and uses one int, while
            // 1 then 0 gives false.
            return QuoteMain(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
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
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt(),
                parcel.createTypedArrayList(QualityTotal.CREATOR)
            )
        }

        override fun newArray(size: Int): Array<QuoteMain?> {
            return arrayOfNulls(size)
        }
    }

}
