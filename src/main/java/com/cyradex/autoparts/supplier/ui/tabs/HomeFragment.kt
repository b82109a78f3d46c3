/*
 * The supplier home tab. initView wires up the list, pull-to-refresh and the message presenter.
 * initData runs again on every pull and asks the presenter for messages and the home API for the
 * rows. The presenter answers through the MessageView methods here: it shows the first message, or
 * hides the text when there is none. The list request is replaced on each refresh and disposed
 * with the view; the presenter is detached in onDestroyView and destroyed in onDestroy.
 */
package com.cyradex.autoparts.supplier.ui.tabs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.home.MessageBean
import com.cyradex.autoparts.supplier.app.BaseSupportFragment
import com.cyradex.autoparts.supplier.mvp.presenter.MessagePresenter
import com.cyradex.autoparts.supplier.mvp.view.MessageView
import com.cyradex.autoparts.supplier.network.NetWork
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 首页 (supplier): the latest message and the first page of enquiries to quote (type 0) and
 * orders to ship (type 1); a row leads to the quote or order tab.
 */
class HomeFragment : BaseSupportFragment(), MessageView {

    /**
     * The adapter and presenter are created with the fragment, not with its view, so they outlast
     * a recreated view and are wired up again in initView.
     */
    private val mAdapter = HomeAdapter(ArrayList())
    private val mMessagePresenter = MessagePresenter()
    private var mDisposable: Disposable? = null
    private lateinit var swipe: SwipeRefreshLayout
    private lateinit var tvMessage: TextView

    companion object {
        fun newInstance(): Fragment = HomeFragment()
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_supplier_home

    override fun initView(root: View) {
        super.initView(root)
        swipe = root.findViewById(R.id.swipe)
        tvMessage = root.findViewById(R.id.tv_msg_content)
        val recycle = root.findViewById<RecyclerView>(R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(context)
        recycle.adapter = mAdapter
        // A tap switches the activity's bottom navigation: a row of type 1 selects the order tab
        // and any other type selects the enquiry tab. If the host is not MainActivity, or has no
        // navigation view, nothing happens.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as com.cyradex.autoparts.supplier.beans.home.HomeBean
            (activity as? MainActivity)?.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)
                ?.selectedItemId = if (item.type == 1) R.id.navigation_order else R.id.navigation_enquiry
        }
        swipe.setOnRefreshListener { initData() }
        mMessagePresenter.onAttachMvpView(this)
    }

    override fun initData() {
        super.initData()
        mMessagePresenter.getData()
        // Disposing the previous request first means that a second pull made before the first
        // reply arrives leaves only one reply to fill the list.
        mDisposable?.dispose()
        mDisposable = NetWork.homeApi.get3Data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The spinner stops on success, on a server failure and on an error alike. A
                // failure code and message go to onRequestFail.
                swipe.isRefreshing = false
                if (it.isSuccess()) {
                    mAdapter.setNewData(it.data)
                } else {
                    onRequestFail(it.code, it.message)
                }
            }, {
                swipe.isRefreshing = false
                Logger.e("home first page error: " + it.message)
            })
    }

    override fun requestSuccess(messageBeans: List<MessageBean>?) {
        // Only the first message is shown. A null or empty list hides the text view and clears its
        // text.
        val latest = messageBeans?.firstOrNull()
        tvMessage.visibility = if (latest == null) View.GONE else View.VISIBLE
        tvMessage.text = latest?.content.orEmpty()
    }

    override fun requestFail() {}

    override fun changeSwipeRefresh(bool: Boolean) {
        swipe.isRefreshing = bool
    }

    override fun showDialogLoading(msg: CharSequence?) = showLoadingDialog(msg?.toString())

    override fun hideDialogLoading() = dismissLoadingDialog()

    /**
     * The request is disposed and the presenter detached before super, so a late reply does not
     * reach swipe or tvMessage after the view is gone.
     */
    override fun onDestroyView() {
        mDisposable?.dispose()
        mMessagePresenter.onDetachMvpView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        mMessagePresenter.onDestroyPersenter()
        super.onDestroy()
    }
}
