/*
 * Shows a paged list of fee bills for one month together with that month's spending total.
 * onCreate wires the list, pull-to-refresh and load-more to getPayBill, sets the month to the
 * current year-month and starts a refresh. Each getPayBill call sends one JSON body built from
 * currentPage and month to two endpoints: one fills the total text and the other fills the list.
 * Picking a month triggers refresh, which cancels pending requests and resets paging, so month,
 * currentPage and isRefresh are state shared by every request.
 */
package com.cyradex.autoparts.vip.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.vip.bean.AccountBalanceBean
import com.cyradex.autoparts.vip.bean.PayBillBaseBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_fee_bill_list.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FeeBillListActivity : BaseActivityWithBack(), View.OnClickListener {

    private var payBillAdapter = PayBillAdapter()
    private lateinit var ivMonth: ImageView
    private lateinit var tvMonth: TextView
    private var month = ""
    /**
     * Tells a list reply whether to replace the adapter data or append to it.
     */
    private var isRefresh = false
    /**
     * 1-based, and advanced after each successful list reply, so it always names the next page to
     * fetch.
     */
    private var currentPage = 1
    private val disposables = CompositeDisposable()

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, FeeBillListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fee_bill_list)
        initView()

        rv_order_list.apply {
            layoutManager = LinearLayoutManager(this@FeeBillListActivity)
            addOnScrollListener(RecyclerViewOnScrollListener())
            isNestedScrollingEnabled = false
            adapter = payBillAdapter
        }
        payBillAdapter.bindToRecyclerView(rv_order_list)
        swipe.apply {
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener {
                refresh()
            }
            // Starts true so the spinner shows during the first load, which refresh below starts.
            isRefreshing = true
        }
        ivMonth = findViewById(R.id.iv_month)
        tvMonth = findViewById(R.id.tv_month)
        tvMonth.text = "全部"
        ll_month.setOnClickListener(this)

        payBillAdapter.setOnItemChildClickListener { adapter, view, position ->

        }

        // Clearing isRefresh makes the next reply append to the list instead of replacing it.
        payBillAdapter.setOnLoadMoreListener({
            isRefresh = false
            getPayBill()
        }, rv_order_list)

        month = SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().time)
        tvMonth.text = month
        refresh()
    }

    fun getPayBill() {
        // The page size is fixed at 10, and both endpoints receive this same body.
        val jsonObject = JsonObject().apply {
            addProperty("current", currentPage)
            addProperty("size", 10)
            addProperty("month", month)
            addProperty("month", month)
        }

        disposables.add(NetWork.payApi
            .getBeansByMoth(
                RequestBodyFactory.create(jsonObject)
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    Log.e("isSuccess", it.toString())
                    tv_beans.text =
                        "支出 ${(it.data as AccountBalanceBean).accountBalanceCount}袋鼠豆"
                }


            }, {
            }))

        // The flag is copied before subscribing, so the reply acts on the mode that was in effect
        // when the request was sent.
        val refreshing = isRefresh
        disposables.add(NetWork.payApi
            .getFeeBillList(
                RequestBodyFactory.create(jsonObject)
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                currentPage++
                swipe.isRefreshing = false
                val billList = (it.data as PayBillBaseBean).records
                // A refresh reply replaces the data. An appended reply ends or completes load-more
                // by comparing pages with currentPage: with pages 3, the third page lifts
                // currentPage to 4 and ends load-more, while the second page lifts it to 3 and
                // keeps load-more open.
                if (refreshing) {
                    payBillAdapter.setNewData(billList)
                    isRefresh = false
                } else {
                    // currentPage has already been advanced past the page just received
                    if ((it.data as PayBillBaseBean).pages < currentPage) {
                        payBillAdapter.loadMoreEnd()
                    } else {
                        payBillAdapter.loadMoreComplete()
                    }
                    if (billList.isNotEmpty()) {
                        payBillAdapter.addData(billList)
                    }
                }
                if (payBillAdapter.data.isEmpty()) {
                    payBillAdapter.setEmptyView(R.layout.layout_empty)
                }
            }) {
                // A failed first page only stops the spinner; a failed later page also marks
                // load-more as failed.
                swipe.isRefreshing = false
                if (currentPage != 1) {
                    payBillAdapter.loadMoreFail()
                }
            })
    }

    private fun refresh() {
        // Clearing first drops any pending replies for the old month or page, so a late reply
        // cannot append to the fresh list.
        disposables.clear()
        currentPage = 1
        isRefresh = true
        getPayBill()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_month -> {
                val startTime = Calendar.getInstance()
                XPopup.Builder(this).borderRadius(30f)
                    .asCustom(
                        TimePickerPopup(this)
                            .setMode(TimePickerPopup.Mode.YM)
                            .setDefaultDate(
                                startTime
                            )
                            .setYearRange(2022, startTime.get(Calendar.YEAR))
                            .setTimePickerListener(object : TimePickerListener {
                                // The confirmed month is formatted as yyyy-MM, shown in tvMonth
                                // and reloaded from page 1.
                                override fun onTimeConfirm(date: Date, view: View) {
                                    month = SimpleDateFormat("yyyy-MM").format(date)

                                    tvMonth.text = month
                                    refresh()
                                }

                                override fun onTimeChanged(date: Date) {

                                }

                                override fun onCancel() {
                                }

                            })
                    ).show()

            }
        }
    }
}
