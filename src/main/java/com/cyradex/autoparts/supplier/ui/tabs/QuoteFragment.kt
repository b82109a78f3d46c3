/*
 * Shows a quote screen where a SwitchView picks one of two quote-sheet sides and a TabLayout bound
 * to a ViewPager shows one QuoteListFragment per status. initView sets up the switch, pushes the
 * title below the status bar, builds the pages and then runs permissionCheck, which picks the
 * starting side from menu permissions. A side change goes through refreshUI, which adds or drops a
 * fifth returned-status page and keeps mFragments, mTabTitles and the tabs in step. It also posts
 * SupplierRfqCheckChangedEvent and sets MainActivity.isNotLiPeiQuote. preSelectedLeft and
 * preSelectTabPosition carry the current side and page between these calls.
 */
package com.cyradex.autoparts.supplier.ui.tabs

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.event.SupplierRfqCheckChangedEvent
import com.cyradex.autoparts.extentions.otherwise
import com.cyradex.autoparts.extentions.yes
import com.cyradex.autoparts.supplier.app.BaseSupportFragment
import com.cyradex.autoparts.supplier.beans.QuoteStatusEnum
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.supplier.ui.quote.QuoteListFragment
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip
import com.cyradex.autoparts.view.SwitchView
import org.greenrobot.eventbus.EventBus

class QuoteFragment:BaseSupportFragment(){
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter
    /**
     * Index of the last selected page; onPageSelected uses it to cancel that page's work, and
     * refreshUI resets it to 0 on a side change.
     */
    private var preSelectTabPosition = 0
    /**
     * Order matters: initViewPager maps indexes 1 to 3 to specific statuses and every other index
     * to ALL, and refreshUI inserts or removes a fifth title at index 4.
     */
    private val mTabTitles = mutableListOf("全部","待领取","报价中","已完成")
    private val mFragments = mutableListOf<Fragment>()
    /**
     * Starts true, so a first refreshUI(true) returns at once and the four initial pages stay as
     * built.
     */
    private var preSelectedLeft = true//维修厂报价单


