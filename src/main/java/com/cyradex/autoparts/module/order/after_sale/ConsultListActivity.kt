/*
 * Shows the consultation messages of one after-sale order in a vertical list. A caller starts the
 * screen through launch with the order id, and orderId reads that id back from the intent extras.
 * onCreate rejects an empty id, then builds the adapter and the list. getData then fetches the
 * messages once from the after-sale API and either fills the adapter or shows the empty layout.
 * mAdapter is only assigned after the id check, so getData must never run before that point.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.otherwise
import com.cyradex.autoparts.extentions.yes
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

class ConsultListActivity : BaseActivityWithBack() {

    companion object {
        private const val PARAM_ID = "extra_param_id"

        /**
         * Stores the id under PARAM_ID, the same key orderId reads, so both sides must use that
         * constant.
         */
        fun launch(context: Context, id: String) {
            Intent(context, ConsultListActivity::class.java).apply {
                putExtra(PARAM_ID, id)
            }.let { context.startActivity(it) }
        }
    }

    /**
     * Falls back to an empty string when the extra is missing, and onCreate treats that as an
     * error.
     */
    private val orderId: String by extraString(PARAM_ID, "")

    private lateinit var mAdapter: ConsultListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consult_list)
        initView()

        // Returning here leaves mAdapter unassigned, which only works because getData is skipped
        // as well.
        if (orderId.isEmpty()) {
            ToastMan.show("获取订单信息出错！")
            finish()
            return
        }

        mAdapter = ConsultListAdapter(R.layout.item_consult_list_msg, arrayListOf())
        // Load-more is turned off because the whole list arrives in a single request.
        mAdapter.setEnableLoadMore(false)

        findViewById<RecyclerView>(R.id.rv_list).run {
            layoutManager = LinearLayoutManager(this@ConsultListActivity)
            adapter = mAdapter
        }

        getData()
    }

    private fun getData() {
        showNewLoading()
        NetWork.afterSaleApi.getConsultList(orderId)
            .doAfterTerminate {
                dismissNewLoading()
            }.async(this)
            .subscribe({
                if (it.isSuccess) {
                    // An empty result clears any old rows and puts the empty layout in place of a
                    // blank list.
                    it.data.isNotEmpty().yes {
                        mAdapter.setNewData(it.data)
                    }.otherwise {
                        mAdapter.setNewData(null)
                        mAdapter.setEmptyView(
                            R.layout.layout_empty,
                            findViewById<RecyclerView>(R.id.rv_list)
                        )
                    }
                } else {
                    // A server-side failure goes to onRequestFail with its code and message.
                    // Transport errors are logged, shown to the user and leave the empty layout.
                    onRequestFail(it.code, it.message)
                }
            }, {
                Logger.e("get consult list error : ${it.message}")
                ToastMan.show("获取咨询列表失败！")
                mAdapter.setEmptyView(
                    R.layout.layout_empty,
                    findViewById<RecyclerView>(R.id.rv_list)
                )
            })
    }
}
