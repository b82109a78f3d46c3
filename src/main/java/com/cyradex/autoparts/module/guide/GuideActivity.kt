/*
 * Shows three swipeable intro pages and, on the last page, a start button that records the guide
 * as seen and moves on to the next screen. The page listener hides the button while the user drags
 * and shows it again only when scrolling settles on index 2. checkoutSkip chooses the destination
 * from stored preferences. Logged-in users go to the main screen for their saved role, or to login
 * if the role is not recognised. Other users see the privacy policy until it has been accepted for
 * this app version.
 */
package com.cyradex.autoparts.module.guide

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.BuildConfig
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.module.pricacy.PrivacyPolicyActivity
import com.cyradex.autoparts.other.EventSmart
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.view.XIndicator
import kotlinx.android.synthetic.main.activity_guide.*

/**
 * 引导页
 */
class GuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        btn_start.setOnClickListener {
            if(EventSmart.click()) {
                SPUtils.getInstance().put("action last update", "action last update")
                // An empty or missing token counts as not logged in, so notLogin is true.
                checkoutSkip(TextUtils.isEmpty(SPUtils.getInstance().getString("user token")))
            }
        }
        initUi()
    }

    private fun initUi() {
        val list: MutableList<Fragment> = mutableListOf()
        // Indices 0..2 build three pages, and index 2, the last one, is the value the scroll
        // listener checks.
        for (i in 0..2) {
            list.add(i, GuidePageFragment.getInstance(i))
        }
        viewpager.adapter =  ViewPagerFragmentAdapter(supportFragmentManager, list, null)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    if (btn_start.visibility == View.VISIBLE)
                        btn_start.visibility = View.GONE
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // This index has to follow the page count built above; with four pages, the
                    // button would only appear on the third.
                    if (viewpager.currentItem == 2) {
                        if (btn_start.visibility != View.VISIBLE) {
                            btn_start.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
        (indicator as XIndicator).setUpViewPager(viewpager)
    }

    /**
     * 跳转至相应的Activity
     */
    private fun checkoutSkip(notLogin: Boolean) {
        val intent: Intent

        if (!notLogin) {
            val enterIntoRole = SPUtils.getInstance().getString("enter into role")
            // Any other stored role, including an empty one, falls through to login.
            if (TextUtils.isEmpty(enterIntoRole).not() && (enterIntoRole == "repairer" || enterIntoRole == "supplier")) {
                intent = if (enterIntoRole == "repairer") {
                    Intent(this, MainActivity::class.java)
                } else {
                    Intent(this, com.cyradex.autoparts.supplier.ui.MainActivity::class.java)
                }
            } else {
                intent = Intent(this, LoginActivity::class.java)
            }
        } else {
            // The acceptance key includes the version name, so after an update that changes
            // VERSION_NAME the flag reads false and the policy page shows again.
            intent = if (!SPUtils.getInstance().getBoolean("dsp_user_policy" + BuildConfig.VERSION_NAME)) {
                Intent(this, PrivacyPolicyActivity::class.java)
            } else {
                Intent(this, LoginActivity::class.java)
            }
        }
        startActivity(intent)
        // Finishing removes the guide from the back stack, so pressing back does not return to it.
        finish()
    }
}
