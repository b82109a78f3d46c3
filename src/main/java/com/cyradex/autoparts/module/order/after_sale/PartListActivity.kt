/*
 * Lets the user review the parts chosen for a return and enter a price for each before sending
 * them back. The selection arrives as a parcelable list in the intent and feeds PartListAdapter.
 * At first the total is unit price times return quantity. After that, each
 * ChangeCheckedItemCountEvent received recomputes the total from the entered prices. Submitting
 * posts the adapter's list in a PartListEvent over EventBus and closes the screen.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack
import com.cyradex.autoparts.beans.order.ApplyReturnInfoBean
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.utils.ToastMan
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PartListActivity : BaseActivityWithEditTextWithBack() {

    /**
     * Null until onCreate reads the extra. Both total methods dereference it with !!, so the
     * intent must carry "selectDetailList".
     */
    private var selectDetailList: ArrayList<ApplyReturnInfoBean.DetailListBean>? = null
    private lateinit var mPartListAdapter: PartListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_part_list_find)
        initView()
        // The isRegistered check avoids EventBus rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        selectDetailList = intent.getParcelableArrayListExtra("selectDetailList")
        initPartRecyclerView()
        findViewById<TextView>(R.id.btn_submit).singleClick {
            for (item in mPartListAdapter.data) {
                // Any row whose entered price is exactly 0.0 blocks submission. An empty list
                // passes the loop and posts an empty event.
                if (item.etPrice == 0.0) {
                    ToastMan.show("请输入合理的金额")
                    return@singleClick
                }
            }
            // The cast requires the adapter's data to be an ArrayList.
            EventBus.getDefault().post(PartListEvent(mPartListAdapter.data as ArrayList<ApplyReturnInfoBean.DetailListBean>))
            finish()
        }
    }

    private fun initPartRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_match_records).layoutManager = LinearLayoutManager(this)
        mPartListAdapter = PartListAdapter(R.layout.activity_part_list_item, selectDetailList)
        findViewById<RecyclerView>(R.id.rv_match_records).adapter = mPartListAdapter
        // Shows the initial total before any price has been entered.
        checkTotalPrice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartItemChangeEvent(event: PartListAdapter.ChangeCheckedItemCountEvent) {
        // Delivered on the main thread, so the total TextView can be updated directly.
        checkTotalEtPrice()
    }

    private fun checkTotalPrice() {
        var price: Double = 0.0
        for (item in selectDetailList!!) {
            // For example, price 12.5 × returnNum 2 plus 3.333 × 1 sums to 28.333.
            price += item.price * item.returnNum
        }
        Logger.e("这是第一次总价${price.toString()}")
        // A zero total shows a single space instead of "0.0".
        if (price == 0.0) {
            findViewById<TextView>(R.id.tv_total_money).text = " "
        } else {
            //注意异常
            val addStr = java.math.BigDecimal(price)
            // BigDecimal takes the double's exact binary value, rounds half up to two places and
            // converts back to a double. So 28.333 shows "28.33" and 28.10 shows "28.1".
            findViewById<TextView>(R.id.tv_total_money).text =
                addStr.setScale(2, java.math.BigDecimal.ROUND_HALF_UP).toDouble().toString()
        }
    }

    private fun checkTotalEtPrice() {
        var price: Double = 0.0
        for (item in selectDetailList!!) {
            // Unlike checkTotalPrice, entered prices are summed as they are, without multiplying
            // by returnNum.
            price += item.etPrice
        }
        Logger.e("这是总价${price.toString()}")
        if (price == 0.0) {
            findViewById<TextView>(R.id.tv_total_money).text = " "
        } else {
            //注意异常
            val addStr = java.math.BigDecimal(price)
            findViewById<TextView>(R.id.tv_total_money).text =
                addStr.setScale(2, java.math.BigDecimal.ROUND_HALF_UP).toDouble().toString()
        }
    }
}
