/*
 * Shows a paged list of inquiries in a RecyclerView with pull-to-refresh and load-more, and opens
 * a detail, edit, photo-inquiry or price-comparison screen for a tapped row. The list type comes
 * from the fragment arguments. The isNotLiPeiInquiry flag comes first from the hosting
 * MainActivity and later from EnquiryBillCheckChangedEvent. Both values go with every presenter
 * request and decide where a click leads. refreshList and the load-more listener ask the presenter
 * for a page, and the EnquiryListView callbacks requestSuccess, requestFail and changeSwipe use
 * the shared currentPage and isRefresh to replace or append rows. Login, finished-inquiry and
 * flag-switch events each trigger a refresh, as does the fragment becoming visible after onCreate.
 */
package com.cyradex.autoparts.module.enquiry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpFragment
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.enquiry.InquiryListBean
import com.cyradex.autoparts.beans.enums.InquiryTypeEnum
import com.cyradex.autoparts.event.EnquiryBillCheckChangedEvent
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.event.LoginSuccessEvent
import com.cyradex.autoparts.event.LoginSuccessListener
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.enquiry.compare.ComparePriceActivity
import com.cyradex.autoparts.module.enquiry.compare.ComparePriceLiPeiActivity
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostPicEnquiryActivity
import com.cyradex.autoparts.module.enquiry.presenter.EnquiryListPresenter
import com.cyradex.autoparts.module.enquiry.view.EnquiryListView
import com.cyradex.autoparts.other.EventSmart
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip

