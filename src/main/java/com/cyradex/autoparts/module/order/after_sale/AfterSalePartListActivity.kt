/*
 * Shows a read-only list of returned parts handed over through the launch intent, using a buyer or
 * a seller item layout and adapter. launch puts the list into a Bundle and the flag into the
 * extras. onCreate reads both back through property delegates, builds only the adapter that
 * matches the flag, and attaches it to the RecyclerView with load-more turned off, because the
 * whole list arrives at once.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.order.OrderReturnDetailVO
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.extraParcelArrayList

/**
 * 退货零件列表，按买方/卖方使用不同的列表适配器
 */
class AfterSalePartListActivity : BaseActivityWithBack() {

    /**
     * Written by launch; true is passed as the fallback, matching launch's default for isBuyer.
     */
    private val isBuyer : Boolean by extraBoolean(PARAM_IS_BUYER, true)
    /**
     * Only one of these two lateinit adapters is assigned in onCreate, chosen by isBuyer, so
     * reading the other one would throw.
     */
    private lateinit var mBuyerPartAdapter : AfterSaleDetailBuyerPartAdapter
    private lateinit var mSellerPartAdapter : AfterSaleDetailSellerPartAdapter
    /**
     * Both adapters receive this same list instance that launch put into the bundle.
     */
    private val list : ArrayList<OrderReturnDetailVO> by extraParcelArrayList(PARAM_LIST)



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_after_sale_part_list)
        initView()

        if(isBuyer){
            mBuyerPartAdapter = AfterSaleDetailBuyerPartAdapter(R.layout.item_after_sale_detail_part_buyer,list)
            mBuyerPartAdapter.apply {
                // No further pages are fetched here, so load-more stays off.
                setEnableLoadMore(false)
            }

        }
        else{
            mSellerPartAdapter = AfterSaleDetailSellerPartAdapter(R.layout.item_after_sale_detail_part_seller,list)
            mSellerPartAdapter.apply {
                setEnableLoadMore(false)
            }
        }



        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(this@AfterSalePartListActivity)
            // Uses the same isBuyer test as the branch above, so only the adapter that was
            // assigned is ever read.
            adapter = if(isBuyer) mBuyerPartAdapter else mSellerPartAdapter
        }

    }

    companion object{
        private const val PARAM_LIST = "extra_param_list"
        private const val PARAM_IS_BUYER = "extra_param_is_buyer"

        @JvmStatic
        @JvmOverloads
        fun launch(context: Context,list : ArrayList<OrderReturnDetailVO>,isBuyer : Boolean = true) {
            val intent = Intent(context, AfterSalePartListActivity::class.java)
            val bundle = Bundle().apply {
                // The list goes in through a Bundle merged by putExtras, while the flag goes
                // directly into the extras, so both end up in the same intent extras.
                putParcelableArrayList(PARAM_LIST,list)
            }
            intent.putExtra(PARAM_IS_BUYER,isBuyer)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
