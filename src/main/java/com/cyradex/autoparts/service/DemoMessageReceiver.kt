/*
 * Handles Mi Push callbacks for the app. Pass-through messages and arriving notifications play the
 * default notification sound. A tapped notification opens a screen chosen from its URL_TYPE and
 * URL_PARAM extras. Order and quote types build an Intent directly in
 * onNotificationMessageClicked, while the two inquiry types go through selectSupplier, which asks
 * the server for the inquiry's state and then picks a screen by menu permission, status, supplier
 * category and part type. Message callbacks record the topic or alias they carry, command results
 * update the registration, alias, account, topic and accept-time fields, and
 * onReceiveRegisterResult saves the registration ID in SPUtils and posts a MiPushUserDeviceBean on
 * the default EventBus.
 */
package com.cyradex.autoparts.service

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enquiry.EnquiryJump
import com.cyradex.autoparts.extentions.BooleanExt
import com.cyradex.autoparts.extentions.Otherwise
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.module.enquiry.compare.ComparePriceActivity
import com.cyradex.autoparts.module.enquiry.compare.ComparePriceLiPeiActivity
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostPicEnquiryActivity
import com.cyradex.autoparts.module.order.OrderDetailsActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.EnquiryDetailsApi
import com.cyradex.autoparts.network.api.MiPushUserDeviceBean
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.supplier.ui.order.OrderDetailActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * The private fields hold the last values this receiver instance has seen from messages or command
 * results. They are read only inside this class, mostly to fill the command-result log strings.
 */
class DemoMessageReceiver : PushMessageReceiver() {

    /**
     * Set from the first command argument when a register command succeeds, in both
     * onCommandResult and onReceiveRegisterResult; it stays null until then and keeps its old
     * value after a failed register.
     */
    private var mRegId: String? = null

    private var mTopic: String? = null
    private var mAlias: String? = null
    private var mAccount: String? = null
    /**
     * Start and end of the accept-time window, taken from the first and second arguments of a
     * successful accept-time command.
     */
    private var mStartTime: String? = null
    private var mEndTime: String? = null

    /**
     * Plays the system default notification ringtone, looking the Ringtone up again on every call.
     * Any exception from the lookup or playback is caught and printed, so the push callback that
     * called it carries on even when no sound can be played.
     */
    private fun playSound(context: Context, resId: Int) {
// 播放通知声音
        try {
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val r = RingtoneManager.getRingtone(context, notification)
            r.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 接收服务器推送的透传消息
     */
    override fun onReceivePassThroughMessage(context: Context, message: MiPushMessage) {
        Log.v(TAG, "穿透消息： " + message)
        val log =
                context.getString(R.string.recv_passthrough_message, message.content)
        // Topic takes priority: a message with a non-empty topic updates mTopic and leaves mAlias
        // alone; only a message without a topic but with an alias updates mAlias.
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        }
        val msg= Message.obtain()
        msg.obj=log
        playSound(context, 0)

    }

    /**
     * 用户点击通知消息
     */
    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        Log.v(TAG, "onNotificationMessageClicked is called. " + message)
        val log = context.getString(
                R.string.click_notification_message, message.content)

        // The sound plays on every click, before the topic bookkeeping and any routing.
        playSound(context, 0)
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        }
        val msg=Message.obtain()
        if (message.isNotified) {
            msg.obj =log
        }
        var type:String?=null
        var param:String?=null
        // Either extra may be absent from the push; the when below matches on the value returned
        // by CommonUtil.value, not on the raw extra.
        type = message.extra["URL_TYPE"]
        param=message.extra["URL_PARAM"]
        val urlType=CommonUtil.value(type)
        val urlParam=CommonUtil.value(param)
        var intent:Intent?=null
        Log.e(TAG, "urlType--"+urlType)
        Log.e(TAG, "urlParam--"+urlParam)