    override fun getContentLayoutId() = R.layout.fragment_quote
    override fun initView(root: View) {
        super.initView(root)
        requireView().findViewById<SwitchView>(R.id.switchview).setTextViewLeftText("维修厂报价单")
        requireView().findViewById<SwitchView>(R.id.switchview).setTextViewRightText(" 理赔报价单 ")
        // Each side needs its own menu permission; when it is missing, the switch is set back to
        // the other side, a tip is shown, and no event or refresh happens.
        requireView().findViewById<SwitchView>(R.id.switchview).setSwitchCheckedChangeListener { isCheck ->
            if (isCheck){
                MenuPermissionUtil.haveMenuPermissions("GYS002").yes {
                        (activity as MainActivity).isNotLiPeiQuote = isCheck
                        EventBus.getDefault().post(SupplierRfqCheckChangedEvent(isCheck))
                        refreshUI(isCheck)
                }.otherwise {
                        requireView().findViewById<SwitchView>(R.id.switchview).onCheckedChange(2)
                        noPermissionTip()
                }
            }else{
                MenuPermissionUtil.haveMenuPermissions("GYS011").yes {
                        (activity as MainActivity).isNotLiPeiQuote = isCheck
                        EventBus.getDefault().post(SupplierRfqCheckChangedEvent(isCheck))
                        refreshUI(isCheck)
                }.otherwise {
                        requireView().findViewById<SwitchView>(R.id.switchview).onCheckedChange(1)
                        noPermissionTip()
                }
            }

        }
        // initViewPager must run before permissionCheck, because refreshUI reads the lateinit
        // mVpAdapter that initViewPager assigns.
        initTitle(root)
        initViewPager()
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))
        initListener()

        // The starting page comes from MainActivity.childIndex, which is set before the side is
        // chosen.
        val index = (activity as MainActivity).childIndex
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = index
        permissionCheck()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the stored side, 1 for left and 2 for right, so the switch matches
        // preSelectedLeft after returning to the screen.
        val side = if (preSelectedLeft) 1 else 2
        requireView().findViewById<SwitchView>(R.id.switchview).onCheckedChange(side)
    }

    //权限校验
    private fun permissionCheck() {
        // Having GYS002 starts on side 1 (left); otherwise side 2 is used, and mTagStr==1 becomes
        // the isLeft flag.
        val mTagStr = if(MenuPermissionUtil.haveMenuPermissions("GYS002")){
            1
        }else{
            2
        }
        requireView().findViewById<SwitchView>(R.id.switchview).onCheckedChange(mTagStr)
        (activity as MainActivity).isNotLiPeiQuote=mTagStr==1
        EventBus.getDefault().post(SupplierRfqCheckChangedEvent(mTagStr==1))
        refreshUI(mTagStr==1)
    }

    private fun refreshUI(isLeft: Boolean) {
        // With this guard, the page list only changes on a real switch. For example, from left (4
        // pages), switching right gives 5 pages with the returned page at index 4, and switching
        // back left removes it again.
        if(preSelectedLeft == isLeft) return
        preSelectTabPosition = 0
        preSelectedLeft = isLeft
        // Clears the old tab listeners before setupWithViewPager attaches fresh ones below.
        requireView().findViewById<TabLayout>(R.id.tabLayout).clearOnTabSelectedListeners()
        //先移除已退回
        isLeft.yes {
            // The size guard keeps removeAt(4) from throwing when only the four base pages exist.
            if(mFragments.size>4) {
                mFragments.removeAt(4)
                mTabTitles.removeAt(4)
                requireView().findViewById<TabLayout>(R.id.tabLayout).removeTabAt(4)
            }
        }.otherwise {
            mFragments.add(4,QuoteListFragment.newInstance("已退回",QuoteStatusEnum.RETURNED.value))
            mTabTitles.add(4,"已退回")
            with(requireView().findViewById<TabLayout>(R.id.tabLayout)) {
                addTab(newTab().setText("已退回"),4)
            }
        }
        // Hands the edited lists to the adapter so the ViewPager shows the new page count.
        mVpAdapter.setNewData(mFragments,mTabTitles)
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))
    }

    private fun initViewPager() {
        // Only the fragment list is cleared; a tab is added for each title as it is built.
        mFragments.clear()
        mTabTitles.forEachIndexed { index, title ->
            val quoteStatusEnum = when (index) {
                1 -> QuoteStatusEnum.WILL_RECEIVE.value
                2 -> QuoteStatusEnum.QUOTING.value
                3 -> QuoteStatusEnum.QUOTED.value
                else -> QuoteStatusEnum.ALL.value
            }
            // Each page gets the same title as its tab, so the fragment and title lists stay the
            // same length.
            mFragments.add(index,QuoteListFragment.newInstance(title,quoteStatusEnum))
            with(requireView().findViewById<TabLayout>(R.id.tabLayout)) {
                addTab(newTab().setText(title),index)
            }
        }
        mVpAdapter = ViewPagerFragmentAdapter(childFragmentManager,mFragments,mTabTitles)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = mVpAdapter
    }

    private fun initTitle(root: View) {
        //获取状态栏高度的资源id
        val resourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen", "android"
        )
        val height: Int
        //根据资源ID获取响应的尺寸值
        height = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            -1;
        }
        val params: ConstraintLayout.LayoutParams = requireView().findViewById<View>(R.id.tv_center_title).layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, height, 0, 0)
        requireView().findViewById<View>(R.id.tv_center_title).layoutParams = params

    }

    private fun initListener(){
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Cancels the refresh or load of the page being left. The cast is valid because
                // every page added in initViewPager and refreshUI is a QuoteListFragment.
                if(position!= preSelectTabPosition){
                    (mFragments[preSelectTabPosition] as QuoteListFragment).cancelRefOrLoad()
                }
                preSelectTabPosition = position
            }
            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    companion object{
        /**
         * Takes no arguments; all the state it needs comes from MainActivity and the permission
         * checks in initView.
         */
        fun newInstance(): Fragment {
            return QuoteFragment()
        }
    }
}
