/*
 * Hosts a navigation graph with a supplier-selection screen and an address-selection screen,
 * keeping the search parameters read from the launching intent in public fields. Every back exit,
 * including the toolbar's up button at the start destination, posts the current supplier list on
 * EventBus before the activity finishes. isExtraSupplier chooses whether that list goes out as a
 * SelectMutilSupplierEvent or a SelectSupplicesEvent.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.jph.takephoto.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.cmr.showPages
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean
import com.cyradex.autoparts.event.SelectMutilSupplierEvent
import com.cyradex.autoparts.event.SelectSupplicesEvent
import org.greenrobot.eventbus.EventBus

class PickAddressActivity : BaseActivityWithBack() {
    var mMaker : String? = null
    var mMatchType: String? = null
    var mLat: Double = 0.0
    var mLng: Double = 0.0
    var mMaxSize: Int = 4
    var partName: String? = ""
    @JvmField
    var isExtraSupplier: Boolean = false
    var selectSupplierList: ArrayList<AutoSupplierBean>? = null
    var selectSupplierPower: SupplierPowerBean.MathTypeListBean? = null
    var toolbar: Toolbar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.extras != null) {
            // A missing "list" extra becomes an empty list, so the back event then carries an
            // empty list rather than null; without any extras it stays null.
            selectSupplierList = intent.extras!!.getParcelableArrayList<AutoSupplierBean>("list")
            if (selectSupplierList == null) {
                selectSupplierList = ArrayList<AutoSupplierBean>()
            }
            selectSupplierPower = intent.extras!!.getParcelable<SupplierPowerBean.MathTypeListBean>("beaner")
            mMatchType = intent.extras!!.getString("matchType")
            mLat = intent.extras!!.getDouble("lat")
            mLng = intent.extras!!.getDouble("lng")
            mMaker = intent.extras!!.getString("maker")
            // When "maxNum" is absent the default of 4 is kept; lat and lng
            // fall back to 0.0.
            mMaxSize = intent.extras!!.getInt("maxNum", mMaxSize)
            partName = intent.extras!!.getString("partName")
            isExtraSupplier = intent.extras!!.getBoolean("extraSupplier", false)
        }
        setContentView(com.cyradex.autoparts.R.layout.activity_pick_address)
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        // Maps each destination id to the fragment class shown for it in the nav host container.
        supportFragmentManager.showPages(com.cyradex.autoparts.R.id.lc_app_repair_nav_host_fragment,
            com.cyradex.autoparts.R.id.selectEnquiryFragment to SelectEnquiryFragment::class.java,
            com.cyradex.autoparts.R.id.selectAddressFragment to SelectAddressFragment::class.java)
        initView()
    }

    /**
     * Before onCreate assigns the toolbar this does nothing, because the safe call skips a null
     * toolbar.
     */
    fun setTitle(title: String) {
        toolbar?.title = title
    }

    /**
     * navigateUp fails at the start destination, and the fallback then posts the selection and
     * finishes; true is returned in both cases.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (!findNavController(com.cyradex.autoparts.R.id.lc_app_repair_nav_host_fragment).navigateUp()) {
            onBackPressed()
        }
        return true
    }

    /**
     * The event is posted before super.onBackPressed, so subscribers get the list as it stands at
     * the moment of leaving.
     */
    override fun onBackPressed() {
        if (isExtraSupplier) {
            EventBus.getDefault().post(SelectMutilSupplierEvent(selectSupplierList))
        } else {
            EventBus.getDefault().post(SelectSupplicesEvent(selectSupplierList))
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button goes through onSupportNavigateUp, so it pops fragments first and posts
        // the selection only when leaving the activity.
        return if (android.R.id.home == item.itemId) {
            onSupportNavigateUp()
        } else super.onOptionsItemSelected(item)
    }
}
