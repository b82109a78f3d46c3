/*
 * Lets a supplier approve or reject a return request and submit the decision. The launch extras
 * carry the order id, the org id and an isRejected flag that picks the page mode: rejecting
 * requires a reason, and approving requires a delivery address. In approve mode, the supplier's
 * default address is fetched into addressId and shown. Tapping the address card opens the add or
 * the select screen, and the page takes address changes from DefAddressEvent through EventBus. On
 * confirm, the inputs are checked, packed into a request bean and posted. On success, a
 * WriteReturnInfo2RefreshDetail event is broadcast and the page closes.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.order.AfterSaleReviewRequestBean
import com.cyradex.autoparts.beans.order.WriteReturnInfo2RefreshDetail
import com.cyradex.autoparts.event.DefAddressEvent
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.me.address.AddAddressActivity
import com.cyradex.autoparts.module.me.address.AddressActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.third.superbutton.SuperButton
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.clickWithPermissionCheck
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 供应商，退货申请审核 详情页 同意/拒绝 界面
 */
class AfterSaleReviewActivity : BaseActivityWithBack() {
    /**
     * Empty when the extra is absent, which makes onCreate close the page.
     */
    private val orderId : String by extraString(PARAM_ID,"")
    private val orgId : String by extraString(PARAM_ORG_ID,"")
    private val isRejected : Boolean by extraBoolean(PARAM_PAGE_TYPE, true)
    /**
     * Id of the chosen delivery address. Empty means none is chosen, which blocks approval and
     * sends the address card to the add screen.
     */
    private var addressId : String = ""




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_after_sale_review)
        initView()

        // orderId is the request being reviewed, and orgId is the key for the default-address
        // lookup, so neither may be empty.
        if(orderId.isEmpty() || orgId.isEmpty()){
            ToastMan.show("获取订单信息出错！")
            finish()
            return
        }

        // Registered so that dealEvent receives address changes while this page is open.
        EventBus.getDefault().register(this)


        supportActionBar?.title = if(isRejected) "审核拒绝" else "审核通过"


        //拒绝
        findViewById<TextView>(R.id.tv_rejected_hint).setVisible(isRejected)
        findViewById<TextView>(R.id.tv_reject).text = if(isRejected) "拒绝理由" else "通过理由"


        //同意
        findViewById<ConstraintLayout>(R.id.cl_top_address).setVisible(!isRejected)
        // Does nothing in reject mode, because getDefaultAddress checks isRejected itself.
        getDefaultAddress()



        // With no address yet, this opens the add screen; otherwise it opens the address list with
        // select_address set to true.
        findViewById<ConstraintLayout>(R.id.cl_top_address).clickWithPermissionCheck("GYS019"){
            if(addressId.isEmpty()){
                //start address add Activity
                startActivity(Intent(this,AddAddressActivity::class.java))
            }
            else{
                //start address Activity
                val intent = Intent(this,AddressActivity::class.java)
                intent.putExtra("select_address",true)
                startActivity(intent)
            }
        }





        // The two checks depend on the mode: a reject needs a non-empty reason, and an approve
        // needs addressId.
        findViewById<SuperButton>(R.id.btn_confirm).singleClick {
            if(isRejected){
                if (findViewById<EditText>(R.id.et_review_reason).text.toString().isEmpty()) {
                    ToastMan.show("拒绝原因必填！")
                    return@singleClick
                }
            }

            if(!isRejected){
                if (addressId.isEmpty()) {
                    ToastMan.show("请先添加收货地址！")
                    return@singleClick
                }
            }

            // checkStatus is "30" for a reject and "20" for an approve. When rejecting, deliveryId
            // is sent as an empty string. The reason text is sent in both modes, but it is only
            // required when rejecting.
            val data = AfterSaleReviewRequestBean(
                id = orderId,
                deliveryId = addressId,
                checkStatus = if(isRejected) "30" else "20",
                checkRemark = findViewById<EditText>(R.id.et_review_reason).text.toString()
            )

            postReviewData(data)
        }
    }

    //获取默认地址
    private fun getDefaultAddress() {
        if(!isRejected){
            // Cleared, together with the fields below, before the request, so a failed fetch
            // leaves approval blocked instead of keeping an old address.
            addressId = ""
            //default state
            findViewById<TextView>(R.id.tv_name).text = ""
            findViewById<TextView>(R.id.tv_phone).text = ""
            findViewById<TextView>(R.id.tv_default).setVisible(false)
            findViewById<TextView>(R.id.tv_address).text = ""

            showNewLoading()
            // doAfterTerminate hides the loading view after both success and error.
            val observable = NetWork.getDefAddressApi.getSupplierDefAddress(orgId)
                .doAfterTerminate {
                    dismissNewLoading()
                }
            observable.async(this).subscribe({
                if(it.isSuccess()){
                    val addressBean = it.data
                    addressId = addressBean.id
                    findViewById<TextView>(R.id.tv_name).text = addressBean.receiveName
                    findViewById<TextView>(R.id.tv_phone).text = addressBean.receiveEmpPhone
                    findViewById<TextView>(R.id.tv_default).setVisible(addressBean.defaultAddress)
                    // The address parts are joined with no separators.
                    findViewById<TextView>(R.id.tv_address).text = addressBean.run {
                        "$provinceName$cityName$districtName$detailAddress"
                    }
                }
                else{
                    // For a non-success response, addressId stays empty.
                    onRequestFail(it.code, it.message)
                }
            }, {
                // A network error is only logged, and addressId stays empty.
                Logger.e("get default address error,msg is : " + it.message)
            })
        }

    }


    private fun postReviewData(data : AfterSaleReviewRequestBean){
        showNewLoading()
        val observable = NetWork.afterSaleApi.reviewAfterSale(RequestBodyFactory.create(data))
            .doAfterTerminate {
                dismissNewLoading()
            }

        observable.async(this).subscribe({
            if(it.isSuccess()){
                ToastMan.show("审核完成")
                // Posted before finish so that listeners can refresh the after-sale detail.
                EventBus.getDefault().post(WriteReturnInfo2RefreshDetail())
                finish()
            }
            else{

                // Shows the server message, then passes the same code and message to the shared
                // failure handler.
                ToastMan.show(it.message)
                onRequestFail(it.code, it.message)
            }
        },{
            Logger.e("review return order error ,msg :" + it.message)
        })



    }


    //获取到新的默认地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealEvent(event: DefAddressEvent) {
        val addressBean = event.mAddressBean
        // A null address triggers a new default-address fetch. Otherwise, the given address is
        // taken directly without a network call.
        if (addressBean == null) {
            getDefaultAddress()
        } else {
            addressId = addressBean.id
            findViewById<TextView>(R.id.tv_name).text = addressBean.receiveName
            findViewById<TextView>(R.id.tv_phone).text = addressBean.receiveEmpPhone
            findViewById<TextView>(R.id.tv_default).setVisible(addressBean.defaultAddress)
            findViewById<TextView>(R.id.tv_address).text = addressBean.run {
                "$provinceName$cityName$districtName$detailAddress"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object{
        private const val PARAM_ID = "extra_param_id"
        private const val PARAM_ORG_ID = "extra_param_org_id"
        private const val PARAM_PAGE_TYPE = "extra_page_type"

        fun launch(context: Context,id: String,orgId : String,isRejected : Boolean = true) {
            val intent = Intent(context, AfterSaleReviewActivity::class.java)
            intent.putExtra(PARAM_ID,id)
            intent.putExtra(PARAM_ORG_ID,orgId)
            intent.putExtra(PARAM_PAGE_TYPE,isRejected)
            context.startActivity(intent)
        }
    }
}
