/*
 * Screen with two tabs, each a SelectPartListFragment built from its title, its tab index and the
 * etCarOE text from the launching intent, shown through a ViewPager. onCreate reads the extra
 * before initViewPager runs, so every fragment gets the same value. It then links the TabLayout to
 * the pager.
 */
package com.cyradex.autoparts.supplier.ui.search

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.app.BaseActivityWithBack

import kotlinx.android.synthetic.main.activity_select_part.*

class SelectPartActivity : BaseActivityWithBack() {
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter

    private lateinit var titleList: List<String>

    private var mEtCarOE: String = ""
    private var  mSelectPartCarAdapter: SelectPartCarAdapter?= null
    val fragments = arrayListOf<Fragment>()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_part)

        intent.let {
            // If the extra is absent, toString on the null gives the text "null", not an empty
            // string.
            mEtCarOE = it?.getStringExtra("etCarOE").toString()
        }
        // The list order sets both the tab order and the index each fragment gets: 0 for the first
        // title and 1 for the second.
        titleList = mutableListOf("配件参数", "联盟圈内配件")
        initViewPager()
        // setupWithViewPager rebuilds the tabs from the pager adapter, so it has to run after
        // initViewPager sets that adapter.
        tab.setupWithViewPager(viewpager)
        initView()
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    // Returns the index of the selected tab, or -1 when TabLayout has none selected.
    fun getCurrentTab(): Int {
        return tab.selectedTabPosition
    }

    private fun initViewPager() {
        for (index in 0 until titleList.size) {
            fragments.add(index, SelectPartListFragment.newInstance(titleList[index],index, mEtCarOE))
            tab.addTab(tab.newTab().setText(titleList[index]), index)
        }
        mVpAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titleList)
        viewpager.adapter = mVpAdapter
    }
}
