/*
 * Pairs a car brand name with its maker names, makes it searchable by brand name in an indexable
 * list, and lets it pass through a Parcel. Only the brand name and the maker list are written and
 * read back, in that order.
 */
package com.cyradex.autoparts.beans.pick_car

import android.os.Parcel
import android.os.Parcelable
import me.yokeyword.indexablerv.IndexableEntity

/**
 * pinyin and alphabet are declared in the class body, so equals, hashCode, toString and copy
 * ignore them.
 */
data class CarBrandAndMakerNameVO(
    var carBrandName: String = "",
    var carMakers: List<String> = emptyList()
): IndexableEntity, Parcelable {

    // 如果不想用拼音搜索,可以不写,这里是用来扩展拼音搜索的
    var pinyin: String? = null

    /** The initial it is listed under (not parcelled). */
    var alphabet: String = ""

    // 用这个实体类中的作为被搜索的依据的字段值
    override fun getFieldIndexBy(): String {
        return carBrandName
    }

    // 搜索库更新该字段的方法,如果不想用拼音,没用
    override fun setFieldIndexBy(indexField: String?) {
        // A null index value becomes an empty string, because carBrandName cannot be null.
        carBrandName = indexField ?: ""
    }

    // 搜索库更新该字段拼音的方法,如果不想用拼音,没用
    override fun setFieldPinyinIndexBy(pinyin: String?) {
        this.pinyin = pinyin
    }

    class Creator : Parcelable.Creator<CarBrandAndMakerNameVO> {
        override fun createFromParcel(parcel: Parcel): CarBrandAndMakerNameVO {
            // Reads in the same order that writeToParcel writes: the name, then the list.
            // Reordering either side breaks unparcelling.
            return CarBrandAndMakerNameVO(parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<CarBrandAndMakerNameVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarBrandAndMakerNameVO> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // pinyin is not parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carBrandName)
        parcel.writeStringList(carMakers)
    }
}
