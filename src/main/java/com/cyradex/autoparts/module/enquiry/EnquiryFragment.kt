/*
 * Shows the enquiry list screen: a header pushed below the status bar, a two-state switch, and
 * tabs bound to a view pager of EnquiryListFragment pages. Two page sets are built once. One has
 * five pages; the other has four and lacks the tab at index 1. The switch chooses which set the
 * shared adapter shows. Menu permissions decide which switch states are allowed, and an accepted
 * change is stored on MainActivity and posted on EventBus before the pages are swapped.
 */
package com.cyradex.autoparts.module.enquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.event.EnquiryBillCheckChangedEvent
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip
import kotlinx.android.synthetic.main.fragment_enquiry.*
import org.greenrobot.eventbus.EventBus

class EnquiryFragment : BaseFragment() {

    private lateinit var mVpAdapter: ViewPagerFragmentAdapter
    /**
     * Filled once in initViewPager and never shrunk, so it holds five pages after setup.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * Each page gets its position in its own list, so index 1 here carries a different title than
     * index 1 in fragments.
     */
    val fragmentsRight = ArrayList<Fragment>()
    private lateinit var titleList: List<String>
    private lateinit var titleListRight: List<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_enquiry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        val isLiPei = MenuPermissionUtil.haveMenuPermissions("WXC001")
        val isntLiPei = MenuPermissionUtil.haveMenuPermissions("WXC005")

        // Every change first jumps to page 0, because the swapped set may lack the current page. A
        // state without its permission is rejected and the switch is reset through
        // onCheckedChange. A value equal to MainActivity's stops here, so no duplicate event is
        // posted.
        view.switchview.setSwitchCheckedChangeListener{ isChecked ->
            requireView().viewpager.setCurrentItem(0, false)
            if ((isChecked && !isLiPei) || (!isChecked && !isntLiPei)) {
                noPermissionTip()
                view.switchview.onCheckedChange(if (isChecked) 2 else 1)
            } else {
                if ((activity as MainActivity).isntLiPei == isChecked) {
                    return@setSwitchCheckedChangeListener
                }
                (activity as MainActivity).isntLiPei = isChecked
                EventBus.getDefault().post(EnquiryBillCheckChangedEvent(isChecked))
                refreshUI(isChecked)
            }

        }
        // The tab at index 1 exists only in titleList, which is why the lists hold 5 and 4
        // entries.
        titleList = mutableListOf(getString(R.string.all), "待审核",getString(R.string.enquirying), getString(R.string.out_time),getString(R.string.have_done))
        titleListRight = mutableListOf(getString(R.string.all), getString(R.string.enquirying), getString(R.string.out_time), getString(R.string.have_done))
        initViewPager()
        requireView().tablayout.setupWithViewPager(requireView().viewpager)

        // Without WXC001 the checked state is refused, so a user holding only WXC005 starts
        // unchecked with the four-page set.
        if (!isLiPei && isntLiPei) {
            (activity as MainActivity).isntLiPei = false
            view.switchview.onCheckedChange(2)
            refreshUI(false)
        }

    }


    private fun initViewPager() {
        for (i in 0 until titleList.size) {
            fragments.add(i, EnquiryListFragment.newInstance(titleList[i], i))
            requireView().tablayout.addTab(requireView().tablayout.newTab().setText(titleList[i]), i)
        }
        for (i in 0 until titleListRight.size) {
            fragmentsRight.add(i, EnquiryListFragment.newInstance(titleListRight[i], i))
        }
        mVpAdapter = ViewPagerFragmentAdapter(childFragmentManager, fragments, titleList)
        requireView().viewpager.adapter = mVpAdapter
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still created.
        requireView().viewpager.offscreenPageLimit = 0
    }

    /**
     * Passing true reinserts the tab at index 1 and shows the five pages; passing false drops it
     * and shows four. Old listeners are cleared first because each setupWithViewPager call adds
     * another.
     */
    private fun refreshUI(isLiPei: Boolean) {
        requireView().tablayout.clearOnTabSelectedListeners()
        if (isLiPei) {
            requireView().tablayout.addTab(requireView().tablayout.newTab().setText("待审核"), 1)
            mVpAdapter.setNewData(fragments, titleList)
            requireView().tablayout.setupWithViewPager(requireView().viewpager)
        } else if (fragments.size > 4) {
            requireView().tablayout.removeTabAt(1)
            mVpAdapter.setNewData(fragmentsRight, titleListRight)
            requireView().tablayout.setupWithViewPager(requireView().viewpager)
        }

    }



    /**
     * If the system status_bar_height resource is not found, the top margin becomes -1. tv_header
     * must use LinearLayout params or the cast throws.
     */
    private fun setToolbar() {
        val statusBarHeightId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height: Int
        height = if (statusBarHeightId > 0) this.resources.getDimensionPixelSize(statusBarHeightId) else -1

        val layoutParams = tv_header.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, height, 0, 0)
        tv_header.layoutParams = layoutParams
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = EnquiryFragment().apply {

        }
    }
}
