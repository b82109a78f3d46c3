/*
 * Carries one supplier's details for an enquiry and lets them be written to and restored from an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must stay in step: fields go out and
 * come back in constructor order, with isSelect as an int and the optional insBrand list preceded
 * by presence and count markers. Equality and hashing look only at orgId and orgName, so beans
 * that differ in selection, status or distance still match in sets and list lookups. showStatus
 * maps the string status to a label, choosing one of two code tables by the boolean it is given.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

data class AutoSupplierBean(var distance: String = "",
                            var orgId: String = "",
                            var orgName: String = "",
                            var phone: String = "",
                            var address: String = "",
                            var transportType: String? = "",
                            var transportFee: String? = "",
                            var certificationTag: String = "",
                            var cooperationInsTag: String = "",
                            val remark: String? = "",
                            var isSelect: Boolean = false,
                            var status: String = "",
                            var checkStatus: String = "",
                            var insBrand: ArrayList<InsBrandBean?>? = null): Parcelable {


    /**
     * 状态码转显示文案，非理赔询价与理赔询价的状态集合不同
     */
    fun showStatus(notLipeiInquiry: Boolean): String {
        // This table has no entries for 40, 50 or 70, so those codes yield an empty label, and its
        // last label is keyed on 80.
        if (notLipeiInquiry) {
            return when (status) {
                "0" -> {
                    "待领取"
                }
                "10" -> {
                    "报价中"
                }
                "20" -> {
                    "已报价"
                }
                "30" -> {
                    "已过期"
                }
                "60" -> {
                    "已完成"
                }
                "80" -> {
                    "已作废"
                }
                else -> ""
            }
        }

        // This table adds 40, 50 and 70 and gives the label that the other table keys on 80 to 75,
        // so status "80" returns an empty string here.
        return when (status) {
            "0" -> {
                "待领取"
            }
            "10" -> {
                "报价中"
            }
            "20" -> {
                "已报价"
            }
            "30" -> {
                "已过期"
            }
            "40" -> {
                "待发布询价"
            }
            "50" -> {
                "已返回报价"
            }
            "60" -> {
                "已完成"
            }
            "70" -> {
                "已退回报价"
            }
            "75" -> {
                "已作废"
            }
            else -> {
                ""
            }
        }
    }

    // 仅以机构 id 和名称判断是否同一供应商
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoSupplierBean) return false

        if (orgId != other.orgId) return false
        if (orgName != other.orgName) return false

        return true
    }

    /**
     * Uses only the fields equals compares, so equal suppliers hash alike; since both are var,
     * changing them while the bean is a HashSet element or HashMap key leaves it in the wrong
     * bucket.
     */
    override fun hashCode(): Int {
        var result = orgId.hashCode()
        result = 31 * result + orgName.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<AutoSupplierBean> {
        override fun createFromParcel(parcel: Parcel): AutoSupplierBean {
            // Each read must match the type and position of the corresponding write; !! asserts
            // the strings the constructor declares non-null, while transportType, transportFee and
            // remark are passed through as possibly null.
            return AutoSupplierBean(
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString(),
               parcel.readString(),
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readString(),
               parcel.readInt() != 0,
               parcel.readString()!!,
               parcel.readString()!!,
                if (parcel.readInt() == 0)
                    null
                else {
                    // A nonzero flag means a count follows, then each element carries its own 0 or
                    // 1 marker, so null entries inside the list survive the round trip.
                    val count = parcel.readInt()
                    val insBrandArr = ArrayList<InsBrandBean?>(count)
                    for (idx in 0 until count) {
                        insBrandArr.add(
                            if (parcel.readInt() == 0)
                                null
                            else
                                InsBrandBean.CREATOR.createFromParcel(parcel)
                        )
                    }
                    insBrandArr
                }
            )
        }

        override fun newArray(size: Int): Array<AutoSupplierBean?> =  arrayOfNulls(size)
    }


    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(distance)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeString(phone)
        parcel.writeString(address)
        parcel.writeString(transportType)
        parcel.writeString(transportFee)
        parcel.writeString(certificationTag)
        parcel.writeString(cooperationInsTag)
        parcel.writeString(remark)
        // Stored as 1 or 0; on read any nonzero int becomes true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(checkStatus)
        // For example, a list of one brand and one null writes 1, 2, 1, the brand's own fields,
        // then 0, while a null list writes just 0.
        insBrand?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {insBrand1 ->
                insBrand1 ?: parcel.writeInt(0)
                insBrand1?.let {insBrand2 ->
                    parcel.writeInt(1)
                    insBrand2.writeToParcel(parcel, flags)
                }
            }
        } ?: parcel.writeInt(0)

    }
}
