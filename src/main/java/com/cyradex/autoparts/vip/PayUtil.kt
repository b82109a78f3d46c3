/*
 * Turns the pay API's usage-tip status for a query into either a callback result or a prompt
 * dialog. The request runs on the IO scheduler, and its reply is handled on the main thread.
 * Statuses 7 and 8 post a VipEvent and report a fixed string, and status 0 reports a pass string
 * at once. Statuses 1 to 5 choose a message and two button labels from the status and the query
 * type. When the dialog is shown, the label of the tapped button is what reaches eventFun.
 */
package com.cyradex.autoparts.vip

import android.app.Activity
import android.content.Context
import android.util.Log
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.supplier.beans.VipEvent
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.vip.bean.UserDataTips
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class PayUtil {

    /**
     * type picks the message wording for status 1 and the left label for statuses 2 and 3; it is
     * sent to the API after content. eventFun is never called when the request fails.
     */
    fun getUserDataTip(
            context: Context,
            type: String = "1",
            content: String,
            eventFun: ((String) -> Unit)
    ) {
        NetWork.payApi
                .getUserDataTip(content, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    var status1 = 0
                    var msg: String
                    var btnLeftStr: String
                    var btnRightStr: String
                    status1 = 0
                    msg = ""
                    btnLeftStr = ""
                    btnRightStr = ""
                    // Limit statuses 7 and 8 notify EventBus subscribers with the matching
                    // NetRespCodeEnum value. They report the same string to eventFun and return
                    // before any dialog is built.
                    if (it.data != null) {
                        if ((it.data as UserDataTips).status == 7) {
                            EventBus.getDefault().post(VipEvent(NetRespCodeEnum.VIN_LIMIT.value))
                            eventFun("超限")
                            return@subscribe
                        } else if ((it.data as UserDataTips).status == 8) {
                            EventBus.getDefault().post(VipEvent(NetRespCodeEnum.OE_LIMIT.value))
                            eventFun("超限")
                            return@subscribe
                        }
                    }
                    // status1 marks that a dialog is due; status 0 leaves it unset and returns
                    // just below.
                    if ((it.data as UserDataTips).status != 0) {
                        status1 = 1
                    }

                    var msg1 = msg
                    val tmpStatus = (it.data as UserDataTips).status
                    if (tmpStatus == 0) {
                        eventFun("通过")
                        return@subscribe
                    } else if (tmpStatus == 1) {
                        when (it.data) {
                            is UserDataTips -> {
                                // Status 1 shows a remaining count: vinCount for types "1" and
                                // "2", and oeCount for type "3". So type "3" with oeCount 5 puts 5
                                // into the message, and all three types share the same button
                                // labels.
                                when (type) {
                                    "1" -> {
                                        msg1 = "您的车辆定型查询剩余${(it.data as UserDataTips).vinCount}次  请及时关注！"
                                        btnLeftStr = "精准译码"
                                        btnRightStr = "快速充值"
                                    }
                                    "2" -> {
                                        msg1 = "您的车辆查询剩余${(it.data as UserDataTips).vinCount}次  请及时关注！"
                                        btnLeftStr = "精准译码"
                                        btnRightStr = "快速充值"
                                    }
                                    "3" -> {
                                        msg1 = "您的OE查询剩余${(it.data as UserDataTips).oeCount}次  请及时关注！"
                                        btnLeftStr = "精准译码"
                                        btnRightStr = "快速充值"
                                    }
                                    else -> {}
                                }
                            }
                        }
                    } else if (tmpStatus == 2) {
                        // For statuses 2 and 3, type "2" gets the same left label that statuses 4
                        // and 5 always use, while every other type gets a different one.
                        val tmpText = if (type != "2") {
                            "模糊译码"
                        } else {
                            "关闭"
                        }

                        msg1 = "您的当日数据用量已经到上限 \r\n 如果需要精准查询将另行扣费！"
                        btnLeftStr = tmpText
                        btnRightStr = "精准译码"

                    } else if (tmpStatus == 3) {
                        val tmpText = if (type != "2") {
                            "模糊译码"
                        } else {
                            "关闭"
                        }
                        msg1 = "您的数据用量不足 \r\n 如需精准译码请充值后再做操作！"
                        btnLeftStr = tmpText
                        btnRightStr = "快速充值"
                    } else if (tmpStatus == 4) {
                        msg1 = "您的当日数据用量已经到上限 \r\n 如果需要精准查询将另行扣费！"
                        btnLeftStr = "关闭"
                        btnRightStr = "精准译码"
                    } else if (tmpStatus == 5) {
                        msg1 = "您的数据用量不足 \r\n 如需精准译码请充值后再做操作！"
                        btnLeftStr = "关闭"
                        btnRightStr = "快速充值"
                    }
                    msg = msg1

                    //弹出余量提示框
                    if (status1 != 0 && (context as? Activity)?.isFinishing != true) {
                        // The dialog is shown unless context is an Activity that is finishing. A
                        // non-Activity context passes the check, because the safe cast gives null
                        // and null != true.
                        DialogPrompt()
                                .showDecodingDialog(
                                        context,
                                        "译码提示",
                                        msg,
                                        btnLeftStr,
                                        btnRightStr
                                ) { btn ->
                                    eventFun(btn)
                                }
                    }
                }, {
                    // Failures are only logged, so the caller gets no callback and no dialog
                    // appears.
                    Log.e("Throwable", it.message.toString())
                })
    }


}
