/*
 * Builds a supplier order screen where a three-way switch at the top chooses between a pager of
 * order lists and an after-sale child fragment, with each choice gated by a menu permission code.
 * initView wires the switch listeners, fills the pager with four OrderListFragments and adds the
 * after-sale fragment hidden. initData then calls permissionCheck to pick the first permitted top
 * tab. selectTopTab is the single place that records preTopSelectedIndex, updates the switch, sets
 * MainActivity.isntLiPei, posts SupplierOrderCheckChangedEvent and shows or hides the after-sale
 * fragment. A refused switch tap puts the switch back to preTopSelectedIndex.
 */
package com.cyradex.autoparts.supplier.ui.tabs

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.event.SupplierOrderCheckChangedEvent
import com.cyradex.autoparts.supplier.app.BaseSupportFragment
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.supplier.ui.order.OrderListFragment
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip
import kotlinx.android.synthetic.main.fragment_quote.*
import org.greenrobot.eventbus.EventBus

class OrderFragment : BaseSupportFragment() {

    /**
     * Each title becomes one pager tab and one OrderListFragment, in this order, and its index
     * picks the order state passed in initViewPager.
     */
    private val mTabTitles = listOf("全部", "待发货", "已发货", "已完成")

    private val mFragments: MutableList<Fragment> = mutableListOf()

    private lateinit var mVpAdapter: ViewPagerFragmentAdapter

    private var mAfterSaleIsShowing = false
    /**
     * Created once per OrderFragment and reused: initView adds it to frame_layout hidden, and
     * showAfterSaleFragment only toggles its visibility.
     */
    private val mAfterSaleFragment: AfterSaleOrderFragment = AfterSaleOrderFragment.newInstance("", "")

    /**
     * Holds the last index given to selectTopTab; nopermisionEvent sets the switch back to this
     * value when a tap is refused.
     */
    private var preTopSelectedIndex = 1

    companion object {
        fun newInstance(): Fragment = OrderFragment()
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_quote

    override fun initView(root: View) {
        super.initView(root)

        //初始化开关
        switchview.setTextViewLeftText("维修厂发货单")
        switchview.setTextViewRightText("售 后 处 理 ")
        switchview.setShowMidText(true)
        switchview.setTextViewMidText(" 理赔发货单 ")

        // A value of true requests tab 1 and false requests tab 2, each behind its own permission
        // code. A refused request leaves preTopSelectedIndex unchanged and calls nopermisionEvent.
        switchview.setSwitchCheckedChangeListener {
            if (it) {
                if (MenuPermissionUtil.haveMenuPermissions("GYS001")) selectTopTab(1) else nopermisionEvent()
            } else {
                if (MenuPermissionUtil.haveMenuPermissions("GYS006")) selectTopTab(2) else nopermisionEvent()
            }
        }
        switchview.setCheckedMidListener {
            if (MenuPermissionUtil.haveMenuPermissions("GYS005")) selectTopTab(3) else nopermisionEvent()
        }
        // Keeps all four order-list pages alive, so moving between them does not recreate them.
        viewPager.offscreenPageLimit = 4

        initTitle(root)

        initViewPager()

        // The pager's adapter must already be set by initViewPager before the tabs are linked to
        // it.
        tabLayout.setupWithViewPager(viewPager)

        viewPager.currentItem = 0

        //开启事务
        childFragmentManager.beginTransaction().apply {
            //添加fragment
            replace(R.id.frame_layout, mAfterSaleFragment)
            //隐藏fragment
            hide(mAfterSaleFragment)
            // The fragment is added hidden, so the pager stays visible until selectTopTab(2) shows
            // the after-sale fragment.
            commit()//提交事务
        }
    }

    override fun initData() {
        super.initData()
        // selectTopTab relies on the switch and the after-sale fragment that initView sets up.
        permissionCheck()
    }

    private fun nopermisionEvent() {
        switchview.onCheckedChange(preTopSelectedIndex)
        noPermissionTip()
    }

    /**
     * Checks the codes in the order GYS001, GYS005, GYS006, which map to tabs 1, 3 and 2. For
     * example, a user holding only GYS006 starts on tab 2.
     */
    private fun permissionCheck() {
        if (MenuPermissionUtil.haveMenuPermissions("GYS001"))
            selectTopTab(1)
        else if (MenuPermissionUtil.haveMenuPermissions("GYS005"))
            selectTopTab(3)
        else if (MenuPermissionUtil.haveMenuPermissions("GYS006"))
            selectTopTab(2)
        else
            selectTopTab(1)
    }


    /**
     * Index 2 shows the after-sale fragment. Index 3 hides it and posts false. Any other index
     * hides it, posts true and sets the switch to 1.
     */
    private fun selectTopTab(index: Int) {
        preTopSelectedIndex = index
        when (index) {
            2 -> {
                switchview.onCheckedChange(2)
                mAfterSaleIsShowing = true
                this.showAfterSaleFragment(true)
            }
            3 -> {
                switchview.onCheckedChange(3)
                (activity as MainActivity).isntLiPei = false
                EventBus.getDefault().post(SupplierOrderCheckChangedEvent(false))
                mAfterSaleIsShowing = false
                this.showAfterSaleFragment(false)
            }
            else -> {
                switchview.onCheckedChange(1)
                (activity as MainActivity).isntLiPei = true
                EventBus.getDefault().post(SupplierOrderCheckChangedEvent(true))
                mAfterSaleIsShowing = false
                this.showAfterSaleFragment(false)
            }
        }
    }

    private fun initViewPager() {
        mFragments.clear()

        // Indices 1, 2 and 3 map to states 20, 30 and 40, and index 0 maps to 0. For example, the
        // second title gets newInstance(title, 20).
        mTabTitles.forEachIndexed { i, s ->
            val orderState = when (i) {
                1 -> 20
                2 -> 30
                3 -> 40
                else -> 0
            }

            mFragments.add(i, OrderListFragment.newInstance(s, orderState))
            tabLayout.addTab(tabLayout.newTab().setText(s), i)
        }

        mVpAdapter = ViewPagerFragmentAdapter(childFragmentManager, mFragments, mTabTitles)
        viewPager.adapter = mVpAdapter
    }

    private fun showAfterSaleFragment(isShow: Boolean) {
        //开启事务
        val transaction = childFragmentManager.beginTransaction()
        if (isShow) {
            //显示fragment
            transaction.show(mAfterSaleFragment)
        } else {
            //隐藏fragment
            transaction.hide(mAfterSaleFragment)
        }
        // commit schedules the show or hide to run on the main thread later rather than applying
        // it at once.
        transaction.commit()//提交事务
    }

    private fun initTitle(root: View) {
        val resources = resources
        // An identifier of 0 means the status_bar_height dimen was not found. The top margin set
        // below then moves the title under the status bar.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else -1
        val tvTitleLayoutParams = tv_center_title.layoutParams as ConstraintLayout.LayoutParams
        tvTitleLayoutParams.setMargins(0, statusBarHeight, 0, 0)
        tv_center_title.layoutParams = tvTitleLayoutParams
    }
}
