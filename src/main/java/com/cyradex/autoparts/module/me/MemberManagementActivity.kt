/*
 * Shows a paged, searchable list of members with pull-to-refresh and load-more, and hands every
 * fetch to the presenter through `mvpPresenter.request(page, term)`. The swipe gesture, the first
 * post, a search action, clearing the search box and a `RefreshInquiryMemberList` event all go
 * through `refreshData`. That call resets paging, so `requestSuccess` replaces the list instead of
 * appending to it. Toggling a row's switch calls `changeMember`, and tapping a row opens
 * `MemberEditActivity` only when `isRepair` is true. The EventBus registration in `onCreate` is
 * undone in `onDestroy`.
 */
package com.cyradex.autoparts.module.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.me.MemberManagementBean
import com.cyradex.autoparts.event.RefreshInquiryMemberList
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.me.presenter.MemberManagementPresenter
import com.cyradex.autoparts.module.me.view.MemberManagementView
import com.cyradex.autoparts.other.EventSmart
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.android.synthetic.main.activity_member_management_delivery.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述： 成员管理
 */
@CreatePresenter(MemberManagementPresenter::class)
class MemberManagementActivity : BaseMvpActivityWithBack<MemberManagementView, MemberManagementPresenter>(), MemberManagementView {
    companion object {
        const val PARAM = "param"

        /**
         * The flag is stored under `PARAM`, and `isRepair` reads it back with the same default of
         * true.
         */
        fun launch(context: Context, isRepair: Boolean = true) {
            context.startActivity(Intent(context, MemberManagementActivity::class.java).apply {
                this.putExtra(PARAM, isRepair)
            })
        }
    }

    private val preEmployeeData = ArrayList<MemberManagementBean>()
    private val searchEmployeeData = ArrayList<MemberManagementBean>()
    private lateinit var mAdapter: MemberManagementAdapter

    /**
     * Holds the next page to request: `refreshData` sets it to 1 and each success adds one, so
     * after the first page loads, load-more asks for page 2.
     */
    private var currPage = 1
    /**
     * Tells `requestSuccess` whether to replace or append rows; `refreshData` sets it, and the
     * first success clears it.
     */
    private var isRefresh = true
    private val isRepair by extraBoolean(PARAM, true)
    /**
     * Holds the trimmed search term sent with every request, including load-more, so later pages
     * use the same filter as the first.
     */
    private var phoneOrName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_member_management_delivery)
        initView()

        // Starts with no data; `isRepair` is passed on so the adapter can show or hide each row's
        // edit label.
        mAdapter = MemberManagementAdapter(R.layout.activity_member_management_item_delivery, null, isRepair).apply {
            setOnLoadMoreListener({
                // Requests the page held in `currPage`, which `requestSuccess` has already
                // advanced past the last page loaded.
                if (this@MemberManagementActivity.mAdapter.isLoadMoreEnable) {
                    mvpPresenter.request(currPage, phoneOrName)
                }
            }, recycler)

            setOnItemClickListener { _, _, position ->
                if (EventSmart.click()) {
                    jum2ItemEdit(this@MemberManagementActivity.mAdapter.data[position])
                }
            }
            setOnItemChildClickListener { a, v, position ->
                if (v is Switch) {
                    if (EventSmart.click()) {
                        // A checked switch sends status 2 and an unchecked one sends 1; the
                        // adapter shows status 2 as checked.
                        mvpPresenter.changeMember((a.data[position] as MemberManagementBean).userId, if (v.isChecked) 2 else 1)
                    }
                } else if (EventSmart.click()) {
                    jum2ItemEdit(this@MemberManagementActivity.mAdapter.data[position])
                }
            }
        }
        recycler.run {
            layoutManager = LinearLayoutManager(this@MemberManagementActivity)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mAdapter
        }
        tv_add_staff.singleClick {
            MemberEditActivity.launch(this, true, isRepair)
        }

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        et_search.run {
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search runs for the keyboard's search action, or when the action carries a
                    // KeyEvent.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || null != event) {
                        //这边才是真正的操作。
                        searchEmployeeData.clear()
                        // Trimming with `it <= ' '` removes spaces and control characters at both
                        // ends.
                        phoneOrName = v.text.toString().trim { it <= ' ' }
                        //重新加载数据
                        refreshData()

                        KeyboardUtils.hideSoftInput(et_search)
                    }
                }
                // Returning false leaves the editor's default action handling in place.
                false
            }

            addTextChangedListener(KTextWatcher().apply {
                onTextChanged { _, _, _, _ ->
                    phoneOrName = et_search.text.toString().trim { it <= ' ' }
                    // 清空搜索内容时重新加载全部数据
                    if (phoneOrName.isEmpty()) {
                        // Only an emptied box reloads here; typed text waits for the search
                        // action.
                        refreshData()
                    }
                }
            })

        }

        swipe_refresh.run {
            setOnRefreshListener {
                refreshData()
            }

            // Posting defers the first load until the view is attached, so the refresh spinner
            // shows while it runs.
            post {
                isRefreshing = true
                refreshData()
            }
        }
    }

    private fun refreshData() {
        currPage = 1
        isRefresh = true
        mvpPresenter.request(currPage, phoneOrName)
    }

    private fun bindListData(list: List<MemberManagementBean>) {
        if (list.isEmpty()) {
            mAdapter.run {
                setNewData(null)
                setEmptyView(R.layout.layout_empty, recycler)
            }
        } else {
            mAdapter.setNewData(list)
        }
    }

    /**
     * Rows open for editing only when `isRepair` is true.
     */
    private fun jum2ItemEdit(itemData: MemberManagementBean) {
        if (isRepair) {
            //可编辑
            MemberEditActivity.launch(this, false, isRepair, itemData)
        }
    }

    /**
     * For example, a refresh sets `currPage` to 1, and on success it becomes 2 and the rows are
     * replaced; each later success appends rows.
     */
    override fun requestSuccess(data: BasePageBean<MemberManagementBean>) {
        currPage++
        if (isRefresh) {
            isRefresh = false
            swipe_refresh.isRefreshing = false
            mAdapter.setNewData(data.records)
        } else {
            // After page 2 loads, `currPage` is 3; if `pages` is 2, then 2 < 3 and load-more is
            // ended, otherwise it stays enabled.
            if (data.pages < currPage) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
            mAdapter.addData(data.records)
        }
    }

    override fun requestFail() {
        swipe_refresh.isRefreshing = false
        // `currPage` stays at 1 only when the first page failed, so the load-more failure state is
        // set only for later pages.
        if (currPage != 1) {
            mAdapter.loadMoreFail()
        }
    }

    override fun changeMemberFail() {

    }

    override fun changeMemberSuccess() {
        ToastMan.show("操作成功！")
    }



    /**
     * Runs on the main thread because it touches the refresh view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMemberList(event: RefreshInquiryMemberList){
        swipe_refresh.isRefreshing = true
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded registration in `onCreate`.
        EventBus.getDefault().unregister(this)
    }
}
