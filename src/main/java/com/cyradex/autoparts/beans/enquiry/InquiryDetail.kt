/*
 * InquiryDetail holds one inquiry line with its supplier quote details, claim parts and images,
 * and can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, or later fields will
 * be read from the wrong bytes. Each nested list is written as its size followed by its elements,
 * and is read back with that size. The two query methods look only at inquiryQuoteDetailDTOList.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.toArrayList

data class InquiryDetail(val canBuy: Boolean? = false, val count: String = "",
                         val id: String? = "",
                         var inquiryQuoteDetailDTOList: List<InquiryQuoteDetailDTO> = ArrayList(),
                         var lipeiPartList: List<InquiryQuoteDetailDTO> = ArrayList(),
                         val oem: String? = "", val orderAmount: String = "", val orgName: String? = "",
                         val orgType: String = "", val partName: String? = "",
                         val images: List<String>? = emptyList(), val price: String = "", val quality: String? = "",
                         val quoteDetailId: String? = "", val flag: String? = "",
                         val referencePrice: String? = "", val remark: String? = "",
                         val errOem: String? = "",
                         val errPrice: String? = "", val standardName: String? = "",
                         var inquiryDetailImageDOList: List<ImageParam> = emptyList()) : Parcelable {



    /**获取报价明细中零件的备注信息（默认过滤备注为空的item），按 distinctName 去重*/
    fun getPartRemarkList(filterEmptyRemark: Boolean = true): ArrayList<QuoteSupplierRemark> {
        val list = arrayListOf<QuoteSupplierRemark>()
        // Joins the remark lists of every quote detail in list order and keeps only the first
        // remark for each distinctName. The result is then copied into a new ArrayList, so the
        // caller gets a mutable list.
        inquiryQuoteDetailDTOList.map { it.geRemarkList(filterEmptyRemark) }.flatten().distinctBy {  it.distinctName }.let {
            list.clear()
            list.addAll(it)
        }
        return list
    }

    fun getOrgLowestPriceByQuality(orgName:String,quality: String): String {
        // An empty string is returned both when there are no quote details and when none match the
        // org and quality.
        if (inquiryQuoteDetailDTOList.isEmpty()){
            return ""
        }
        // Only details whose orgName and quality, each passed through format(""), equal the
        // arguments are compared.
        val list =
                inquiryQuoteDetailDTOList.filter { it.orgName.format("") == orgName&&it.quality.format("") == quality }.toArrayList()

        if (list.isEmpty()){
            return ""
        }
        // Despite the method name, the result is the id of the cheapest matching detail, not its
        // price. Because the comparison uses strict >, ties keep the earlier entry. For example,
        // prices "12.5", "9", "9" return the id of the second entry.
        var price = list[0].price.format("0").toDouble()
        var detailId = list[0].id
        list.forEach {
            if (price > it.price.format("0").toDouble()) {
                price = it.price.format("0").toDouble()
                detailId = it.id
            }
        }
        return detailId
    }

    companion object CREATOR : Parcelable.Creator<InquiryDetail> {
        override fun createFromParcel(parcel: Parcel): InquiryDetail {
            // canBuy is read as a presence flag followed by the value, matching writeToParcel.
            val canBuy: Boolean? = if (parcel.readInt() == 0) null else {parcel.readInt()!=0}
            return InquiryDetail(canBuy,
                    parcel.readString()!!,
                    parcel.readString(),
                    kotlin.run {
                        // Reads the size, then lets InquiryQuoteDetailDTO read that many elements,
                        // so each element's own read and write order must also match.
                        val size = parcel.readInt()
                        List(size) { InquiryQuoteDetailDTO.CREATOR.createFromParcel(parcel) }
                    },
                    kotlin.run {
                        val size = parcel.readInt()
                        List(size) { InquiryQuoteDetailDTO.CREATOR.createFromParcel(parcel) }
                    },
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    kotlin.run {
                        val size = parcel.readInt()
                        // Each image is read with ImageParam's class loader, which pairs with
                        // writeParcelable in writeToParcel.
                        List(size) { parcel.readParcelable<ImageParam>(ImageParam::class.java.classLoader)!! }
                    })
        }

        override fun newArray(size: Int): Array<InquiryDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An example of the canBuy encoding: null is written as 0, true as 1 then 1, and false as
        // 1 then 0.
        if (canBuy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canBuy) 1 else 0)
        }
        parcel.writeString(count)
        parcel.writeString(id)
        // The element count must come first so the reader knows how many elements to read.
        parcel.writeInt(inquiryQuoteDetailDTOList.size)
        inquiryQuoteDetailDTOList.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(lipeiPartList.size)
        lipeiPartList.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(oem)
        parcel.writeString(orderAmount)
        parcel.writeString(orgName)
        parcel.writeString(orgType)
        parcel.writeString(partName)
        // This is paired with createStringArrayList, which can carry a null images list back as
        // null.
        parcel.writeStringList(images)
        parcel.writeString(price)
        parcel.writeString(quality)
        parcel.writeString(quoteDetailId)
        parcel.writeString(flag)
        parcel.writeString(referencePrice)
        parcel.writeString(remark)
        parcel.writeString(errOem)
        parcel.writeString(errPrice)
        parcel.writeString(standardName)
        parcel.writeInt(inquiryDetailImageDOList.size)
        inquiryDetailImageDOList.forEach {
            parcel.writeParcelable(it, flags)
        }
    }
}
