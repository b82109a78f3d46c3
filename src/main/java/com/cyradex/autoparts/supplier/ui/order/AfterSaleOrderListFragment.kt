/*
 * Shows one tab of after-sale orders, fetched six per page, with pull-to-refresh and load-more.
 * The tab's status filter comes from the "type" argument. pageNo holds the next page to fetch.
 * requestData cancels any pending request before starting a new one, and requestSuccess advances
 * pageNo and then either replaces the list (first page) or appends to it. Refresh, order-change
 * events and check-change events all reset to page 1 and reload.
 */
package com.cyradex.autoparts.supplier.ui.order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum
import com.cyradex.autoparts.event.SupplierOrderCheckChangedEvent
import com.cyradex.autoparts.module.order.after_sale.AfterSaleDetailActivity
import com.cyradex.autoparts.supplier.app.BaseSupportFragment
import com.cyradex.autoparts.supplier.beans.eventbean.OrderChangedEventBean
import com.cyradex.autoparts.supplier.beans.order.AfterSaleOrderListBean
import com.cyradex.autoparts.supplier.network.NetWork
import com.cyradex.autoparts.supplier.ui.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_quote_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AfterSaleOrderListFragment:
        BaseSupportFragment(),
        SwipeRefreshLayout.OnRefreshListener{

    companion object {
        private const val PAGE_TYPE = "type"
        private const val ONE_PAGE_ITEM_NUMBER = 6
        private const val PAGE_TITLE = "title"

        /**
         * Title and type travel in the arguments bundle; type is read back in both initView and
         * initRecycler.
         */
        @JvmStatic
        fun newInstance(title: String,type: Int): Fragment {
            val fragment =
                    AfterSaleOrderListFragment()
            val bundle = Bundle()
            bundle.putString(PAGE_TITLE,title)
            bundle.putInt(PAGE_TYPE,type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Keeps the pending request so a newer request or onDestroy can cancel it.
     */
    private var mDisposable: Disposable? = null
    private lateinit var mAdapter: AfterSaleOrderListAdapter
    private var orderType = 0
    /**
     * Starts at 1 for a fresh load and is raised by one after each successful response.
     */
    private var pageNo = 1
    private var isntLiPei = true
    private val data:MutableList<AfterSaleOrderListBean.AfterSaleOrderItemBean> = arrayListOf()

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_quote_list
    }


    override fun initData() {
        super.initData()
        // If the host is not a MainActivity, the exception is printed and isntLiPei keeps its
        // current value.
        try {
            isntLiPei=(activity as MainActivity).isntLiPei
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initRecycler()
        // The check avoids registering twice, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun initView(root: View) {
        super.initView(root)
        pageNo = 1
        orderType = requireArguments().getInt(PAGE_TYPE) // the first page asks for this tab's status
        requestData()
    }

    private fun requestData(){
        // Cancelling first stops an older page's response from landing after pageNo has been
        // reset.
        unsubscribe()
        val params = JsonObject()
        params.addProperty("orderStatus",orderType)
        params.addProperty("current",pageNo)
        params.addProperty("size", ONE_PAGE_ITEM_NUMBER)
        mDisposable = NetWork.orderApi.getAfterSaleOrderList(pageNo, ONE_PAGE_ITEM_NUMBER, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    // The refresh spinner is stopped on both success and error.
                    changeSwipe()
                    // A null response is ignored apart from stopping the spinner.
                    if(it != null){
                        if(it.isSuccess()){
                            requestSuccess(it.data)
                        }else{
                            onRequestFail(it.code,it.message)
                        }
                    }
                },
                        { changeSwipe()
                            // Marking load-more as failed lets the user trigger the same page
                            // again.
                            mAdapter.loadMoreFail()
                            Logger.e("order list request error: ${it.message}")
                        })
    }

    private fun requestSuccess(data: AfterSaleOrderListBean?){
        // Because pageNo is raised before the checks below, pageNo == 2 means the first page was
        // just loaded.
        pageNo ++
        if(data!!.pageNo*data.pageSize >= data.sum){
            mAdapter.loadMoreEnd()
        }else{
            mAdapter.loadMoreComplete()
        }
        if(data.list != null){
            // A first page replaces the whole list, and an empty first page shows the empty layout
            // instead.
            if(pageNo == 2){
                if(data.list.size == 0){
                    mAdapter.setNewData(null)
                    mAdapter.setEmptyView(R.layout.layout_empty,rvList)
                }else {
                    mAdapter.setNewData(data.list)
                    // Turns load-more off when the first page's items do not fill the list.
                    mAdapter.disableLoadMoreIfNotFullPage(rvList)
                }
            }else{
                // Later pages are appended after the rows already shown.
                mAdapter.addData(data.list)
            }

        }else{
            mAdapter.setNewData(null)
            mAdapter.setEmptyView(R.layout.layout_empty,rvList)
        }
    }

    fun unsubscribe(){
        if(mDisposable != null && !mDisposable!!.isDisposed){
            mDisposable!!.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending request and stops event delivery once the fragment is gone.
        unsubscribe()
        EventBus.getDefault().unregister(this)
    }

    private fun changeSwipe(){
        // swipe is looked up from the fragment's view and can be null if the view no longer
        // exists.
        if(swipe != null && swipe.isRefreshing){
            swipe.isRefreshing = false
        }
    }


    override fun onRefresh() {
        // Pull-to-refresh restarts from the first page.
        pageNo = 1
        requestData()
    }

    private fun initRecycler(){
        swipe.setColorSchemeColors(Color.RED,Color.GREEN,Color.GRAY,Color.BLUE)
        swipe.setOnRefreshListener(this)
        orderType = requireArguments().getInt(PAGE_TYPE)

        mAdapter = AfterSaleOrderListAdapter(R.layout.item_after_sale_order,data)
        // Load-more requests whatever page pageNo currently holds.
        mAdapter.setOnLoadMoreListener({requestData()},rvList)
        mAdapter.setOnItemClickListener{ adapter, _, position ->
            val id = (adapter.data[position] as AfterSaleOrderListBean.AfterSaleOrderItemBean).id
            AfterSaleDetailActivity.launch(requireContext(), id, AfterSaleFromTypeEnum.SELLER)
        }
        rvList.layoutManager = LinearLayoutManager(activity as Context)
        rvList.adapter = mAdapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageSelectSuccess(event: OrderChangedEventBean){
        // Any order change reloads this tab from the first page.
        pageNo=1
        requestData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckChanged(event: SupplierOrderCheckChangedEvent){
        pageNo=1
        // Stores the event's isLeft and reloads from the first page.
        isntLiPei=event.isLeft
        requestData()
    }

}
