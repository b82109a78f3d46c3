/*
 * Shows the car owner's list of earlier quotes for one vehicle and inquiry. launch packs the VIN
 * and inquiry id into Intent extras, and the delegated properties read them back. onCreate builds
 * the list with HistoricalQuoteAdapter and calls getHistoricalQuote, which posts both ids as a
 * JSON body and hands the returned list to the adapter. Tapping a row opens PreviewActivity with
 * that row's ifSameQuoteName flag and quoteId.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extentions.Otherwise
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory

/**
 * 车主端-查看历史报价
 */
class HistoricalQuoteActivity : BaseActivityWithBack() {
    private val vin by extraString(EXTRA_PARAM_VIN, "") // 车辆识别码
    private val inquiryid by extraString(EXTRA_PARAM_INQUIRYID, "")
    private lateinit var mAdapter: HistoricalQuoteAdapter

    companion object {
        fun launch(context: Context, vin: String, inquiryid: String) {
            val intent = Intent(context, HistoricalQuoteActivity::class.java)
            intent.putExtra(EXTRA_PARAM_VIN, vin)
            intent.putExtra(EXTRA_PARAM_INQUIRYID, inquiryid)
            context.startActivity(intent)
        }

        private const val EXTRA_PARAM_VIN = "vin"
        private const val EXTRA_PARAM_INQUIRYID = "inquiryid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_historical_quote)
        // The adapter is lateinit, so it must be assigned before the click listener or
        // getHistoricalQuote touch it.
        mAdapter = HistoricalQuoteAdapter()
        initView()
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter
        // position indexes the adapter's current data, so the row passed on is the one last set by
        // setNewData.
        mAdapter.setOnItemClickListener { _, _, position ->
            PreviewActivity.launch(this, mAdapter.data[position].ifSameQuoteName, mAdapter.data[position].quoteId)
        }
        getHistoricalQuote()
    }

    fun getHistoricalQuote() {
        showNewLoading()
        // 仅创建请求，未订阅
        NetWork.historicalQuoteApi.getHistoricalQuote(RequestBodyFactory.create("vin", vin))
        val json = JsonObject()
        json.addProperty("vin", vin)
        // The request body uses the key inquiryId, while the Intent extra key is inquiryid.
        json.addProperty("inquiryId", inquiryid)
        NetWork.historicalQuoteApi.getHistoricalQuote(RequestBodyFactory.create(json))
            .async(this)
            .subscribe({ bean ->
                dismissNewLoading()
                // Only a successful response replaces the list. A failed one leaves any rows
                // already shown and reports bean.code and bean.message through onRequestFail.
                val ext = if (bean.isSuccess) {
                    mAdapter.setNewData(bean.data)
                    TransferData(Unit)
                } else {
                    Otherwise
                }
                when (ext) {
                    is Otherwise -> onRequestFail(bean.code, bean.message)
                    is TransferData -> ext.data
                }
            }, {
                // A network error closes the screen instead of showing an empty list.
                dismissNewLoading()
                finish()
            })
    }


}
