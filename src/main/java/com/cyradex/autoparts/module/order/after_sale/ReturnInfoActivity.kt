/*
 * Shows the return-shipment details for one after-sale order and lets the user open its proof
 * photo full screen. launch passes the order id as an intent extra, and onCreate reads it and
 * closes with a toast if it is empty. Otherwise getData fetches the record, fills the text views
 * and loads the proof image. imgUrlList is shared between the request callback and the image click
 * handler, so a click does nothing until a successful response has added an image.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.order.ReturnInformationBean
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.isTrue
import com.cyradex.autoparts.extentions.otherwise
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.android.synthetic.main.activity_return_info.*
import kotlinx.android.synthetic.main.layout_return_receive_info.*

/*
 * @Description: 寄回单据信息
 */
class ReturnInfoActivity : BaseActivityWithBack() {
    companion object {
        private const val PARAM_ID = "extra_param_id"

        fun launch(context: Context, id: String) {
            val intent = Intent(context, ReturnInfoActivity::class.java)
            intent.putExtra(PARAM_ID, id)
            context.startActivity(intent)
        }
    }

    // Falls back to an empty string when the extra is absent, which onCreate treats as a missing
    // order.
    private val orderId: String by extraString(PARAM_ID, "")
    // Holds at most one URL, cleared and refilled on every successful response.
    private val imgUrlList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return_info)
        initView()

        //无订单id时不允许进入
        if (orderId.isEmpty()){
            ToastMan.show("获取订单信息出错！")
            finish()
            // Returning here keeps getData and the click binding from running after finish.
            return
        }

        //获取信息
        getData()

        //查看图片
        iv_send_pic.singleClick {
            imgUrlList.isNotEmpty() isTrue {
                // The list has a single entry, so the viewer opens at index 0.
                ViewPagerShowPhotoActivity.start(this@ReturnInfoActivity, imgUrlList, 0,  iv_send_pic as View)
            } otherwise {}
        }

    }

    private fun getData(){
        showNewLoading()
        // The loading indicator shown first is dismissed in doAfterTerminate, so it closes after
        // success and after error alike.
        NetWork.afterSaleApi
            .getReturnInformation(orderId)
            .doAfterTerminate{ dismissNewLoading() }
            .async(this)
            .subscribe({
                when(it.isSuccess){
                    true -> {
                        val returnInfo = it.data as ReturnInformationBean

                        tv_org_name.text = returnInfo.orgName ?: ""
                        tv_receive_name.text = returnInfo.user ?: ""
                        tv_receive_phone.text = returnInfo.phone ?: ""
                        tv_receive_address.text = returnInfo.receiptAddress ?: ""
                        tv_erp_no.text = returnInfo.erpOrderNum ?: ""
                        tv_transfer_org_name.text = returnInfo.carrierCompany ?: ""
                        tv_transfer_no.text = returnInfo.carrierNum ?: ""
                        // Unlike the other fields, a missing remark shows a placeholder text
                        // instead of staying blank.
                        tv_remark.text = returnInfo.description ?: "无"

                        //图片
                        imgUrlList.clear()
                        // If sendProof is null the list stays empty and the image view is left
                        // unchanged. A full URL is kept as is, while a relative path such as
                        // a/b.jpg gets the image host prefixed.
                        returnInfo.sendProof?.let { img ->
                            when(img.startsWith("http") || img.startsWith("https")){
                                true -> {
                                    imgUrlList.add(img)
                                }
                                false -> {
                                    imgUrlList.add("http://image.example/" + img)
                                }
                            }

                            // Index 0 is always the entry just added, because the list was cleared
                            // above.
                            Glide.with(this)
                                .load(imgUrlList[0])
                                .error(R.drawable.error_img)
                                .into(iv_send_pic)
                        }
                    }
                    false -> {
                        // The base class handles a failed result from its code and message;
                        // transport errors below are only logged.
                        onRequestFail(it.code, it.message)
                    }
                }
            }, { error ->
                Logger.e("get return info error," + error.message)
            })
    }
}
