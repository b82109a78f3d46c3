/*
 * Shows one tab of after-sale records as a paged list, filtered by a status derived from the tab
 * index passed to newInstance. onViewCreated reads the arguments, builds the adapter and click
 * handlers, and starts the first getList. Each page response goes through requestSuccess or
 * requestFail, which share currentPage with refreshList and the load-more listener. Row buttons
 * act according to the record's returnStatus: they revoke, resubmit, fill in return details or
 * dial. Every action except dialing is guarded by a menu-permission check. A successful revocation
 * resets paging to page 1 and reloads.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum
import com.cyradex.autoparts.beans.order.AfterSaleStatusEnum
import com.cyradex.autoparts.beans.order.ReturnBuyListBean
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip

/**
 * 购买订单售后列表
 */
class AfterSaleListFragment : BaseFragment() {

    /**
     * 当前页码
     */
    private var currentPage: Int = 1

    companion object {
        private const val PARAM_INDEX = "param_index"

        private const val PARAM_FROM = "extra_param_from"
        /**
         * 提供 newInstance 方法
         */
        fun newInstance(currentIndex: Int = 0, pageFrom: AfterSaleFromTypeEnum = AfterSaleFromTypeEnum.BUYER): AfterSaleListFragment {
            // Both values travel in the arguments bundle, so they survive fragment recreation;
            // onViewCreated reads them back with the same keys.
            val instance = AfterSaleListFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_INDEX, currentIndex)
            bundle.putParcelable(PARAM_FROM, pageFrom)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Status key sent with every list request; it is set once in onViewCreated from the tab index,
     * and is "0" for tab 0 or any index other than 1 and 2.
     */
    private var mStatus: String = ""

    private var pageFrom: AfterSaleFromTypeEnum = AfterSaleFromTypeEnum.BUYER


    /**
     * Created in onViewCreated; it is nullable, so ?. calls made before then are skipped.
     */
    private var mAdapter: AfterSaleListAdapter? = null

    /**
     * Initial list given to the adapter; later pages reach the adapter through setNewData and
     * addData in requestSuccess.
     */
    private val list: MutableList<ReturnBuyListBean> = mutableListOf()

    /**
     * 当前 index
     */
    private var mCurrentIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_order_list, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.arguments?.let {
            mCurrentIndex = it.getInt(PARAM_INDEX, 0)
            // The !! throws if the bundle has no pageFrom; instances built through newInstance
            // always carry one.
            pageFrom = it.getParcelable<AfterSaleFromTypeEnum>(PARAM_FROM)!!
        }
        currentPage = 1
        // 标签页下标对应的售后状态
        mStatus = when (mCurrentIndex) {
            // Example: index 1 sends WAITING_REVIEW's key, index 2 sends ALREADY_REVIEW's key, and
            // index 0 sends "0".
            1 -> AfterSaleStatusEnum.WAITING_REVIEW.key
            2 -> AfterSaleStatusEnum.ALREADY_REVIEW.key
            else -> "0"
        }
        this.arguments?.let {
            mCurrentIndex = it.getInt(PARAM_INDEX, 0)
        }
        mAdapter = AfterSaleListAdapter(R.layout.item_after_sale_list_item, list)
        mAdapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ReturnBuyListBean
            // Missing status or ids fall back to "". A null status then matches no right-button
            // branch, and the left button dials.
            val status = bean.returnStatus ?: ""
            val returnId = bean.id ?: ""
            val orderId = bean.orderId ?: ""
            when (view.id) {
                // Left button: an already reviewed record can be revoked; any other status offers
                // a phone call instead.
                R.id.btn_left ->
                    if (status == AfterSaleStatusEnum.ALREADY_REVIEW.key) {

                        revokeApply(returnId)

                    } else {

                        PhoneUtils.dial("4000000000")

                    }

                // Right button: statuses not listed below, including "", do nothing.
                R.id.btn_right ->
                    when (status) {
                        AfterSaleStatusEnum.WAITING_REVIEW.key -> {

                            revokeApply(returnId)

                        }
                        // Refused or canceled requests can be resubmitted for the same order,
                        // after the server check in jump2CreateAfterSale.
                        AfterSaleStatusEnum.REFUSE.key, AfterSaleStatusEnum.CANCELED.key -> {

                            jump2CreateAfterSale(orderId)

                        }
                        AfterSaleStatusEnum.ALREADY_REVIEW.key -> {
                            // Filling in return details needs its own menu permission; without it
                            // only a tip is shown and no screen opens.
                            if (!MenuPermissionUtil.haveMenuPermissions("WXC031")) {
                                MenuPermissionUtil.noPermissionTip(null)
                                return@OnItemChildClickListener
                            }
                            WriteReturnActivity.launch(context!!, returnId)
                        }
                        AfterSaleStatusEnum.FINISHED.key -> {

                            PhoneUtils.dial("4000000000")

                        }
                    }
            }
        }

