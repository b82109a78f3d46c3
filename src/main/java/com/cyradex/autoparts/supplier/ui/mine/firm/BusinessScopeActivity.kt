/*
 * Shows the business scope as wrapping chips, fetched once when the screen opens. onCreate builds
 * an empty adapter and attaches it under a flexbox layout, then starts the request. The response
 * is observed on the main thread, where mConsumer either fills the adapter or shows an empty view.
 * The loading dialog is hidden on both success and error.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.newLoadingDialog
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.supplier.beans.BaseBean
import com.cyradex.autoparts.supplier.network.NetWork
import com.cyradex.autoparts.supplier.view.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class BusinessScopeActivity : BaseActivityWithBack() {

    private lateinit var mBusinessScopeAdapter: BusinessScopeAdapter

    /**
     * Built on first use, so dismissing before any show still creates the dialog.
     */
    private val loadingDialog: LoadingDialog by lazy {
        this.newLoadingDialog()
    }

    /**
     * 关闭loadingDialog
     */
    fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    /**
     * 显示loadingDialog
     */
    fun showLoadingDialog(msg: String? = null) {
        loadingDialog.show()
        // Only a non-null msg replaces the dialog's text. requestData passes none, so the default
        // text stays.
        when {
            msg != null -> {
                loadingDialog.setMessage(msg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_scope)
        initView()
        // Must be assigned before requestData, because mConsumer writes to this adapter when the
        // response arrives.
        mBusinessScopeAdapter = BusinessScopeAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.recycle).run {
            // Items flow left to right in rows and wrap onto new lines, packed toward the start
            // edge.
            layoutManager = FlexibleFlexboxLayoutManager(this@BusinessScopeActivity).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.STRETCH
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = mBusinessScopeAdapter
        }
        requestData()
    }

    private fun requestData() {
        // Called before disposable is replaced by the new subscription.
        unsubscribe()
        showLoadingDialog()
        // The request runs on the io scheduler and delivers on the main thread, since both
        // consumers touch views.
        disposable = NetWork.businessScopeApi.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mConsumer, Consumer {
                    dismissLoadingDialog()
                    Logger.e("business scope api error:${it.message}")
                })
    }

    /**
     * Initialized with the activity like other properties, so it exists before onCreate subscribes
     * with it.
     */
    private var mConsumer = Consumer<BaseBean<MutableList<String>?>> {
        dismissLoadingDialog()
        if (it.isSuccess) {
            val list = it.data
            // A null or empty list shows layout_empty in the RecyclerView and leaves the adapter's
            // empty data as it is.
            if (list == null || list.isEmpty())
                mBusinessScopeAdapter.setEmptyView(R.layout.layout_empty, findViewById<RecyclerView>(R.id.recycle))
            else {
                mBusinessScopeAdapter.setNewData(list)
            }
        } else onRequestFail(it.code, it.message)
    }
}
