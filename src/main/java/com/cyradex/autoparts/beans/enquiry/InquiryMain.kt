/*
 * Holds one inquiry or quote record, from a list or a detail response, as a Parcelable so it can
 * pass between Android components. writeToParcel writes the constructor fields in declaration
 * order, and CREATOR.createFromParcel reads them back positionally in that same order. Adding,
 * removing or reordering a field therefore means changing both methods in step, or every later
 * value is read into the wrong slot. Each nullable Int travels as a presence flag followed by its
 * value.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

//列表或详情返回的数据
data class InquiryMain(
    var body: String = "",      //询报价状态
    val brand: String? = "",        //车辆品牌
    val carInfo: String? = "",      //车辆信息
    val code: String? = "",         //询报价单号
    val createDate: String? = "",   //创建日期
    val creator: String? = "",      //创建人
    val creatorId: String = "",       //创建人ID
    val id: String? = "",           //询报价id
    val imagePrePath: String? = "", //VIN图片前缀
    val images: List<String>? = listOf(),      //VIN图片
    val inquiryType: String = "",     //询价/报价
    val invoice: String? = "0",        //是否需要开票
    val maker: String? = "",        //车辆品牌ID
    val mjsid: Boolean = false,     //是否易明件
    var optionCode: String? = "",   //选择配置码
    val quality: String? = "",      //配件来源名
    val remark: String? = "",       //备注
    val startDate: String? = "",    //开始日期
    val status: String = "",          //询报价状态
    val totalAmount: String = "",      //总价
    var vin: String? = "",          //vin码
    val vinType: Int? = 0,
    val plateNum: String? = "",     //车牌号码
    val transportType: String? = "",
    val type: Int? = 0,
    val vinDesignType: Int? = -1,
    //以下字段为询价录入/商品详情　页面使用
    var qualityStr: String? = "",        //配件来源键值
    var transFeeCount: Int = 0,     //运费次数
    var remarkCount: Int = 0,       //输入备注内容的字数
    val allowInquiryRepeat: String = "" //表单是否可以复制 1 可以 0 不可以
) : Parcelable {

    // Not part of equals/hashCode/copy and not written to the parcel
    var qualityList: MutableList<Filter> = arrayListOf()
    /**
     * Like qualityList, this comes back as its default empty string after a parcel round trip.
     */
    var findVehicWay: String = ""

    /**
     * Android looks up this object by the name CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<InquiryMain> {
        override fun createFromParcel(parcel: Parcel): InquiryMain {
            // Arguments are positional and must match the write order exactly. The `!!` reads are
            // the non-null String fields; writeToParcel always writes a value for them, so a null
            // there means the parcel is misaligned and throws NullPointerException.
            val main = InquiryMain(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
            // qualityList and findVehicWay are not passed in, so the returned object has them
            // empty.
            return main
        }

        /**
         * Used when a whole array of these records is unparceled.
         */
        override fun newArray(size: Int): Array<InquiryMain?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the written data holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(brand)
        parcel.writeString(carInfo)
        parcel.writeString(code)
        parcel.writeString(createDate)
        parcel.writeString(creator)
        parcel.writeString(creatorId)
        parcel.writeString(id)
        parcel.writeString(imagePrePath)
        // Paired with createStringArrayList on read, so a null images list comes back as null.
        parcel.writeStringList(images)
        parcel.writeString(inquiryType)
        parcel.writeString(invoice)
        parcel.writeString(maker)
        // The Boolean goes out as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (mjsid) 1 else 0)
        parcel.writeString(optionCode)
        parcel.writeString(quality)
        parcel.writeString(remark)
        parcel.writeString(startDate)
        parcel.writeString(status)
        parcel.writeString(totalAmount)
        parcel.writeString(vin)
        // A flag precedes the value so null survives. For example, vinType 3 writes 1 then 3, and
        // the reader sees the 1 and reads 3. Null writes only 0, and the reader returns null
        // without reading a second int.
        if (vinType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vinType)
        }
        parcel.writeString(plateNum)
        parcel.writeString(transportType)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (vinDesignType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vinDesignType)
        }
        parcel.writeString(qualityStr)
        // These counts are non-nullable, so they are written without a presence flag.
        parcel.writeInt(transFeeCount)
        parcel.writeInt(remarkCount)
        parcel.writeString(allowInquiryRepeat)
    }


}
