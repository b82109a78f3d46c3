/*
 * Rebuilds a finished enquiry so it can be continued: each detail row of the screen's detailBean
 * becomes a selected, in-cart PartBean, and the main record's car fields are copied into a
 * CarModelInfo. These are handed to the next screen only for precise or image enquiry types. With
 * no detail rows, the picture-enquiry form opens with the vehicle data; otherwise MingActivity
 * starts with the prebuilt parts list. detailBean must be loaded before invoke, since every field
 * is read from it.
 */
package com.cyradex.autoparts.module.enquiry.compare

import android.content.Intent

import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.enums.InquiryTypeEnum
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostPicEnquiryActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.utils.CommonUtil

internal class ComparePriceActivityContentAction(private val activity: ComparePriceActivity) : () -> Unit {

    override fun invoke() {
        // Parts are built eagerly, even when the later branch ignores them or the enquiry type
        // starts nothing.
        val localParts = arrayListOf<PartBean>()

        localParts.addAll(activity.detailBean.inquiryDetail.map {
            PartBean().also { p ->
                p.setStandardPartName1(it.partName)
                p.partPrice = CommonUtil.value(it.referencePrice)
                p.images = it.images
                p.inCart = true
                p.isSelect = true
                p.buyNum = CommonUtil.intValue(it.count)
                p.isShowPrice = true
                // Rows without an OEM number get source 3, and rows with one get source 1.
                p.source = if (CommonUtil.isEmpty(it.oem)) 3 else 1
                p.id = it.id.toString()
                p.remark = CommonUtil.value(it.remark)
                p.imagePrePath = CommonUtil.value(activity.detailBean.inquiryMain.imagePrePath)
                p.oem = CommonUtil.value(it.oem)
                // partNumber and oem carry the same value.
                p.partNumber = CommonUtil.value(it.oem)
                // True only for vinType 2, the same value that picks "LY" below.
                p.isLyPart =activity.detailBean.inquiryMain.vinType==2
            }
        })

        var carSerial = ""
        var year = ""
        var motor = ""
        var tranMission = ""
        // carInfo is space separated; the first token is skipped
        activity.detailBean.inquiryMain.carInfo?.run {
            if (CommonUtil.isNotEmpty(this)) {
               this.split(" ").apply {
                   if (CommonUtil.isNotEmpty(this)) {
                       // For "a b c d e" this gives carSerial b, year c, motor d and transmission
                       // e; missing tokens leave those fields empty, and extra tokens are ignored.
                       forEachIndexed { i, item ->
                           when (i) {
                               1 -> carSerial = item
                               2 -> year = item
                               3 -> motor = item
                               4 -> tranMission = item
                           }
                       }

                   }
               }
           }
        }
        var carBean = CarModelInfo()
        carBean.brand = activity.detailBean.inquiryMain.brand
        carBean.maker = activity.detailBean.inquiryMain.maker
        carBean.carSerial = carSerial
        carBean.year = year
        carBean.motor = motor
        carBean.transMission = tranMission
        carBean.optionCode = activity.detailBean.inquiryMain.optionCode
        carBean.optionInfo = ""
        carBean.produceYear = ""
        carBean.body = activity.detailBean.inquiryMain.body
        carBean.imagePrePath = activity.detailBean.inquiryMain.imagePrePath
        // vinType must be non-null here; a null value throws before any screen opens.
        carBean.source = activity.detailBean.inquiryMain.vinType!!
        carBean.carModelInfoId = ""
        carBean.isMjsid = activity.detailBean.inquiryMain.mjsid
        carBean.findVehicWay = activity.detailBean.inquiryMain.findVehicWay
        // Any other enquiry type ends here without navigating.
        if (activity.detailBean.inquiryMain.inquiryType == InquiryTypeEnum.TYPE_PRECISE_INQUIRY.value || activity.detailBean.inquiryMain.inquiryType == InquiryTypeEnum.TYPE_IMG_INQUIRY.value) {
            if (CommonUtil.isEmpty(activity.detailBean.inquiryDetail)) {
                val intent = Intent(activity, PostPicEnquiryActivity::class.java).apply {
                    putExtra("vinCode", activity.detailBean.inquiryMain.vin)
                    putExtra("CarInfo", activity.detailBean.inquiryMain.carInfo)
                    putExtra("carBean", carBean)
                    putExtra("mIsMjsid", activity.detailBean.inquiryMain.mjsid)
                    // Only vinType 2 maps to "LY"; 1, null or any other value sends "XM".
                    putExtra("vinType", when (activity.detailBean.inquiryMain.vinType) {
                        2 -> "LY"
                        else -> "XM"
                    })
                    putExtra("inquiry main", activity.detailBean.inquiryMain)
                }
                activity.startActivity(intent)
            } else {
                // vinType 1 selects 0x1111 and every other value selects 0x2222, so this check and
                // the "LY" one above split vinType values differently.
                MingActivity.enterStart(activity, if (activity.detailBean.inquiryMain.vinType==1)0x1111 else 0x2222, activity.detailBean.inquiryMain.vin, activity.detailBean.inquiryMain.brand, activity.detailBean.inquiryMain.carInfo, "", carBean, activity.detailBean.inquiryMain, localParts)
            }
        }
    }
}
