/*
 * Shows one tab of the supplier's orders as a paged list with pull-to-refresh. initData sets up
 * the swipe layout, RecyclerView and adapter and registers with EventBus, while initView reads the
 * tab's status from the arguments and sends the first request. Each request picks the normal or
 * the LiPei endpoint from isntLiPei, runs on the io scheduler and delivers on the main thread.
 * requestSuccess then either replaces the list for page 1 or appends to it. pageNo is the shared
 * cursor: refresh and both events reset it to 1, and each successful response advances it.
 */
package com.cyradex.autoparts.supplier.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.event.SupplierOrderCheckChangedEvent
import com.cyradex.autoparts.supplier.app.BaseSupportFragment
import com.cyradex.autoparts.supplier.beans.BaseBean
import com.cyradex.autoparts.supplier.beans.eventbean.OrderChangedEventBean
import com.cyradex.autoparts.supplier.beans.order.OrderItemBean
import com.cyradex.autoparts.supplier.beans.order.OrderListBean
import com.cyradex.autoparts.supplier.network.NetWork
import com.cyradex.autoparts.supplier.ui.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类简介：订单列表 Fragment

 */
class OrderListFragment : BaseSupportFragment(), OnRefreshListener {
    /**
     * Created in initRecycler; requestData's error callback calls it, so it must exist before any
     * response arrives.
     */
    private lateinit var mAdapter: OrderListAdapter
    /**
     * Holds the in-flight request, so that a newer request or onDestroy can cancel it.
     */
    private var mDisposable: Disposable? = null
    private var orderType = 0
    /**
     * Next page to ask for, 1-based and advanced only on a successful response.
     */
    private var pageNo = 1
    /**
     * true selects getOrderList and false selects getLiPeiOrderList; the value is also passed to
     * the detail screen.
     */
    private var isntLiPei = true
    /**
     * Empty starting list for the adapter; loaded pages arrive later through setNewData or
     * addData.
     */
    private val data: List<OrderItemBean> = ArrayList()

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_quote_list
    }

    override fun initData() {
        super.initData()
        // If the host is not a MainActivity, the cast throws and isntLiPei keeps its default of
        // true.
        try {
            isntLiPei = (activity as MainActivity).isntLiPei
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initRecycler()
        // EventBus throws when the same subscriber registers twice, so a repeated initData skips
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView(root: View) {
        super.initView(root)
        orderType = requireArguments().getInt(PAGE_TYPE) // the first page asks for this tab's status
        requestData()
    }

    private fun requestData() {
        // Drops any pending request first, so that a stale page cannot land after a refresh has
        // reset pageNo.
        unsubscribe()

        val obj = JsonObject()
        obj.addProperty("orderStatus", orderType)
        obj.addProperty("current", pageNo)
        obj.addProperty("size", ONE_PAGE_ITEM_NUMBER)
        val observable  = if (isntLiPei) {
            NetWork.orderApi.getOrderList(pageNo, ONE_PAGE_ITEM_NUMBER, orderType)
        } else {
            NetWork.orderApi.getLiPeiOrderList(pageNo, ONE_PAGE_ITEM_NUMBER, orderType)
        }
        mDisposable =
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ orderListBeanBaseRequestBean: BaseBean<OrderListBean?>? ->
                            changeSwipe()
                            // view is null once the fragment's view is gone, and the result is
                            // then ignored because requestSuccess needs requireView.
                            if (orderListBeanBaseRequestBean != null && view != null) {
                                if (orderListBeanBaseRequestBean.isSuccess) {
                                    requestSuccess(orderListBeanBaseRequestBean.data)
                                } else {
                                    onRequestFail(orderListBeanBaseRequestBean.code, orderListBeanBaseRequestBean.message)
                                }
                            }
                        }) { e: Throwable ->
                            changeSwipe()
                            Logger.e("order list request error: " + e.message)
                            // Errors only mark load-more as failed; pageNo is unchanged, so a
                            // retry asks for the same page.
                            mAdapter.loadMoreFail()
                        }
    }

    private fun requestSuccess(data: OrderListBean?) {
        // Advancing first means that pageNo == 2 below signals that the page just received was
        // page 1.
        pageNo++
        if (data!!.pageNo * data.pageSize >= data.sum) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
        if (data.list != null) {
            // The first page replaces the list (after a refresh or a reset), and later pages
            // append.
            if (pageNo == 2) {
                if (data.list.size == 0) {
                    mAdapter.setNewData(null)
                    mAdapter.setEmptyView(R.layout.layout_empty, requireView().findViewById(R.id.rvList))
                } else {
                    mAdapter.setNewData(data.list)
                    // Turns off load-more when the first page does not fill the RecyclerView.
                    mAdapter.disableLoadMoreIfNotFullPage(requireView().findViewById(R.id.rvList))
                }
            } else {
                mAdapter.addData(data.list)
            }
        } else {
            mAdapter.setNewData(null)
            mAdapter.setEmptyView(R.layout.layout_empty, requireView().findViewById(R.id.rvList))
        }
    }

    /**
     * Does nothing when no request was made or the last one is already disposed.
     */
    fun unsubscribe() {
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unsubscribe()
        EventBus.getDefault().unregister(this)
    }

    private fun changeSwipe() {
        // The view or the swipe layout can be gone when a late response arrives, and the spinner
        // is cleared only if it is showing.
        if (view?.findViewById<View?>(R.id.swipe) != null && requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        }
    }

    override fun onRefresh() {
        // Restarting at page 1 makes requestSuccess replace the list instead of appending to it.
        pageNo = 1
        requestData()
    }

    private fun initRecycler() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeColors(Color.RED, Color.GREEN, Color.GRAY, Color.BLUE)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener(this)
        orderType = requireArguments().getInt(PAGE_TYPE)
        mAdapter = OrderListAdapter(R.layout.item_order, data)
        // The adapter calls this when the user scrolls to the end, and pageNo already points at
        // the next page.
        mAdapter.setOnLoadMoreListener({ requestData() }, requireView().findViewById(R.id.rvList))
        mAdapter.onItemClickListener = OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val intent = Intent(context, OrderDetailActivity::class.java)
            // Reads the bean from the adapter's current data, which is the list built by
            // setNewData and addData.
            intent.putExtra("order id", (adapter.data[position] as OrderItemBean).id)
            intent.putExtra("is not lipei", isntLiPei)
            startActivity(intent)
        }
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(activity as Context)
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
    }

    /**
     * Any order change reloads the current tab from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageSelectSuccess(event: OrderChangedEventBean) {
        pageNo = 1
        requestData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckChanged(event: SupplierOrderCheckChangedEvent) {
        pageNo = 1
        // The toggle changes which endpoint requestData uses, while the tab's orderType stays the
        // same.
        isntLiPei = event.isLeft
        requestData()
    }

    companion object {
        private const val PAGE_TITLE = "title"
        private const val PAGE_TYPE = "type"
        /**
         * Page size sent to both list endpoints; the end check uses the pageSize from the response
         * instead.
         */
        private const val ONE_PAGE_ITEM_NUMBER = 6
        @JvmStatic
        fun newInstance(title: String, type: Int): Fragment {
            val fragment = OrderListFragment()
            val args = Bundle()
            args.putString(PAGE_TITLE, title)
            args.putInt(PAGE_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
