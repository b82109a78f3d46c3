/*
 * Holds one parts quote (brand, original-factory, open-car and car-parts prices, aging, remarks,
 * stock and effective times, plus two lists of item quotes) and lets Android pass it between
 * components in a Parcel. writeToParcel writes the 27 string fields in declaration order, then the
 * two lists. The Parcel constructor reads them back in exactly that order, and the CREATOR
 * companion hands that constructor to the framework. Both sides must change together: adding,
 * removing or reordering a field on one side only shifts every later read onto the wrong value.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * Properties with a "" default are non-null, so reading them from a Parcel needs a fallback, while
 * the String? properties accept null as is.
 */
data class WriteQuoteParam(
    var accessoriesId: String? = null,
    var brandPrice: String? = null,
    var brandPriceId: String? = null,
    var openCarPrice: String? = null,
    var openCarPriceId: String? = null,
    var originBrand: String? = null,
    var originPlace: String = "",
    var originalPrice: String = "",
    var originalPriceId: String = "",
    var openCarAging: String = "",
    var originalAging: String = "",
    var remark: String? = null,
    val oem: String? = null,
    val standardName: String? = null,
    var originBrandCode:String? = null,
    //配件原厂信息
    var carPartsAging: String = "",// 时效
    var carPartsName: String = "",// 规格名称
    var carPartsPlace: String = "",// 产地：质量级别
    var carPartsPrice: String = "",// 单价
    var carPartsPriceId: String = "",// 车型ID
    var openRemark: String = "",// 备注
    //品牌件相关
    var brandReadyPart:String ="",//备货
    var brandEffectTime:String ="",//生效时间
    //原厂件相关
    var originalReadyPart:String ="",//原厂件备货
    var originalEffectTime:String ="",//原厂件生效时间
    //适配件相关
    var suitReadyPart:String ="",//适配件备货
    var suitEffectTime:String ="",//适配件生效时间
    var brandPriceList: MutableList<BrandQuoteInfo> = mutableListOf(),//品牌件报价信息
    var carPriceList: MutableList<CarPartQuoteInfo> = mutableListOf()//车系件报价信息
) : Parcelable {
    /**
     * Parcel data has no field names, so each readString must line up with the writeString at the
     * same position in writeToParcel. The ?:"" after a read turns a null into an empty string for
     * the non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        // lists are written as a size followed by each item's own parcel data
        MutableList(parcel.readInt()) { BrandQuoteInfo.CREATOR.createFromParcel(parcel) },
        MutableList(parcel.readInt()) { CarPartQuoteInfo.CREATOR.createFromParcel(parcel) }
        ) {
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags value is passed on unchanged to each list item's own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessoriesId)
        parcel.writeString(brandPrice)
        parcel.writeString(brandPriceId)
        parcel.writeString(openCarPrice)
        parcel.writeString(openCarPriceId)
        parcel.writeString(originBrand)
        parcel.writeString(originPlace)
        parcel.writeString(originalPrice)
        parcel.writeString(originalPriceId)
        parcel.writeString(openCarAging)
        parcel.writeString(originalAging)
        parcel.writeString(remark)
        parcel.writeString(oem)
        parcel.writeString(standardName)
        parcel.writeString(originBrandCode)
        parcel.writeString(carPartsAging)
        parcel.writeString(carPartsName)
        parcel.writeString(carPartsPlace)
        parcel.writeString(carPartsPrice)
        parcel.writeString(carPartsPriceId)
        parcel.writeString(openRemark)
        parcel.writeString(brandReadyPart)
        parcel.writeString(brandEffectTime)
        parcel.writeString(originalReadyPart)
        parcel.writeString(originalEffectTime)
        parcel.writeString(suitReadyPart)
        parcel.writeString(suitEffectTime)
        // With two brand quotes, this writes 2 and then both items, and the constructor's
        // MutableList(2) calls BrandQuoteInfo.CREATOR.createFromParcel twice. An empty list writes
        // 0, and reading it back makes an empty list.
        parcel.writeInt(brandPriceList.size)
        brandPriceList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // This list must come after brandPriceList because the constructor reads the brand list
        // first.
        parcel.writeInt(carPriceList.size)
        carPriceList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Android finds a Parcelable's factory through a static CREATOR field, and a companion object
     * named CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<WriteQuoteParam> {
        override fun createFromParcel(parcel: Parcel): WriteQuoteParam {
            return WriteQuoteParam(parcel)
        }

        /**
         * Gives an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<WriteQuoteParam?> {
            return arrayOfNulls(size)
        }
    }

}
