/*
 * Shows a paged list of upkeep log records with pull-to-refresh and load-more. A refresh resets
 * currentPage to 1 and sets isRefresh, so the next successful response replaces the adapter data.
 * Other responses are appended, and the page count decides whether loading more has ended. Both
 * paths go through requestLogsData, which keeps its subscription in logsDisposable so onDestroy
 * can dispose it. Tapping a row opens UpkeepDetailActivity with that record's fields.
 */
package com.cyradex.autoparts.module.upkeep

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_upkeep_logs.*

class UpkeepLogsActivity : BaseActivityWithBack() {
    // Page to request next; it is set to 1 on refresh and incremented after each successful
    // response.
    private var currentPage = 0
    // True while a refresh request is pending, so its result replaces the list instead of being
    // appended.
    private var isRefresh = false
    private var logsDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upkeep_logs)
        initView()
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = UpkeepLogsAdapter(mutableListOf<Record>()).apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
                (adapter.data[position] as Record).apply {
                    UpkeepDetailActivity.enterStart(
                        this@UpkeepLogsActivity,
                        false,
                        vinCode,
                        carInfo,
                        mileage.toString(),
                        brand,
                        maker,
                        optionCode,
                        optionInfo,
                        true,
                        id,
                        createDate
                    )
                }
            }  //设置加载监听
            // Load-more requests the current currentPage, so it relies on the previous success
            // having already advanced the page.
            setOnLoadMoreListener({ requestLogsData() }, recycler)
        }
        swipe.setOnRefreshListener {
            refreshList()
        }
        // Posting waits until the layout is attached before starting the first load. isRefreshing
        // is set by hand because a programmatic start does not fire the refresh listener.
        swipe.post {
            swipe.isRefreshing=true
            refreshList()
        }
    }

    override fun onDestroy() {
        logsDisposable?.dispose()
        super.onDestroy()
    }

    private fun refreshList() {
        currentPage = 1
        isRefresh = true
        requestLogsData()
    }

    private fun requestLogsData() {
        // Requests pages of 10 records on an IO thread and handles the result on the main thread;
        // the subscription is kept so onDestroy can dispose it.
        logsDisposable = NetWork.upkeepApi.getHistory(currentPage, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                swipe.isRefreshing=false
                if (it.isSuccess) {
                    // From here on currentPage names the next page to fetch.
                    currentPage++
                    if(isRefresh){
                        (recycler.adapter as UpkeepLogsAdapter).setNewData(it.data.records)
                        isRefresh = false
                    }else{
                        (recycler.adapter as UpkeepLogsAdapter).apply {
                            // Example: with pages = 3, loading page 3 makes currentPage 4, and 3 <
                            // 4 ends load-more; after page 2, currentPage is 3 and loading
                            // continues.
                            if(it.data.pages<currentPage)
                                loadMoreEnd()
                            else
                                loadMoreComplete()
                            if (it.data.records != null && it.data.records.size > 0) {
                                addData(it.data.records)
                            }
                        }
                    }
                    // Shows the empty layout when neither the refresh nor the appended page left
                    // any rows.
                    if ((recycler.adapter as UpkeepLogsAdapter).data.size == 0) {
                        (recycler.adapter as UpkeepLogsAdapter).setEmptyView(R.layout.layout_empty)

                    }
                } else if (!isRefresh) {
                    (recycler.adapter as UpkeepLogsAdapter).loadMoreFail()
                }
            }, {
                swipe.isRefreshing=false
                // A failed refresh only stops the spinner, while a failed load-more also marks the
                // footer as failed.
                if (!isRefresh) {
                    (recycler.adapter as UpkeepLogsAdapter).loadMoreFail()
                }
                it.stackTrace
                ToastMan.show(it.message)
            })
    }
}
