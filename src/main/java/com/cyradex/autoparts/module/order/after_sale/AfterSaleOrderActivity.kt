/*
 * Hosts the after-sale list as three swipeable tabs, one AfterSaleListFragment for each tab index
 * from 0 to 2, all sharing the pageFrom read from the launching intent. launch stores pageFrom in
 * the intent extras under the key the pageFrom delegate reads back, with BUYER as the default on
 * both sides.
 */
package com.cyradex.autoparts.module.order.after_sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.order.AfterSaleFromTypeEnum
import com.cyradex.autoparts.extentions.extraParcelNotNull
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.app.BaseActivityWithBack

/**
 * 购买售后列表
 */
class AfterSaleOrderActivity : BaseActivityWithBack() {

    companion object {

        private const val PARAM_FROM = "extra_param_from"
        /**
         * 跳转  售后列表
         */
        fun launch(context: Context, pageFrom: AfterSaleFromTypeEnum = AfterSaleFromTypeEnum.BUYER) {
            val intent = Intent(context, AfterSaleOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(PARAM_FROM, pageFrom)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    /**
     * Read from the intent extras under PARAM_FROM, with BUYER given as the fallback.
     */
    private val pageFrom: AfterSaleFromTypeEnum by extraParcelNotNull(
        PARAM_FROM, AfterSaleFromTypeEnum.BUYER
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_after_sale)

        initView()
        val fragments = mutableListOf<Fragment>()

        // Each fragment uses its tab index i as its status filter: 0 shows all, 1 waiting review,
        // 2 already reviewed.
        for (i in 0 until 3) {
            fragments.add(
                AfterSaleListFragment.newInstance(
                    i,
                    pageFrom = pageFrom
                )
            )
        }

        findViewById<ViewPager>(R.id.container).apply {
            adapter = ViewPagerFragmentAdapter(
                supportFragmentManager,
                fragments,
                mutableListOf("全部", "待审核", "待发货")
            )
            setCurrentItem(0)
        }

        // The tabs take their labels and selection from the ViewPager's adapter, so this runs
        // after the adapter is set.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById(R.id.container))
    }

}
