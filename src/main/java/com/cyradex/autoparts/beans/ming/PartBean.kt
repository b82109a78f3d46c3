/*
 * Carries one auto part's names, price, identifiers, images, cart and selection state and supplier
 * extras, and lets it pass between Android components as a Parcelable. Several name fields may
 * hold the part's name, and getStandardPartName1 picks the first non-empty one in a fixed order.
 * equals and hashCode are written by hand, so Kotlin's generated versions are not used: two parts
 * match when their resolved names match and a non-empty part number or OEM code matches.
 * Serialization is positional, so the field order in writeToParcel must stay in step with the
 * argument order in createFromParcel.
 */
package com.cyradex.autoparts.beans.ming

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean

/**
 * 配件对象
 */


data class PartBean(

    var stdPartName: String = "",
    var reqPartName: String = "",
    var partPrice: String = "",
    var partNumber: String = "",
    var image: String = "",
    var thumbnailImage: String = "",
    var partRefOnImage: String = "",
    var srcPartName: String = "",
    var substitute: String = "",
    var enquiryNum: Int = 0,
    var inCart: Boolean = false,
    var isSelect: Boolean = false,//是否选中配件
    var buyNum: Int = 1,//配件购买数量
    var brandClass: String = "",

    // 是否 显示配件价格
    var isShowPrice: Boolean = false,
    // 配件来源
    var source: Int = -1,

    var id: String = "", // 零件ID
    var substitutePrice: String = "", // 零件替代价格
    var position: String = "", // 零件位置
    var standardPartName: String = "",
    var comment: String = "",
    var imagePrePath: String = "",
    var images: List<String>? = null,

    var remark: String = "",
    var standardName: String = "",
    var zoneEnterValue: String = "",

    var oem: String = "",

    // 是否龙翼件
    var isLyPart: Boolean = false,

    // 扩展供应商
    var extraSupplierList: ArrayList<AutoSupplierBean>? = null

) : Parcelable {

    /**
     * Copies the one given name into all five name fields, so the resolved name is this value no
     * matter which name getter order is used.
     */
    constructor(
        stdPartName: String,
        partPrice: String,
        buyNum: Int,
        remark: String,
        image: String,
        source: Int
    ) : this() {
        this.standardPartName = stdPartName
        this.stdPartName = stdPartName
        this.srcPartName = stdPartName
        this.standardName = stdPartName

        this.reqPartName = stdPartName
        this.partPrice = partPrice
        this.buyNum = buyNum
        this.remark = remark
        this.image = image
        this.source = source
    }

    /**
     * Returns the first non-empty of standardPartName, stdPartName, srcPartName and standardName,
     * and otherwise reqPartName, which may itself be empty; for example, with the first two empty
     * and srcPartName "X", the result is "X".
     */
    fun getStandardPartName1(): String {
        return if (TextUtils.isEmpty(standardPartName)) {
            if (TextUtils.isEmpty(stdPartName)) {
                if (TextUtils.isEmpty(srcPartName)) {
                    if (TextUtils.isEmpty(standardName)) {
                        reqPartName
                    } else {
                        standardName
                    }
                } else {
                    srcPartName
                }
            } else {
                stdPartName
            }
        } else {
            standardPartName
        }
    }

    /**
     * A null argument throws NullPointerException at the assertion. Because standardPartName is
     * checked first in the getter, any non-empty value set here becomes the resolved name, but an
     * empty string lets stdPartName take over.
     */
    fun setStandardPartName1(standardPartName: String?) {
        this.standardPartName = standardPartName!!
        this.reqPartName = standardPartName
        this.srcPartName = standardPartName
    }

    /**
     * Every branch needs equal resolved names plus one non-empty code match, direct or crossed;
     * for example, A with partNumber "123" and B with oem "123" match on the third check. Two
     * parts with the same name but all-empty codes are unequal unless they are the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PartBean) return false

        //按标准名称相同且零件号/OEM相互匹配（非空）来判断
        if (getStandardPartName1() == other.getStandardPartName1() && partNumber == other.partNumber && partNumber.isNotEmpty()) {
            return true
        }
        if (getStandardPartName1() == other.getStandardPartName1() && oem == other.oem && oem.isNotEmpty()) {
            return true
        }
        if (getStandardPartName1() == other.getStandardPartName1() && partNumber == other.oem && partNumber.isNotEmpty()) {
            return true
        }
        if (getStandardPartName1() == other.getStandardPartName1() && oem == other.partNumber && oem.isNotEmpty()) {
            return true
        }

        return false
    }

    /**
     * Hashes only the resolved name, which every true branch of equals requires to be equal, so
     * equal parts share a hash; parts with the same name but different codes share hash buckets.
     */
    override fun hashCode(): Int {
        return getStandardPartName1().hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints; every write here is read back in the same position by
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stdPartName)
        parcel.writeString(reqPartName)
        parcel.writeString(partPrice)
        parcel.writeString(partNumber)
        parcel.writeString(image)
        parcel.writeString(thumbnailImage)
        parcel.writeString(partRefOnImage)
        parcel.writeString(srcPartName)
        parcel.writeString(substitute)
        parcel.writeInt(enquiryNum)
        parcel.writeInt(if (inCart) 1 else 0)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(buyNum)
        parcel.writeString(brandClass)
        parcel.writeInt(if (isShowPrice) 1 else 0)
        parcel.writeInt(source)
        parcel.writeString(id)
        parcel.writeString(substitutePrice)
        parcel.writeString(position)
        parcel.writeString(standardPartName)
        parcel.writeString(comment)
        parcel.writeString(imagePrePath)
        parcel.writeStringList(images)
        parcel.writeString(remark)
        parcel.writeString(standardName)
        parcel.writeString(zoneEnterValue)
        parcel.writeString(oem)
        parcel.writeInt(if (isLyPart) 1 else 0)
        // A 0 flag marks a null list, while 1 is followed by the size and each supplier in turn;
        // an empty list writes 1 then 0 and reads back as an empty list, not null.
        if (extraSupplierList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraSupplierList!!.size)
            for (supplier in extraSupplierList!!){
                supplier.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Android's Parcelable machinery looks for a creator under the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PartBean> {
        override fun createFromParcel(parcel: Parcel): PartBean {
            // Arguments go to the primary constructor in declaration order; a null string in the
            // parcel makes the assertions throw.
            return PartBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads exactly the size written earlier and lets each AutoSupplierBean read
                    // its own fields in sequence.
                    val size = parcel.readInt()
                    val aList = ArrayList<AutoSupplierBean>(size);
                    for (idex in 0 until size) {
                        aList.add(AutoSupplierBean.CREATOR.createFromParcel(parcel));
                    }
                    aList
                }
                )

        }

        override fun newArray(size: Int): Array<PartBean?> {
            return arrayOfNulls(size)
        }
    }
}