        mAdapter?.setEnableLoadMore(true)
        // The load-more callback calls getList with the already advanced currentPage, so it
        // fetches the next page.
        mAdapter?.setOnLoadMoreListener({
            getList()
        }, requireView().findViewById(R.id.recycler))

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val orderBean = adapter.data[position] as ReturnBuyListBean
            // A row tap opens the detail for that record id, carrying the same pageFrom this tab
            // was created with.
            AfterSaleDetailActivity.launch(context!!, orderBean.id ?: "", pageFrom)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addOnScrollListener(RecyclerViewOnScrollListener())
        }

        if (currentPage == 1) {
            // The loading indicator shown here is dismissed by getList's doAfterTerminate, whether
            // the request succeeds or fails.
            showNewLoading()
        }
        getList()
    }


    /**
     * 撤销售后申请
     */
    private fun revokeApply(returnId: String) {
        // Both revoke paths share this permission check, which runs before the confirm dialog
        // appears.
        if (!MenuPermissionUtil.haveMenuPermissions("WXC030")) {
            MenuPermissionUtil.noPermissionTip(null)
            return
        }
        activity?.let {
            it.confirmDialog("撤销申请", "是否确认撤销退货申请？") {
                showNewLoading()
                // The request is sent only after the user confirms; loading is dismissed once it
                // terminates either way.
                NetWork.afterSaleApi.cancelReturnBuyApply(returnId)
                    .doAfterTerminate { dismissNewLoading() }
                    .async(it)
                    .subscribe({
                        if (it.isSuccess) {
                            ToastUtils.showShort("撤销成功！")
                            // Reloading from page 1 replaces the rows, so the list reflects the
                            // server's state after the revocation.
                            refreshList()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }, {
                        ToastUtils.showShort("网络异常，请稍后重试")
                        LogUtils.e("tx  canceledApply  error: ${it.localizedMessage}")
                    })
            }
        }
    }

    /**
     * 跳转至 创建售后
     */
    private fun jump2CreateAfterSale(orderId: String) {
        if (!MenuPermissionUtil.haveMenuPermissions("WXC029")) {
            MenuPermissionUtil.noPermissionTip(null)
            return
        }

        showNewLoading()
        // The server decides whether a new after-sale request is allowed for this order before the
        // create screen opens.
        NetWork.afterSaleApi.checkSureReturn(orderId).doAfterTerminate {
            dismissNewLoading()
        }
            .async(activity!!.lifecycle)
            .subscribe({
                // Failed responses go to the host activity's onRequestFail, so the host must be a
                // BaseActivityWithBack; any other host throws on the cast.
                if (it.isSuccess) {

                    // data is dereferenced with !!, so a success response must carry data. When
                    // sure is false, the server's msg is shown instead.
                    if (it.data!!.sure) {
                        activity!!.startActivity(
                            Intent(
                                context!!,
                                CreateAfterSaleActivity::class.java
                            ).apply {
                                putExtra("id", orderId)
                                putExtra("isntLiPei", true)
                            })
                    } else {
                        ToastUtils.showShort(it.data!!.msg)
                    }


                } else {
                    (activity!! as BaseActivityWithBack).onRequestFail(it.code, it.message)
                }
            }, {
                ToastUtils.showShort("网络异常，请稍后重试")
                LogUtils.e("check return error : ${it.message}")
            })

    }

    /**
     * 刷新列表
     */
    private fun refreshList() {
        // Resetting to 1 makes requestSuccess replace the rows instead of appending them.
        currentPage = 1

        getList()
    }


    /**
     * 获取列表数据
     */
    private fun getList() {
        // Requests the page held in currentPage for this tab's status; currentPage is advanced
        // only in requestSuccess.
        NetWork.afterSaleApi.getReturnBuyList(currentPage, mStatus)
            .doAfterTerminate { dismissNewLoading() }
            .async(this)
            .subscribe({
                if (it.isSuccess) {

                    requestSuccess(it.data)
                } else {
                    requestFail()
                }
            }, {
                requestFail()
                LogUtils.e("get  list error :${it.localizedMessage}")

            })
    }


    /**
     *  订单数据 获取成功
     */
    fun requestSuccess(data: BasePageBean<ReturnBuyListBean>) {
        data?.let {
            // A response without records leaves currentPage unchanged, so the next load-more asks
            // for the same page again.
            if (it.records != null) {
                if (currentPage == 1) {
                    mAdapter?.setNewData(it.records)
                } else {
                    mAdapter?.addData(it.records)
                }

                // Example: with pages = 3, loading page 3 gives 3 >= 3 and ends load-more, while
                // page 2 gives 2 < 3 and allows another load.
                if (currentPage >= it.pages) {
                    mAdapter?.loadMoreEnd()
                } else {
                    mAdapter?.loadMoreComplete()
                }
                // Advanced after use, so currentPage names the next page to fetch.
                currentPage++

            }
        }

        // Shows the empty layout when no rows are left after the response, including when the
        // first page is empty.
        if (mAdapter?.data!!.isEmpty()) {
            mAdapter!!.setEmptyView(R.layout.layout_empty, requireView().parent as ViewGroup)
        }
    }

    /**
     *  订单数据 获取失败
     */
    fun requestFail() {
        // A failed first page needs no adapter call because getList already dismissed the loader;
        // a failed later page marks the load-more footer as failed.
        if (currentPage != 1) {
            mAdapter?.loadMoreFail()
        }
    }
}
