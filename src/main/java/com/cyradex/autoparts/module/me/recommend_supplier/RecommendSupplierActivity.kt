/*
 * Shows a paged list of recommended suppliers, with pull-to-refresh and load-more. Each request
 * asks for page pageNo, eight items at a time, on the io scheduler and handles the result on the
 * main thread. requestSuccess appends the page or replaces the list. pageNo is the only paging
 * state: a successful response advances it, and onRefresh resets it, both for a swipe and for a
 * SaveRecommendSupplierEvent. The submit button opens EditRecommendSupplierActivity with edit set
 * to true. EventBus registration happens in onCreate and is undone in onDestroy.
 */
package com.cyradex.autoparts.module.me.recommend_supplier

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.ButterKnife
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.me.RecommendSupplierListBean
import com.cyradex.autoparts.event.SaveRecommendSupplierEvent
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_recommend_supplier.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommendSupplierActivity : BaseActivityWithBack(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var mAdapter: RecommendSupplierAdapter
    /**
     * Next page to request, starting at 1. Only a successful response advances it, so a failed or
     * rejected request repeats the same page.
     */
    private var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommend_supplier)
        ButterKnife.bind(this)
        initView()
        swipe.setOnRefreshListener(this)
        mAdapter = RecommendSupplierAdapter(R.layout.activity_recommend_supplier_item, null)
        // Load-more reuses requestData, which fetches whatever page pageNo currently holds.
        mAdapter.setOnLoadMoreListener({
            requestData()
        }, recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = mAdapter
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        btn_submit.singleClick {
            val intent = Intent(this, EditRecommendSupplierActivity::class.java)
            intent.putExtra("edit", true)
            startActivity(intent)
        }

        // Initial load of page 1.
        requestData()
    }

    override fun onRefresh() {
        pageNo = 1
        requestData()
    }

    private fun requestData() {
        disposable = NetWork.editRecommendSupplierApi
            .getList(pageNo, 8)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                changeSwipe()
                if (it != null) {
                    // A non-success response only shows the server message and leaves the list and
                    // pageNo unchanged.
                    if (it.isSuccess()) requestSuccess(it.data as BasePageBean<RecommendSupplierListBean>)
                    else it.message.let { mes ->
                        ToastMan.show(
                            mes
                        )
                    }
                }
            }, Consumer {
                changeSwipe()
                // loadMoreFail lets the user retry the same page from the footer.
                mAdapter.loadMoreFail()
                Logger.e("get recommend supplier list error:${it.message}")
            })
    }

    private fun requestSuccess(data: BasePageBean<RecommendSupplierListBean>) {
        // Example with pages = 3: the first success makes pageNo 2, and since 2 > 3 is false,
        // load-more stays on. The third success makes pageNo 4, which is greater than 3, so
        // loadMoreEnd stops further loads.
        pageNo++
        if (pageNo > data.pages) mAdapter.loadMoreEnd()
        else mAdapter.loadMoreComplete()
        if (data.records != null) {
            if (pageNo == 2) {//这里第一次请求的时候pageNumber自增为2了
                if (data.records.size == 0) {
                    mAdapter.setNewData(null)
                    // The first page came back empty, so the list is cleared and the empty layout
                    // is shown.
                    mAdapter.setEmptyView(R.layout.layout_empty)
                } else {
                    mAdapter.setNewData(data.records)
                    // Turns off the load-more footer when the first page does not fill the screen.
                    mAdapter.disableLoadMoreIfNotFullPage(recycler)
                }
            } else mAdapter.addData(data.records!!)
        } else {
            // Null records clear the list whatever page was requested.
            mAdapter.setNewData(null)
            mAdapter.setEmptyView(R.layout.layout_empty)
        }
    }

    private fun changeSwipe() {
        if (swipe.isRefreshing) swipe.isRefreshing = false
    }

    /**
     * Runs on the main thread, so the refresh can touch views. A saved supplier reloads the list
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendSupplierChange(event: SaveRecommendSupplierEvent) {
        onRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
