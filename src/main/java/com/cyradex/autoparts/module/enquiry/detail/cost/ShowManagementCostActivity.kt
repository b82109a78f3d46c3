/*
 * Loads the management-cost breakdown for one enquiry and shows it as an expandable list. launch
 * passes the enquiry id as an extra, and onCreate finishes at once if the id is missing. Otherwise
 * onCreate sets up the toolbar and ManagementCostAdapter before requesting data. The request runs
 * behind a loading dialog and turns each returned bean into a header with one content child. It
 * then expands the first header and copies each fixed part's count onto its quoted parts for the
 * nested list.
 */
package com.cyradex.autoparts.module.enquiry.detail.cost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.beans.enquiry.ManagementCostBean
import com.cyradex.autoparts.beans.enquiry.ManagementCostContentBean
import com.cyradex.autoparts.beans.enquiry.ManagementCostHeaderBean
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.extentions.newLoadingDialog
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

class ShowManagementCostActivity : BaseActivity() {

    /**
     * Read from the extra that launch writes under PARAM_INQUIRY_ID.
     */
    private val inquiryId: String? by extraString(PARAM_INQUIRY_ID, "")
    private lateinit var mAdapter: ManagementCostAdapter

    /**
     * Created on first use. dismissLoadingDialog also creates it if it has never been shown.
     */
    private val loadingDialog by lazy { newLoadingDialog() }
    fun dismissLoadingDialog() = loadingDialog.dismiss()
    fun showLoadingDialog(msg: String? = null) {
        // Showing is skipped once the activity is finishing. The message is set only when one is
        // passed.
        if (!isFinishing) {
            loadingDialog.show()
            if (msg != null) {
                loadingDialog.setMessage(msg)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_management_cost)

        // Finishes and returns before any view setup, so no request runs without an id.
        if (inquiryId.isNullOrEmpty()){
            ToastMan.show("询价单 ID 获取失败！")
            finish()
            return
        }

        initView()
        initRecyclerView()
        // Request data
        requestData()
    }

    private fun initRecyclerView() {
        // Starts empty. requestData later replaces the list through setNewData.
        mAdapter = ManagementCostAdapter(ArrayList())
        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter
        // 默认第一项展开
        mAdapter.expand(0)
    }

    private fun initView() {
        initToolbar()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home closes the screen, and the call still falls through to the superclass.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun requestData() {
        showLoadingDialog()
        // Fetches the cost detail for this enquiry with a fixed second argument of "1". Both the
        // success and error callbacks dismiss the loading dialog first.
        NetWork.enquiryDetailsApi
            .getInsManagementCostDetail(inquiryId, "1")
            .async(this)
            .subscribe({
                dismissLoadingDialog()
                if (it.isSuccess) {
                    // setNewData puts in only the headers; a header's content row is inserted when
                    // it is expanded, so expand(0) opens the first organisation.
                    mAdapter.setNewData(formatData(it.data))
                    // The count loop below mutates the same fixedPartVOS lists that formatData
                    // hands to the content beans when they are non-null. The adapter's fee sum and
                    // the nested list therefore read these counts once the rows bind.
                    mAdapter.expand(0)
                    // 给配件添加数量，供 二级列表项适配器 显示
                    it.data.forEach { bean ->
                        bean.fixedPartVOS?.forEach { fixedPart ->
                            fixedPart.partQuoteBaseDTOS?.forEach { partBean ->
                                partBean.count = fixedPart.count
                            }
                        }
                    }
                } else {
                    ToastMan.show("获取失败，请稍后再试！")
                }
            }) {
                dismissLoadingDialog()
                Logger.e("get management cost error : ${it.message}")
                ToastMan.show("获取失败，请稍后再试！")
            }
    }

    /**
     * Builds one header per bean, in server order, each holding a single content child. Missing
     * quoted counts become "0", missing texts become "", and a missing parts list becomes an empty
     * one. The three price totals pass through the format("0.00") extension.
     */
    private fun formatData(data: List<ManagementCostBean>): MutableList<MultiItemEntity> {
        val result = mutableListOf<MultiItemEntity>()
        data.forEach {
            // Level-1: Header
            val lv1 = ManagementCostHeaderBean(it.orgName ?: "")
            // Level-2: Content
            val lv2 = ManagementCostContentBean(
                it.originPriceTotal.format("0.00"),
                it.originalQuoted ?: "0",
                it.brandPriceTotal.format("0.00"),
                it.brandQuoted ?: "0",
                it.carPartsPriceTotal.format("0.00"),
                it.carPartsQuoted ?: "0",
                it.remark ?: "",
                it.quoteDate ?: "",
                it.totalCount ?: "",
                it.quality ?: "",
                it.additionalManagementFee ?: "",
                it.fixedPartVOS ?: arrayListOf()
            )
            lv1.addSubItem(lv2)
            result.add(lv1)
        }
        return result
    }

    companion object {
        private const val PARAM_INQUIRY_ID = "inquiry_id"

        /**
         * Writes the id under the same key that inquiryId reads, then starts the screen from the
         * given context.
         */
        fun launch(context: Context, inquiryId: String) {
            val intent = Intent(context, ShowManagementCostActivity::class.java)
            intent.putExtra(PARAM_INQUIRY_ID, inquiryId)
            context.startActivity(intent)
        }
    }

}
