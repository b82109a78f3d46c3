/*
 * Maps the two after-sale applicant roles to string keys and display text, and lets a role travel
 * through a Parcel as its constant name.
 */
package com.cyradex.autoparts.beans.order

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * 申请退款 - 身份枚举
 */
enum class AfterSaleFromTypeEnum(val key: String, val desc: String) : Parcelable {
    BUYER("1", "买家"),
    SELLER("2", "卖家");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AfterSaleFromTypeEnum> = object : Parcelable.Creator<AfterSaleFromTypeEnum> {
            override fun createFromParcel(source: Parcel): AfterSaleFromTypeEnum {
                val name = source.readString()
                // Rebuilds by constant name, not by key, so it must read exactly what
                // writeToParcel wrote; a null or unknown name throws.
                return valueOf(name!!)
            }

            override fun newArray(size: Int): Array<AfterSaleFromTypeEnum?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun getDescByKey(key: String): String {
            // Linear search over all constants; an unmatched key such as "3" yields an empty
            // string instead of null.
            return values().find {
                it.key == key
            }?.desc ?: ""
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

}
