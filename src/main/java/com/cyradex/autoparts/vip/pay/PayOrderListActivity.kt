/*
 * Lists the user's pay orders page by page from NetWork.payApi. The list is filtered by a yyyy-MM
 * month from a time picker and a product type from PayOrderFilterPop. Pulling to refresh or
 * changing either filter calls refresh, which cancels pending requests, resets to page 1 and
 * replaces the list. Reaching the end of the list calls getChooseByMonth again to append the next
 * page. month, productType and currentPage are shared state read by every request, and isRefresh
 * tells the response handler whether to replace or append.
 */
package com.cyradex.autoparts.vip.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.vip.bean.PayType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 我的订单
 */
class PayOrderListActivity : BaseActivityWithBack(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, PayOrderListActivity::class.java))
        }
    }

    /**
     * Set to true by refresh and to false by load-more. Each request copies it at send time, so
     * the response uses the mode it was sent with.
     */
    private var isRefresh = false
    private lateinit var ivMonth:ImageView
    private lateinit var ivType:ImageView
    private lateinit var tvMonth:TextView
    private lateinit var tvType:TextView

    private var payOrderAdapter = PayOrderAdapter()
    /**
     * Formatted as yyyy-MM. It starts as the current month and is changed only by the time picker.
     */
    private var month = ""
    /**
     * Holds the beanId from the type filter. Its empty start matches the id of the popup's first
     * entry.
     */
    private var productType = ""
    /**
     * Always points at the next page to request. It goes back to 1 on refresh and goes up by one
     * after each successful response.
     */
    private var currentPage = 1
    /**
     * Clearing it in refresh drops any response still in flight, so an old page cannot be added to
     * a newly reset list.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_order_list)
        initView()

        val rvList = findViewById<RecyclerView>(R.id.rv_order_list)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.isNestedScrollingEnabled = false
        rvList.adapter = payOrderAdapter
        // Binding the adapter to the RecyclerView lets the later setEmptyView calls inflate the
        // layout from its id against this list.
        payOrderAdapter.bindToRecyclerView(findViewById(R.id.rv_order_list))
        val swipe = findViewById<SwipeRefreshLayout>(R.id.swipe)
        swipe.setColorSchemeColors(swipe.resources.getColor(R.color.colorRed))
        swipe.setOnRefreshListener { refresh() }
        // Shows the spinner for the first load. Every response, success or error, turns it off.
        swipe.isRefreshing = true

        ivMonth = findViewById(R.id.iv_month)
        ivType = findViewById(R.id.iv_type)
        tvMonth = findViewById(R.id.tv_month)
        tvType = findViewById(R.id.tv_type)
        // The month label is overwritten below with the current month; only the type label keeps
        // this text.
        tvMonth.text = "全部"
        tvType.text = "全部"
        findViewById<LinearLayout>(R.id.ll_month).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_type).setOnClickListener(this)
        payOrderAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, _, _ -> })
        payOrderAdapter.setOnLoadMoreListener(
            {
                isRefresh = false
                getChooseByMonth()
            }, findViewById(R.id.rv_order_list))
        var sdf: SimpleDateFormat = java.text.SimpleDateFormat("yyyy-MM")
        var date = Calendar.getInstance().time
        month = sdf.format(date)
        tvMonth.text = month
        refresh()
    }

    private fun refresh() {
        // Cancels pending requests before the page and mode reset, so they cannot update the list
        // afterwards.
        disposables.clear()
        currentPage = 1
        isRefresh = true
        getChooseByMonth()
    }

    fun getChooseByMonth() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("current", currentPage)
        jsonObject.addProperty("size", 10)
        jsonObject.addProperty("month", month)
        jsonObject.addProperty("BusinessSourceEnum", "30")
        jsonObject.addProperty("productType", productType)
        // Captured now because isRefresh can change before the response arrives, for example if a
        // load-more starts meanwhile.
        val refreshing = isRefresh
        disposables.add(NetWork.payApi
            .getPayOrderList(RequestBodyFactory.create(jsonObject))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                currentPage++
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                var payOrderList = bean.data.records
                // A refresh replaces the data and skips the end check. A load-more appends and
                // updates the footer.
                if (refreshing) {
                    payOrderAdapter.setNewData(payOrderList)
                    isRefresh = false
                } else {
                    // currentPage now points at the next page to request
                    if (bean.data.pages < currentPage) {
                        // For example, with pages = 3: after the refresh, currentPage is 2.
                        // Loading page 2 makes it 3, and since 3 < 3 is false, loadMoreComplete is
                        // called. Loading page 3 makes it 4, and since 3 < 4, loadMoreEnd is
                        // called.
                        payOrderAdapter.loadMoreEnd()
                    } else {
                        payOrderAdapter.loadMoreComplete()
                    }
                    if (!bean.data.records.isEmpty()){
                        payOrderAdapter.addData(payOrderList)
                    }
                }
                // Checked on both paths, so a filter that returns nothing still shows the empty
                // layout.
                if (payOrderAdapter.data.isEmpty()) {
                    payOrderAdapter.setEmptyView(R.layout.layout_empty)
                }
            }, { e ->
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                // Lets the user retry loading from the footer. currentPage is not advanced, so the
                // retry asks for the same page.
                payOrderAdapter.loadMoreFail()
                if (payOrderAdapter.data.isEmpty()) {
                    payOrderAdapter.setEmptyView(R.layout.layout_empty)
                }
            }))
    }

    override fun onDestroy() {
        // Clearing it stops pending subscriptions from touching views after the activity is gone.
        disposables.clear()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_month -> {
                val c = Calendar.getInstance()
                // Picks only year and month. The years run from 2022 to the current year, and the
                // picker opens on today.
                val popup = TimePickerPopup(this@PayOrderListActivity)
                    .setMode(TimePickerPopup.Mode.YM)
                    .setDefaultDate(c)
                    .setYearRange(2022, c.get(Calendar.YEAR))
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeChanged(date: Date) {

                        }

                        // Sets the month label to the same yyyy-MM string that is sent as month,
                        // then reloads from page 1.
                        override fun onTimeConfirm(date: Date, view: View) {
                            var sdf: SimpleDateFormat = java.text.SimpleDateFormat("yyyy-MM")
                            var dateStr = sdf.format(date)
                            month = dateStr
                            tvMonth.text = month
                            refresh()
                        }

                        override fun onCancel() {

                        }

                    })
                XPopup.Builder(this@PayOrderListActivity).borderRadius(30f).asCustom(popup).show()
            }
            R.id.ll_type -> {
                var typePop = PayOrderFilterPop(this@PayOrderListActivity)
                // A new popup is made on each tap, so the current filter is passed in again to
                // preselect it.
                typePop.setCheck(productType)
                typePop.setListener(object : PayOrderFilterPop.PayTypeClickListener{
                    override fun click(payType: PayType) {
                        productType = payType.beanId
                        tvType.text = payType.beanCate
                        refresh()
                        // Dismissing here is needed because the popup's Confirm button does not
                        // close it.
                        typePop.dismiss()
                    }

                })
                XPopup.Builder(this@PayOrderListActivity).borderRadius(30f).asCustom(typePop).show()
            }
        }
    }

}
