/*
 * Shows a paged, pull-to-refresh list of quotes, filtered by a status value from the fragment
 * arguments and by a flag taken from the hosting activity and later from check-changed events.
 * initView builds the adapter and registers with EventBus, and initData then reads the flag and
 * status and starts the first refresh. refreshData resets the page counter and calls
 * fetchQuoteData in replace mode, while scrolling to the end calls it in append mode. Only the
 * latest request is kept in one Disposable field, so a newer fetch can cancel an older one.
 * onDestroyView disposes that request and unregisters from EventBus.
 */
package com.cyradex.autoparts.supplier.ui.quote

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.event.SupplierRfqCheckChangedEvent
import com.cyradex.autoparts.supplier.app.BaseSupportFragment
import com.cyradex.autoparts.supplier.beans.EventMsg
import com.cyradex.autoparts.supplier.beans.EventMsgTypeEnum
import com.cyradex.autoparts.supplier.beans.QuoteListBean
import com.cyradex.autoparts.supplier.beans.QuoteStatusEnum
import com.cyradex.autoparts.supplier.network.DataManager
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.supplier.ui.quote.adapter.QuoteListAdapter
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_quote_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuoteListFragment : BaseSupportFragment() {
    /**
     * The same list instance is handed to the adapter, so it is the adapter's backing data.
     */
    private val data: MutableList<QuoteListBean> = ArrayList()
    private lateinit var mAdapter: QuoteListAdapter

    /**
     * This is the next page to request. For example, after page 1 of 3 loads it holds 2.
     */
    private var currentPage = 1

    /**
     * The status value is sent with every request and is replaced by the PAGE_TYPE argument in
     * initData.
     */
    private var pageType = QuoteStatusEnum.ALL.value

    private lateinit var disposable: Disposable

    /**
     * This flag is forwarded to each request and to the detail screen.
     */
    private var isNotLiPeiQuote: Boolean = true

    override fun initView(root: View) {
        super.initView(root)
        swipe.setColorSchemeColors(Color.RED, Color.GREEN, Color.GRAY, Color.BLUE)
        mAdapter = QuoteListAdapter(R.layout.item_rfq, data)
        rvList.layoutManager = LinearLayoutManager(activity as Context)
        rvList.adapter = mAdapter
        // The guard stops a second registration if initView runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initData() {
        // If the host is missing or is not a MainActivity, the exception is printed and the
        // default true is kept.
        try {
            isNotLiPeiQuote = (activity as MainActivity).isNotLiPeiQuote
        }catch (e:NullPointerException){
            e.printStackTrace()
        }catch (e: ClassCastException){
            e.printStackTrace()
        }catch (e:Exception){
            e.printStackTrace()
        }

        if (arguments != null) {
            // The string template turns a missing key into the text "null" rather than a null
            // value.
            pageType = "${requireArguments().getString(PAGE_TYPE)}"
        }
        initListener()
        swipe?.isRefreshing = true
        refreshData()
    }

    private fun initListener() {
        rvList.addOnScrollListener(RecyclerViewOnScrollListener())
        mAdapter.setOnLoadMoreListener({
            // When a refresh and a load-more overlap, the refresh request is cancelled first.
            if (swipe.isRefreshing) {
                disposable.dispose()
                swipe.isRefreshing = false
                // currentPage is already back at 1, so the cancelled refresh is reissued in its place.
                fetchQuoteData(true, isNotLiPeiQuote)
                return@setOnLoadMoreListener
            }
            if (mAdapter.isLoadMoreEnable) {
                fetchQuoteData(false, isNotLiPeiQuote)
            }
        }, rvList)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data.size > 0) {
                if (mAdapter.data[position].isFromPicQuote()) {
                    ToastMan.show(resources.getString(R.string.text_msg_pic_quote))
                } else {
                    QuoteDetailActivity.launch(
                        activity as Context,
                        mAdapter.data[position].id,
                        isNotLiPeiQuote
                    )
                }
            }
        }
        swipe.setOnRefreshListener {
            refreshData()
        }
    }

    private fun fetchQuoteData(isRefresh: Boolean, isNotLiPeiQuote: Boolean) {
        // The second parameter keeps its default value
        disposable = DataManager.fetchQuoteListData(pageType, pageNo = currentPage, isNotLiPeiQuote = isNotLiPeiQuote)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The spinner and the load-more state are cleared before the result is handled, on
                // both success and failure.
                cancelRefOrLoad()
                if (it.isSuccess) {
                    val data = it.data as BasePageBean<QuoteListBean>
                    // When records is null, neither the adapter nor currentPage changes, but the
                    // empty check below still runs.
                    data.records?.let {
                        if (isRefresh) {
                            mAdapter.setNewData(data.records)
                            // After a refresh, load-more is turned off if the first page does not
                            // fill the list.
                            mAdapter.disableLoadMoreIfNotFullPage(rvList)
                            swipe.isRefreshing = false
                        } else {
                            mAdapter.addData(data.records)
                        }
                        // For example, with pages 3 and currentPage 3 this is the last page, so
                        // load-more is ended before the counter moves to 4.
                        if (currentPage >= data.pages) {
                            mAdapter.loadMoreEnd()
                        }
                        currentPage++
                    }
                    if (mAdapter.data.isEmpty()) {
                        mAdapter.setNewData(null)
                        mAdapter.setEmptyView(R.layout.layout_empty, rvList)
                    }
                } else {
                    // A response with a failure code is handed to the base class handler together
                    // with its code and message.
                    onRequestFail(it.code, it.message)
                }
            }, {
                // Errors are only logged. currentPage is left unchanged, so the next load-more
                // asks for the same page again.
                cancelRefOrLoad()
                Logger.e("quote list error msg:${it.message}")
            })
    }

    fun cancelRefOrLoad() {
        // The safe calls make this do nothing once the fragment's view is gone.
        view?.swipe?.isRefreshing = false
        if (::mAdapter.isInitialized) {
            if (mAdapter.isLoading) {
                mAdapter.loadMoreComplete()
            }
        }
    }

    companion object {
        private const val PAGE_TYPE = "type"
        private const val PAGE_TITLE = "title"

        /**
         * The title is stored in the arguments, but this class only reads PAGE_TYPE back.
         */
        fun newInstance(title: String, type: String): Fragment {
            val quoteListFragment = QuoteListFragment()
            val bundle = Bundle()
            bundle.putString(PAGE_TITLE, title)
            bundle.putString(PAGE_TYPE, type)
            quoteListFragment.arguments = bundle
            return quoteListFragment
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_quote_list
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {
        // Every posted event arrives here, but only an EventMsg of the list-refresh type reloads
        // the list.
        if (event is EventMsg && event.msgType == EventMsgTypeEnum.MSG_QUOTE_LIST_REF.value)
            refreshData()
    }

    private fun refreshData() {
        currentPage = 1
        // An in-flight load-more is cancelled so that its page cannot be appended after the
        // refreshed data.
        if (mAdapter.isLoading) {
            disposable.dispose()
            mAdapter.loadMoreComplete()
        }
        swipe.isRefreshing = true
        fetchQuoteData(true, isNotLiPeiQuote)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckChanged(event: SupplierRfqCheckChangedEvent) {
        // Switching the flag reloads the list from page 1 under the new filter.
        isNotLiPeiQuote = event.isLeft
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The disposable is assigned only by the first fetch, so the check guards a view destroyed
        // before any request.
        if (::disposable.isInitialized) {
            disposable.dispose()
        }
        EventBus.getDefault().unregister(this)
    }
}
