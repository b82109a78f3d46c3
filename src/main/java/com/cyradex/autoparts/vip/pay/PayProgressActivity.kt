/*
 * Shows a payment-result screen that polls the server for one order's status during a 10-second
 * countdown ring. onCreate builds the timer and the help text, then starts payStart after a short
 * delay; each change in the tick's three-second bucket fires getOrderStatus. A status of 30 calls
 * paySuccess, which sets isSuccess and swaps to the success layout. Any other reply or error
 * increments reqStatusTimes, which payWait checks when the countdown ends. All callbacks run on
 * the main thread and share these fields.
 */
package com.cyradex.autoparts.vip.pay

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar

import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.vip.bean.PayStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.math.ceil

class PayProgressActivity : BaseActivityWithBack(), View.OnClickListener {

    /**
     * Once true, onFinish no longer calls payWait.
     */
    var isSuccess = false

    /**
     * Counts non-success replies and errors; payWait switches views only when this exceeds 3.
     */
    private var reqStatusTimes = 0

    private var orderCode: String = ""
    lateinit var tvStatus: TextView
    private lateinit var toolbar: Toolbar
    lateinit var circularProgressBar: CircularProgressBar
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var ivSuccess: AppCompatImageView
    private lateinit var llPayWait: LinearLayout
    private lateinit var llPaySuccess: LinearLayout
    private lateinit var tvDesc: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_progress)
        initView()
        circularProgressBar = findViewById(R.id.cc_pgb)
        tvStatus = findViewById(R.id.tv_status)
        ivSuccess = findViewById(R.id.iv_success)
        llPayWait = findViewById(R.id.ll_pay_wait)
        llPaySuccess = findViewById(R.id.ll_pay_success)
        toolbar = findViewById(R.id.toolbar)
        tvDesc = findViewById(R.id.tv_desc)
        // If the extra is missing, toString on the null result gives the text "null", which is
        // then sent as the order code.
        orderCode = intent.getStringExtra("orderCode").toString()
        // Matches the 10000 ms timer, so progress set from millisUntilFinished drains the ring to
        // empty.
        circularProgressBar.progressMax = 10000f
        // Starts above the largest bucket, 3, so the first tick always queries.
        var oldTime = 4
        countDownTimer = object : CountDownTimer(10000L, 10L) {
            override fun onFinish() {
                if (!isSuccess) {
                    payWait()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                //秒
                val time = ceil(millisUntilFinished / 1000.0)
                tvStatus.text = "${time.toInt()}S"
                tvStatus.textSize = 36f
                circularProgressBar.progress = millisUntilFinished.toFloat()
                //拿到时间去隔一段时长调一次订单状态
                val times = (time / 3).toInt()

                if (oldTime != times) {
                    Log.e("times", times.toString())
                    getOrderStatus()
                    oldTime = times
                }
            }

        }
        findViewById<View>(R.id.tv_pay_with_problem).setOnClickListener(this)
        findViewById<View>(R.id.tv_pay_finish).setOnClickListener(this)
        findViewById<View>(R.id.tv_go_to_use).setOnClickListener(this)
        tvDesc.text = getSsbContent("支付成功5-10分钟内新权益生效，如有咨询/退款/权益未生效等\n相关问题，请联系客服电话：")
        tvDesc.movementMethod = LinkMovementMethod.getInstance()
        tvStatus.setOnClickListener(this)
        // Posts to the main looper, so the countdown starts 100 ms after onCreate returns.
        Handler().postDelayed({
            payStart()
        }, 100)
    }

    fun getSsbContent(content: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(content)
        ssb.append("400-0102-003")
        val colorSpan = ForegroundColorSpan(Color.parseColor("#ff7b00"))
        // Both spans start at the first '4' and the clickable one ends after the first '3', so the
        // prompt text must contain neither digit before the appended number.
        ssb.setSpan(colorSpan, ssb.toString().indexOf("4"), ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AlertDialog.Builder(this@PayProgressActivity)
                    .setTitle("提示")
                    .setMessage("是否拨打：400-0102-003 ?")
                    .setPositiveButton("确认") { di: DialogInterface, _: Int ->
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-010-2003")))
                        di.dismiss()
                    }.create().show()
            }
        }, ssb.toString().indexOf("4"), ssb.toString().indexOf("3") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * 获取当前订单状态
     */
    fun getOrderStatus() {
        NetWork.payApi.getOrderStatus(orderCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it: BaseBean<PayStatus> ->
                //支付成功
                if (it.data.status == 30) {
                    // Success cancels the timer, so no further queries are made.
                    paySuccess()
                } else {
                    reqStatusTimes++
                }
            }, {
                reqStatusTimes++
                Log.e("Throwable", it.message.toString())
            })
    }

    fun payStart() {
        // Runs the finish logic once before starting. With more than three failures this would
        // show the waiting text, but the layouts are hidden again below.
        countDownTimer.onFinish()
        ivSuccess.visibility = View.GONE
        circularProgressBar.visibility = View.VISIBLE
        tvStatus.visibility = View.VISIBLE
        tvStatus.textSize = 36f
        tvStatus.text = "10S"
        countDownTimer.start()
        llPayWait.visibility = View.GONE
        llPaySuccess.visibility = View.GONE
    }

    /**
     * 请求支付状态失败
     */
    fun payWait() {
        //切换视图
        if (reqStatusTimes > 3) {
            circularProgressBar.progress = 0F
            tvStatus.textSize = 16f
            tvStatus.text = "请稍等..."
            llPayWait.visibility = View.VISIBLE
            llPaySuccess.visibility = View.GONE
        }
    }

    /**
     * 已支付
     */
    fun paySuccess() {
        isSuccess = true
        // isSuccess is already true here, so this call does not reach payWait.
        countDownTimer.onFinish()
        countDownTimer.cancel()
        toolbar.title = "支付成功"
        ivSuccess.visibility = View.VISIBLE
        circularProgressBar.visibility = View.GONE
        tvStatus.visibility = View.GONE
        llPayWait.visibility = View.GONE
        llPaySuccess.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Stops ticks from updating views and sending queries after the screen is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_pay_with_problem -> {
                AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否拨打：400-0102-003 ?")
                    .setPositiveButton("确认") { di: DialogInterface, _: Int ->
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-010-2003")))
                        // The status text is also registered as a click target, but no branch
                        // matches it, so tapping it does nothing.
                        di.dismiss()
                    }.create().show()
            }
            R.id.tv_pay_finish -> {
                // Applies the waiting-view check before leaving for the main screen.
                countDownTimer.onFinish()
                MainActivity.launch(this, 3)
            }
            R.id.tv_go_to_use -> {
                MainActivity.launch(this, 3)
            }
        }
    }

    companion object {
        /**
         * Passes the order code under the same extra key that onCreate reads.
         */
        fun launch(context: Context, orderCode: String) {
            val intent = Intent(context, PayProgressActivity::class.java).apply {
                putExtra("orderCode", orderCode)
            }
            context.startActivity(intent)
        }
    }

}