import kotlinx.android.synthetic.main.fragment_enquiry_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * use [#newInstance(String, int)]
 */
@CreatePresenter(EnquiryListPresenter::class)
class EnquiryListFragment : BaseMvpFragment<EnquiryListView, EnquiryListPresenter>(), EnquiryListView, LoginSuccessListener {
    // 上滑加载 默认为0
    private var currentPage: Int = 0
    // 是否需要刷新
    private var isRefresh: Boolean = false
    /**
     * Assigned only in onViewCreated. onCheckChanged, requestSuccess and requestFail dereference
     * it, so they must not run before the view exists. For events this holds because EventBus
     * registration comes after the assignment.
     */
    private lateinit var mEnquiryListAdapter: EnquiryListAdapter
    // 询价类型
    private var mType: Int = 0
    // 查询立配询价
    private var isNotLiPeiInquiry: Boolean = true

    // 第一次创建标号
    private var isCreate: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type written by newInstance under ARG_PARAM2. Without arguments mType stays 0, and
        // getInt also returns 0 for a missing key.
        arguments?.getInt(ARG_PARAM2)?.let {
            mType = it
        }
        // Records that onCreate has run, so setUserVisibleHint only refreshes after that point. It
        // is never reset.
        isCreate = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        try {
            // Read before onViewCreated builds the adapter, which takes this value. If the host is
            // not a MainActivity, the exception is only printed and the flag keeps its default
            // true.
            isNotLiPeiInquiry = (activity as MainActivity).isntLiPei
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_enquiry_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the flag and type as they are now. A later flag change reaches it only
        // through mIsNotLipei in onCheckChanged.
        val adapter = EnquiryListAdapter(R.layout.fragment_enquiry_list_item, null, isNotLiPeiInquiry, mType)
        // 设置自动加载
        adapter.setOnLoadMoreListener({
            // Requests the page held in currentPage, which requestSuccess has already moved past
            // the last loaded page.
            mvpPresenter.requestList(currentPage, mType, isNotLiPeiInquiry)
        }, recycler)

        // 设置Item点击事件
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (EventSmart.click()) {
                // Reads the row at the tapped position from the adapter data and casts it to
                // InquiryListBean, so the adapter must hold only that type.
                val status = (adapter.data[position] as InquiryListBean).status
                val inquiryType = (adapter.data[position] as InquiryListBean).inquiryType
                val id = (adapter.data[position] as InquiryListBean).id
                if (isNotLiPeiInquiry) {
                    // With WXC011, the screen depends on mType, status and inquiryType. With only
                    // WXC010, every row opens the plain detail screen. With neither, a
                    // no-permission tip is shown.
                    if (MenuPermissionUtil.haveMenuPermissions("WXC011")) {
                        when (mType) {
                            // Type 0 sends status "1" or "5" to the edit, photo or detail screens
                            // by inquiry type. Any other status goes to detail or comparison,
                            // chosen by quoted.
                            0 ->
                                //相同 查看编辑
                                if ("1" == status || "5" == status) {

                                    if (InquiryTypeEnum.TYPE_PRECISE_INQUIRY.value == inquiryType) {
                                        // Status "5" opens the detail screen with the id.
                                        // Otherwise EnquirysActivity receives the id inside a
                                        // Bundle stored under the key "bundle", not as a direct
                                        // extra.
                                        if ("5" == status) {
                                            //草稿
                                            val pagerIntent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                            pagerIntent.putExtra("id", (adapter.data[position] as InquiryListBean).id)
                                            pagerIntent.putExtra("isNotLiPeiInquiry", isNotLiPeiInquiry)
                                            startActivity(pagerIntent)
                                        } else {
                                            //编辑
                                            val agreeIntent1 = Intent(context, EnquirysActivity::class.java)
                                            val bundle1 = Bundle()
                                            bundle1.putString("id", id)
                                            agreeIntent1.putExtra("bundle", bundle1)
                                            startActivity(agreeIntent1)
                                        }
                                    } else if (InquiryTypeEnum.TYPE_IMG_INQUIRY.value == inquiryType) {
                                        //拍照询价草稿
                                        if ("5" == status) {
                                            val pagerIntent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                            pagerIntent.putExtra("id", (adapter.data[position] as InquiryListBean).id)
                                            pagerIntent.putExtra("isNotLiPeiInquiry", isNotLiPeiInquiry)
                                            startActivity(pagerIntent)
                                        } else {
                                            //拍照询价
                                            val agreeIntent1 = Intent(context, PostPicEnquiryActivity::class.java)
                                            // Unlike EnquirysActivity, PostPicEnquiryActivity
                                            // takes the id as a top-level extra.
                                            agreeIntent1.putExtra("id", id)
                                            startActivity(agreeIntent1)
                                        }
                                    } else {
                                        //查看
                                        if ((adapter.data[position] as InquiryListBean).quoted == 0) {
                                            // A row with quoted 0 opens the detail screen. Any
                                            // other quoted value opens the price comparison, which
                                            // takes the id converted to a String by concatenation.
                                            val intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                            intent.putExtra("id", (adapter.data[position] as InquiryListBean).id)
                                            intent.putExtra("isNotLiPeiInquiry", isNotLiPeiInquiry)
                                            startActivity(intent)
                                        } else {
                                            ComparePriceActivity.launch(requireContext(), "" + (adapter.data[position] as InquiryListBean).id, isNotLiPeiInquiry)
                                        }
                                    }
                                } else {
                                    //查看
                                    if ((adapter.data[position] as InquiryListBean).quoted == 0) {
                                        val intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                        intent.putExtra("id", (adapter.data[position] as InquiryListBean).id)
                                        intent.putExtra("isNotLiPeiInquiry", isNotLiPeiInquiry)
                                        startActivity(intent)
                                    } else {
                                        ComparePriceActivity.launch(requireContext(), "" + (adapter.data[position] as InquiryListBean).id, isNotLiPeiInquiry)
                                    }
                                }
                            // Type 1 uses the same precise and image branches as type 0 but skips
                            // the status "1"/"5" check, so rows of every status reach them.
                            1 ->
                                //未比对
                                if (InquiryTypeEnum.TYPE_PRECISE_INQUIRY.value == inquiryType) {
                                    if ("5" == status) {
                                        //草稿
                                        val pagerIntent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                        pagerIntent.putExtra("id", (adapter.data[position] as InquiryListBean).id)
                                        pagerIntent.putExtra("isNotLiPeiInquiry", isNotLiPeiInquiry)
                                        startActivity(pagerIntent)
                                    } else {
                                        //编辑
                                        val agreeIntent1 = Intent(context, EnquirysActivity::class.java)
                                        val bundle1 = Bundle()
                                        bundle1.putString("id", id)
                                        agreeIntent1.putExtra("bundle", bundle1)
                                        startActivity(agreeIntent1)
                                    }
                                } else if (InquiryTypeEnum.TYPE_IMG_INQUIRY.value == inquiryType) {
                                    //拍照询价草稿
                                    if ("5" == status) {
                                        val pagerIntent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                        pagerIntent.putExtra("id", (adapter.data[position] as InquiryListBean).id)
                                        pagerIntent.putExtra("isNotLiPeiInquiry", isNotLiPeiInquiry)
                                        startActivity(pagerIntent)
                                    } else {
                                        //拍照询价
                                        val agreeIntent1 = Intent(context, PostPicEnquiryActivity::class.java)
                                        agreeIntent1.putExtra("id", id)
                                        startActivity(agreeIntent1)
                                    }
                                }
                            else ->
                                // 查询比对
                                if ((adapter.data[position] as InquiryListBean).quoted == 0) {
                                    // Any type other than 0 and 1 goes straight to detail or
                                    // comparison by quoted, whatever the status or inquiry type.
                                    val intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                    intent.putExtra("id", (adapter.data[position] as InquiryListBean).id)
                                    intent.putExtra("isNotLiPeiInquiry", isNotLiPeiInquiry)
                                    startActivity(intent)
                                } else {
                                    ComparePriceActivity.launch(requireContext(), "" + (adapter.data[position] as InquiryListBean).id, isNotLiPeiInquiry)
                                }
                        }
                    } else if (MenuPermissionUtil.haveMenuPermissions("WXC010")) {
                        // 询价详情
                        val intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                        intent.putExtra("id", (adapter.data[position] as InquiryListBean).id)
                        intent.putExtra("isNotLiPeiInquiry", isNotLiPeiInquiry)
                        startActivity(intent)
                    } else {
                        MenuPermissionUtil.noPermissionTip()
                    }
                } else {
                    // When the flag is false, no permission code is checked. Status "50" opens
                    // ComparePriceLiPeiActivity, and any other status opens the detail screen.
                    if ((adapter.data[position] as InquiryListBean).status == "50") {
                        //立配询价比价入口
                        ComparePriceLiPeiActivity.launch(requireContext(), "" + (adapter.data[position] as InquiryListBean).id, isNotLiPeiInquiry)
                    } else {
                        //立配询价详情入口
                        val intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                        intent.putExtra("id", (adapter.data[position] as InquiryListBean).id)
                        intent.putExtra("isNotLiPeiInquiry", isNotLiPeiInquiry)
                        startActivity(intent)
                    }
                }
            }
        }
        // 设置adapter 和 Recycler
        mEnquiryListAdapter = adapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.addOnScrollListener(RecyclerViewOnScrollListener())
        recycler.adapter = mEnquiryListAdapter
        // 设置SwipeRefresh 并 触发刷新
        swipe.apply {
            setOnRefreshListener { refreshList() }
            // post runs this after the current setup finishes. The spinner is then shown and the
            // first page requested once the view is in place. The listener set above handles later
            // pull gestures.
            post { isRefreshing = true; refreshList() }
        }
        // 事件registry
        if (!EventBus.getDefault().isRegistered(this))
            // onViewCreated can run again for a recreated view while the same fragment instance
            // lives on. The isRegistered check stops EventBus from rejecting a second registration
            // of the same subscriber. Registering after the adapter is assigned means every
            // handler finds it set.
            EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates menu_preview. onOptionsItemSelected handles none of its items itself.
        inflater.inflate(R.menu.menu_preview, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item falls to the else branch, so the superclass handles the selection.
        return when (item.itemId) {
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun changeSwipe(isRefresh: Boolean) {
        // The null check covers the synthetic view lookup, which yields null when the fragment has
        // no view. The spinner state is written only when it differs from the requested one.
        if (swipe != null && swipe.isRefreshing != isRefresh) {
            swipe.isRefreshing = isRefresh
        }
    }

    override fun requestSuccess(data: BasePageBean<InquiryListBean>) {
        // Advance first. A refresh sets currentPage to 1, so after the first page it is 2 and the
        // next load-more asks for page 2. With pages = 3, loading page 2 leaves currentPage at 3,
        // and load-more ends only once currentPage passes pages, after page 3 is loaded.
        currentPage++
        if (isRefresh) {
            // A refresh replaces all rows with this page's records and makes neither load-more
            // state call. It clears isRefresh so later pages append.
            mEnquiryListAdapter.setNewData(data.records)
            isRefresh = false
        } else {
            // 结束
            if (data.pages < currentPage) {
                // loadMoreEnd marks the list as finished. loadMoreComplete only closes the current
                // load so scrolling can request the next page.
                mEnquiryListAdapter.loadMoreEnd()
            } else {
                mEnquiryListAdapter.loadMoreComplete()
            }
            // 更新数据
            if (data.records != null) {
                // Null records add nothing, but the load-more state above has already been
                // updated.
                mEnquiryListAdapter.addData(data.records)
            }
        }
        // 数据为空
        if (mEnquiryListAdapter.data.size == 0) {
            // Set whenever the adapter holds no rows after a response, whether from a refresh or
            // an empty appended page.
            mEnquiryListAdapter.setEmptyView(R.layout.layout_empty)
        }
    }

    override fun requestFail() {
        // currentPage is 1 only when the first page of a refresh fails, and then loadMoreFail is
        // skipped. isRefresh stays true in that case, so the next successful response replaces the
        // rows. Example: after page 1 succeeds, currentPage is 2. A failed load-more leaves it at
        // 2, so the retry asks for page 2 again.
        if (this.currentPage != 1) {
            mEnquiryListAdapter.loadMoreFail()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        // Any login reloads the list from page 1.
        refreshList()
    }

    /**
     * 询价成功后在事件传递
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquirySuccess(enquirySuccessEvent: EnquirySuccessEvent) {
        refreshList()
    }

    /**
     * 更改立配询价和非立配询价
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckChanged(enquirySuccessEvent: EnquiryBillCheckChangedEvent) {
        // isLeft becomes the flag. The adapter's copy is updated too, because the adapter was
        // built with the old value.
        isNotLiPeiInquiry = enquirySuccessEvent.isLeft
        mEnquiryListAdapter.mIsNotLipei = isNotLiPeiInquiry
        refreshList()
    }

    /**
     * 刷新业务
     */
    private fun refreshList() {
        // Page 1 and isRefresh are set before the request, so requestSuccess replaces the rows
        // instead of appending them.
        currentPage = 1
        isRefresh = true
        // Page, type and flag go with every request. The answer is handled by requestSuccess or
        // requestFail using the state set above.
        mvpPresenter.requestList(currentPage, mType, isNotLiPeiInquiry)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated. The subscription lasts until the fragment
        // itself is destroyed, outliving any single view.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 所在的页面切换到前台,加载数据
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the fragment becomes visible after onCreate, the list reloads from page 1.
        if (isVisibleToUser && isCreate) {
            refreshList()
        }
    }

    companion object {
        // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
        private const val ARG_PARAM1 = "param1"
        /**
         * Key for the list type that onCreate reads into mType.
         */
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 ARG_PARAM1.
         * @param type ARG_PARAM2.
         * @return A new instance of EnquiryListFragment fragment.
         */
        fun newInstance(param1: String, type: Int): EnquiryListFragment {
            val fragment = EnquiryListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            // The type selects the 0, 1 or other branch of the click routing and is passed to the
            // adapter and every presenter request.
            args.putInt(ARG_PARAM2, type)
            fragment.arguments = args
            return fragment
        }
    }
}