        // orderId stays empty unless URL_PARAM parses as a JSON object; {"ID":"123"} yields "123",
        // a missing ID yields "" from optString, and a parse failure is only printed, so the order
        // screens may open with an empty id.
        var orderId=""
        try {
            val result =JSONObject(urlParam)
            orderId= result.optString("ID")
        } catch (e: JSONException) {
            e.printStackTrace()

        }
        // Each case either builds an Intent here or, for the two inquiry types, hands off to
        // selectSupplier, which starts its own activity after a network call. Cases that only log,
        // and any type not listed, leave intent null, so nothing is launched.
        when(urlType){
            "PART_INS_INQUIRY_LIST"->{
                LogUtils.d("理赔询价单列表--删除不用")
            }
            "PART_INS_INQUIRY"->{
                LogUtils.d("理赔询价单详细")
                // false marks a claims inquiry, so selectSupplier calls pushInsInquiryJump and
                // applies the claims routing.
                selectSupplier(context,urlParam,false)
            }
            "PART_INS_QUOTE_LIST"->{
                LogUtils.d("理赔报价单列表")
                // Opens the main screen on tab index 2 with child index 2; the repair-shop quote
                // list below uses the same tab with child index 1.
                intent=Intent(context, MainActivity::class.java)
                intent.putExtra(MainActivity.EXIT_SHOW_INDEX, 2)
                intent.putExtra(MainActivity.EXIT_SHOW_CHILD_INDEX, 2)

            }
            "PART_QUOTE_LIST"->{
                LogUtils.d("维修厂报价单列表")
                intent=Intent(context, MainActivity::class.java)
                intent.putExtra(MainActivity.EXIT_SHOW_INDEX, 2)
                intent.putExtra(MainActivity.EXIT_SHOW_CHILD_INDEX, 1)
            }
            "PART_ORDER_SUPPLIER"->{
                LogUtils.d("供应商发货单详情")
                // OrderDetailActivity reads the id under "order id"; "is not lipei" is true here
                // and false in the claims shipment case below.
                intent=Intent(context, OrderDetailActivity::class.java)
                intent.putExtra("order id",orderId)
                intent.putExtra("is not lipei",true)
            }
            "PART_ORDER_GABAGE"->{
                LogUtils.d("维修厂订单详细")
                // OrderDetailsActivity uses different keys ("id" and "isntLiPei") from
                // OrderDetailActivity, so each case must use the keys of its own target activity.
                intent=Intent(context, OrderDetailsActivity::class.java)
                intent.putExtra("id",orderId)
                intent.putExtra("isntLiPei",true)
            }
            "PART_INQUIRY"->{
                LogUtils.d("维修厂询价单详细")
                selectSupplier(context,urlParam,true)
            }
            "PART_ORDER"->{
                LogUtils.d("维修厂订单详细--删除不用")
            }
            "PART_INS_ORDER"->{
                LogUtils.d("理赔订单详细--删除不用")
            }
            "PART_INS_ORDER_GABAGE"->{
                LogUtils.d("理赔订单详细")
                intent=Intent(context, OrderDetailsActivity::class.java)
                intent.putExtra("id",orderId)
                intent.putExtra("isntLiPei",false)
            }
            "PART_INS_ORDER_SUPPLIER"->{
                LogUtils.d("理赔发货单详情")
               intent=Intent(context, OrderDetailActivity::class.java)
                intent.putExtra("order id",orderId)
                intent.putExtra("is not lipei",false)
            }

        }
        // The shared extras are added only when a case built an Intent. FLAG_ACTIVITY_NEW_TASK is
        // required because the receiver's context is not an Activity.
        if(intent!=null){
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("fromPush",true)
            // The type and parameter are forwarded with fromPush so the opened screen can tell it
            // was reached from a notification.
            intent.putExtra("URL_TYPE",CommonUtil.value(urlType))
            intent.putExtra("URL_PARAM",CommonUtil.value(urlParam))
            context.startActivity(intent)

        }
    }

    /**
     * Looks up where an inquiry should lead and starts the matching screen. The ID is read from
     * the JSON as in the click handler, and a parse failure leaves it empty while the request is
     * still sent. true means a repair-shop inquiry, false a claims inquiry.
     */
    fun selectSupplier(context:Context,json:String?,isNotLiPeiInquiry:Boolean){
        var orderId=""
        try {
            val result = JSONObject(json)
            orderId = result.optString("ID")
        } catch (e: JSONException) {
            e.printStackTrace()

        }
        val enquiryDetailsApi: EnquiryDetailsApi = NetWork.enquiryDetailsApi
        // 维修厂询价与理赔询价使用不同的跳转接口
        val ext: BooleanExt<*> = if (isNotLiPeiInquiry) {
            // BooleanExt wraps the true case as TransferData holding the repair-shop request and
            // the false case as Otherwise; the when below unwraps it, so only one of the two API
            // methods is called.
            TransferData(enquiryDetailsApi.pushInquiryJump(orderId))
        } else Otherwise
        val observable =( when (ext) {
            is Otherwise -> enquiryDetailsApi.pushInsInquiryJump(orderId)
            is TransferData<*> -> ext.data
        }) as Observable<BaseBean<EnquiryJump>>
        // The request runs on the IO scheduler and the result is handled on the main thread, where
        // the activities are started.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->

                    if (result.isSuccess) {

                        // The values come from EnquiryJump's component functions in declaration
                        // order, so reordering its properties changes which value lands in id,
                        // supplierCategory, partType and status. A result whose isSuccess is false
                        // opens nothing.
                        val (id, supplierCategory, partType, status) = result.data
                            if(isNotLiPeiInquiry){
                                // Repair-shop inquiries get full routing with menu permission
                                // WXC011. With only WXC010 they always open
                                // EnquiryDetailEmptyActivity, and with neither a no-permission tip
                                // is shown.
                                if (MenuPermissionUtil.haveMenuPermissions("WXC011")) {
                                    // Status "1" or "5" routes by supplier category first; any
                                    // other status goes straight to the part-type check further
                                    // down. For example, status "5" with category "10" opens
                                    // EnquiryDetailEmptyActivity, while status "1" with category
                                    // "10" opens EnquirysActivity.
                                    if ("1"==status || "5"==status) {
                                        if ("10"==supplierCategory) {
                                            if ("5"==status) {
                                                val intent=Intent(context, EnquiryDetailEmptyActivity::class.java)
                                                intent.putExtra("id",id)
                                                intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                                                intent.putExtra("fromPush",true)
                                                context.startActivity(intent)
                                            }else{
                                                // EnquirysActivity receives the id inside a Bundle
                                                // extra named "bundle", not as a top-level extra,
                                                // and gets no isNotLiPeiInquiry flag.
                                                val intent=Intent(context, EnquirysActivity::class.java)
                                                val b=Bundle()
                                                b.putString("id",id)
                                                intent.putExtra("bundle",b)
                                                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                                                intent.putExtra("fromPush",true)
                                                context.startActivity(intent)
                                            }

                                        } else if ("20"==supplierCategory) {
                                            if ("5"==status) {
                                                val intent=Intent(context, EnquiryDetailEmptyActivity::class.java)
                                                intent.putExtra("id",id)
                                                intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                                                intent.putExtra("fromPush",true)
                                                context.startActivity(intent)
                                            } else {
                                                val intent=Intent(context, PostPicEnquiryActivity::class.java)
                                                intent.putExtra("id",id)
                                                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                                                intent.putExtra("fromPush",true)
                                                context.startActivity(intent)
                                            }

                                        } else {
                                            // For any other category, partType 0 opens the empty
                                            // detail screen and any other part type opens price
                                            // comparison; id + "" passes the id as a String.
                                            if (partType == 0) {
                                                val intent=Intent(context, EnquiryDetailEmptyActivity::class.java)
                                                intent.putExtra("id",id)
                                                intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                                                intent.putExtra("fromPush",true)
                                                context.startActivity(intent)
                                            } else {
                                                ComparePriceActivity.launchFromPush(context, id + "", isNotLiPeiInquiry)
                                            }

                                        }

                                    } else {

                                        // Same part-type split as above, used for every status
                                        // other than "1" and "5" regardless of category.
                                        if (partType == 0) {
                                            val intent=Intent(context, EnquiryDetailEmptyActivity::class.java)
                                            intent.putExtra("id",id)
                                            intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                                            intent.putExtra("fromPush",true)
                                            context.startActivity(intent)
                                        } else {
                                            ComparePriceActivity.launchFromPush(context, id + "", isNotLiPeiInquiry)
                                        }

                                    }


                                } else if (MenuPermissionUtil.haveMenuPermissions("WXC010")){
                                    val intent=Intent(context, EnquiryDetailEmptyActivity::class.java)
                                    intent.putExtra("id",id)
                                    intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                    intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.putExtra("fromPush",true)
                                    context.startActivity(intent)
                                }else{
                                    MenuPermissionUtil.noPermissionTip()
                                }

                            } else {
                                // Claims inquiries are not checked against menu permissions here:
                                // any status except "50" opens the empty detail screen, and "50"
                                // opens ComparePriceLiPeiActivity.
                                if(status!="50"){
                                    val intent=Intent(context, EnquiryDetailEmptyActivity::class.java)
                                    intent.putExtra("id",id)
                                    intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                    intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.putExtra("fromPush",true)
                                    context.startActivity(intent)
                                }else{

                                    ComparePriceLiPeiActivity.launchFromPush(context, id + "", isNotLiPeiInquiry)

                                }


                            }


                    }
                },{

                    // Network and conversion errors are only logged, so after tapping the user
                    // sees no screen.
                    error ->
                    Logger.e("get part list price error:" + error.message)
                })
    }
    /**
     * 接收服务器推送的通知消息
     */
    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        // Same topic-before-alias bookkeeping as the other message callbacks, followed by the
        // default notification sound.
        Log.v(TAG, "通知消息到达0：" + message)
        val log =
                context.getString(R.string.arrive_notification_message, message.content)
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        }
        val msg=Message.obtain()
        msg.obj=log
        Log.v(TAG, "通知消息到达1：" + msg.data)
        var soundUri: String?=null
        soundUri = message.extra["sound_uri"]
        playSound(context, 0)
    }

    /**
     * 接收客户端向服务器发送命令消息后返回的响应
     */
    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        Log.v(TAG, "发送命令响应：" + message)
        val command = message.command
        val arguments = message.commandArguments
        // cmdArg1 and cmdArg2 are null when the command carries fewer than one or two arguments,
        // so commands with short argument lists are tolerated.
        val cmdArg1 = if (arguments != null && arguments.size > 0)
            arguments[0]
        else
            null
        val cmdArg2 = if (arguments != null && arguments.size > 1)
            arguments[1]
        else
            null
        var log: String
        // A resultCode of 0 means success. On success the first argument is stored in the field
        // for that command and used in the log text; otherwise the failure reason goes into the
        // log text and the field keeps its value.
        if ("register" == command) {
            if (message.resultCode.toLong() == 0L) {
                mRegId = cmdArg1
                Log.v(TAG, "mRegId：" + cmdArg1)
                log = context.getString(R.string.register_success)
            } else {
                log = context.getString(R.string.register_fail)
            }
        } else if ("set-alias" == command) {
            if (message.resultCode.toLong() == 0L) {
                mAlias = cmdArg1
                log = context.getString(R.string.set_alias_success, mAlias)
            } else {
                log = context.getString(R.string.set_alias_fail, message.reason)
            }
        } else if ("unset-alias" == command) {
            if (message.resultCode.toLong() == 0L) {
                // Unset commands also store their argument, so after a successful unset-alias
                // mAlias holds the alias just removed; unset-account and the topic commands behave
                // the same way.
                mAlias = cmdArg1
                log = context.getString(R.string.unset_alias_success, mAlias)
            } else {
                log = context.getString(R.string.unset_alias_fail, message.reason)
            }
        } else if ("set-account" == command) {
            if (message.resultCode.toLong() == 0L) {
                mAccount = cmdArg1
                log = context.getString(R.string.set_account_success, mAccount)
            } else {
                log = context.getString(R.string.set_account_fail, message.reason)
            }
        } else if ("unset-account" == command) {
            if (message.resultCode.toLong() == 0L) {
                mAccount = cmdArg1
                log = context.getString(R.string.unset_account_success, mAccount)
            } else {
                log = context.getString(R.string.unset_account_fail, message.reason)
            }
        } else if ("subscribe-topic" == command) {
            if (message.resultCode.toLong() == 0L) {
                mTopic = cmdArg1
                log = context.getString(R.string.subscribe_topic_success, mTopic)
            } else {
                log = context.getString(R.string.subscribe_topic_fail, message.reason)
            }
        } else if ("unsubscibe-topic" == command) {
            if (message.resultCode.toLong() == 0L) {
                mTopic = cmdArg1
                log = context.getString(R.string.unsubscribe_topic_success, mTopic)
            } else {
                log = context.getString(R.string.unsubscribe_topic_fail, message.reason)
            }
        } else if ("accept-time" == command) {
            // accept-time is the only command that reads two arguments: the start time first, then
            // the end time.
            if (message.resultCode.toLong() == 0L) {
                mStartTime = cmdArg1
                mEndTime = cmdArg2
                log = context.getString(R.string.set_accept_time_success, mStartTime, mEndTime)
            } else {
                log = context.getString(R.string.set_accept_time_fail, message.reason)
            }
        } else {
            // Any command not listed above keeps only message.reason as its log text.
            log = message.reason
        }
        Message.obtain().obj = log
    }
    /**
     * 接收客户端向服务器发送注册命令消息后返回的响应
     */
    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        // Handles only the register command, with the same success test on resultCode 0 as
        // onCommandResult.
        Log.v(TAG, "注册成功响应结果： " + message)
        val command = message.command
        val arguments = message.commandArguments
        val cmdArg1 = if (arguments != null && arguments.size > 0)
            arguments[0]
        else
            null
        var log: String
        if ("register" == command) {
            if (message.resultCode.toLong() == 0L) {
                mRegId = cmdArg1
                log = context.getString(R.string.register_success)
            } else {
                log = context.getString(R.string.register_fail)
            }
        } else {
            log = message.reason
        }
        Message.obtain().obj = log


        // A null or empty mRegId is written as "" both to the log and to SPUtils, so the "mi-push
        // regID" key is rewritten after every register result, including failures.
        Log.v("mi-push regID", if (TextUtils.isEmpty(mRegId)) "" else mRegId!!)
        SPUtils.getInstance().put("mi-push regID", if (TextUtils.isEmpty(mRegId)) "" else mRegId)
        // Posted after the SPUtils write, so any subscriber that reads the key gets the value just
        // stored.
        EventBus.getDefault().post(MiPushUserDeviceBean())
    }


    companion object {

        /**
         * Log tag shared by the Log.v and Log.e calls in this class.
         */
        private const val TAG = "通知回调日志"

        /**
         * Formats the current time as month-day and 12-hour clock time, without an AM/PM marker; a
         * new SimpleDateFormat is created on each access.
         */
        private val simpleDate: String
            get() = SimpleDateFormat("MM-dd hh:mm:ss").format(Date())
    }


}
