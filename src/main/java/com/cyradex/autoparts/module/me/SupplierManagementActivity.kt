/*
 * Shows a paged, searchable supplier list with per-row delete, dial and chat actions, plus a brand
 * auto-complete field that filters it. Paging state lives in page and isRefresh. refresh() and
 * searchSupplierData() reset both before asking the presenter, which answers through
 * getSupplierListSuccess or getSupplierListFail to either replace the list or append a page.
 * Brands requested once at startup fill brandBeans, which backs the auto-complete adapter. A
 * SupplierChangeEvent reloads the list, so the EventBus registration in onCreate is paired with
 * the unregister in onDestroy.
 */
package com.cyradex.autoparts.module.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.me.CommonSupplierBean
import com.cyradex.autoparts.beans.me.OrgaBrandBean
import com.cyradex.autoparts.beans.me.SupplierBean
import com.cyradex.autoparts.event.SupplierChangeEvent
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.jump2DialPad
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.me.presenter.SupplierManagementPresenter
import com.cyradex.autoparts.module.me.view.SupplierManagementView
import com.cyradex.autoparts.other.EventSmart
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.componentbase.ServiceFactory
import kotlinx.android.synthetic.main.activity_supplier_management.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@CreatePresenter(SupplierManagementPresenter::class)
class SupplierManagementActivity : BaseMvpActivityWithBack<SupplierManagementView,
        SupplierManagementPresenter>(), SupplierManagementView {

    private lateinit var mAdapter: SupplierManagementAdapter
    private lateinit var brandsAdapter: AutoSearchBrandsAdapter
    /**
     * The auto-complete adapter is built on this very list, so getOrgaBrandsSuccell refills it in
     * place rather than swapping it for a new one.
     */
    private val brandBeans = ArrayList<OrgaBrandBean>()
    /**
     * One-based page sent to the presenter; load-more increments it and a failed load-more rolls
     * it back.
     */
    private var page: Int = 1
    /**
     * True while a first-page reload is pending; the success callback then replaces rows instead
     * of appending, and the failure callback leaves page alone.
     */
    private var isRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_supplier_management)
        initView()
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this@SupplierManagementActivity)) {
            EventBus.getDefault().register(this@SupplierManagementActivity)
        }
        mAdapter = SupplierManagementAdapter(R.layout.activity_supplier_management_item,
                null).apply {
            // 设置item内部控件点击事件
            setOnItemChildClickListener { adapter, view, position ->
                if (EventSmart.click()) {
                    when (view.id) {
                        R.id.icon_delete -> {
                            // Only position and id go to the presenter; the row leaves the list in
                            // deleteSuccess once it reports back.
                            mvpPresenter.deleteItem(position, (adapter.data[position] as CommonSupplierBean).reactiveId)
                        }
                        R.id.tel_phone -> {
                            // A null phone becomes an empty string so the dial pad still opens.
                            jump2DialPad((adapter.data[position] as CommonSupplierBean).reactivePhone ?: "")
                        }
                        R.id.view_im -> {
                            val reactiveId = (adapter.data[position] as CommonSupplierBean).reactiveId
                            // Without an id there is no chat to open, so a toast is shown and the
                            // handler returns early.
                            if (CommonUtil.isEmpty(reactiveId)) {
                                ToastMan.show("服务维护中，请联系客服热线 400-0123-456")
                                return@setOnItemChildClickListener
                            }
                            ServiceFactory.getInstance().getImService().skipChatActivity(reactiveId)
                        }
                    }
                }
            }
            // Row taps only give feedback: states "20", "30" and "40" each show their own toast;
            // an empty or any other state does nothing.
            setOnItemClickListener { _, _, position ->
                if (!TextUtils.isEmpty((mAdapter.data[position] as CommonSupplierBean).state)) {
                    when ((mAdapter.data[position] as CommonSupplierBean).state) {
                        "20" -> {
                            ToastMan.show("组织机构不正常")
                        }
                        "30" -> {
                            ToastMan.show("供应商范围不再范围")
                        }
                        "40" -> {
                            ToastMan.show("不再经营品牌")
                        }
                    }
                }
            }
            // 设置加载更多
            setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                // page moves ahead before the request; getSupplierListFail moves it back if the
                // load fails.
                if (mAdapter.isLoadMoreEnable) {
                    page++
                    getSupplierData(false)
                }

            }, recycler)
        }
        recycler.apply {
            layoutManager = LinearLayoutManager(this@SupplierManagementActivity)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mAdapter
        }
        srf_layout.setOnRefreshListener { refresh() }
        // Posting waits until the layout is attached before showing the spinner, then loads page 1
        // exactly as a pull-to-refresh would.
        srf_layout.post {
            srf_layout.isRefreshing = true
            refresh()
        }
        // initSearchBrands wires the adapter to brandBeans straight away; suggestions appear once
        // this request fills it.
        mvpPresenter.getOrgaBrands()
        // 初始化搜索的品牌
        this@SupplierManagementActivity.initSearchBrands()

        btn_submit.singleClick {
            startActivity(Intent(this@SupplierManagementActivity, AddSupplierActivity::class.java))
        }
    }

    /**
     * 刷新数据
     */
    private fun refresh() {
        page = 1
        isRefresh = true
        getSupplierData(false)
    }

    /**
     * Searches pass true here and refresh or load-more pass false; the flag is forwarded to the
     * presenter with a fixed page size of 10.
     */
    private fun getSupplierData(isShowLoading: Boolean) {
        // Trims every character at or below a space, so "  abc\t" becomes "abc".
        var keyword = tv_auto_search.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(keyword)) {
            keyword = ""
        }
        mvpPresenter.getSupplierList(page, 10, keyword, isShowLoading)
    }

    private fun searchSupplierData() {
        // Hides the keyboard, then reloads page 1 in replace mode with the current keyword.
        KeyboardUtils.hideSoftInput(this)
        page = 1
        isRefresh = true
        getSupplierData(true)
    }

    private fun initSearchBrands() {
        brandsAdapter = AutoSearchBrandsAdapter(brandBeans)
        tv_auto_search.apply {
            setAdapter(brandsAdapter)
            // Picking a suggestion fills the field, moves the cursor to its end and searches at
            // once with that brand name as keyword.
            setOnItemClickListener { _, _, position, _ ->
                val data = brandsAdapter.datas[position] as OrgaBrandBean
                setText(data.carBrandName)
                setSelection(data.carBrandName.length)
                searchSupplierData()
            }
        }
        tv_auto_search.addTextChangedListener(KTextWatcher().apply {
            // Only clearing the field searches, reloading the unfiltered list; typing alone never
            // triggers a request.
            onTextChanged { _, _, _, _ ->
                if (TextUtils.isEmpty(tv_auto_search.text.toString())) {
                    searchSupplierData()
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSupplierChange(event: SupplierChangeEvent) {
        // Reloads from page 1, keeping whatever keyword is in the search field.
        refresh()
    }

    override fun deleteSuccess(position: Int) {
        mAdapter.remove(position)
        // Deleting the last row swaps in the empty placeholder.
        if (mAdapter.data.size == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty, recycler.parent as ViewGroup)
        }
        ToastMan.show("删除成功")
    }

    override fun deleteFail() {

    }

    override fun getOrgaBrandsSuccell(datas: List<OrgaBrandBean>) {
        brandBeans.clear()
        brandBeans.addAll(datas)
    }

    override fun getOrgaBrandsFail() {

    }

    override fun requestSuccess(data: ArrayList<SupplierBean>) {}
    override fun requestFail() {}


    override fun getSupplierListSuccess(result: BasePageBean<CommonSupplierBean>) {
        // Refresh path: stops the swipe spinner and replaces every row with the first page.
        if (isRefresh) {
            srf_layout.isRefreshing = false
            isRefresh = false
            mAdapter.setNewData(result.records)
        } else {
            // With result.pages = 3, loading page 3 gives 3 <= 3 and the footer shows end of list;
            // page 2 gives loadMoreComplete so scrolling can load more.
            if (result.pages <= page) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
            // A null page of records appends nothing.
            if (null != result.records)
                mAdapter.addData(result.records)
        }
        // Checked after both paths so an empty result shows the placeholder.
        if (mAdapter.data.size == 0)
            mAdapter.setEmptyView(R.layout.layout_empty, recycler.parent as ViewGroup)
    }

    override fun getSupplierListFail() {
        if (srf_layout.isRefreshing) srf_layout.isRefreshing = false
        if (isRefresh) {
            isRefresh = false
        } else if (mAdapter.isLoading) {
            page--
        }
        // Resets the footer so load-more can fire again.
        if (mAdapter.isLoading)
            mAdapter.loadMoreComplete()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
