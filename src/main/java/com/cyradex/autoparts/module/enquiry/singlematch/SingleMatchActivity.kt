/*
 * Shows the parts that already carry extra suppliers in a sectioned list and lets the user either
 * re-match or hand-pick suppliers for each part, then returns the edited parts to the caller.
 * `launch` packs the request and parts into one nested Bundle, which `onCreate` unpacks to build
 * the adapter. Both row actions store the tapped section in `lastSection`. The later result lands
 * on that section: a presenter callback after `change`, or an EventBus event after `specifyOrg`
 * opens `PickAddressActivity`. Tapping home or back returns the adapter's items with `RESULT_OK`.
 */
package com.cyradex.autoparts.module.enquiry.singlematch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.event.SelectMutilSupplierEvent
import com.cyradex.autoparts.extentions.toArrayList
import com.cyradex.autoparts.module.enquiry.enquiry.PickAddressActivity
import com.cyradex.autoparts.module.enquiry.presenter.MatchSupplierPresenter
import com.cyradex.autoparts.module.enquiry.singlematch.bean.RequestBean
import com.cyradex.autoparts.module.enquiry.view.SingleMatchSupplierView
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@CreatePresenter(MatchSupplierPresenter::class)
class SingleMatchActivity : BaseMvpActivityWithBack<SingleMatchSupplierView, MatchSupplierPresenter>(), SingleMatchSupplierView
        , MatchSupplierSectionAdapter.ItemClickListener {
    var supplierAdapter: MatchSupplierSectionAdapter? = null
    var selectSupplierList: List<AutoSupplierBean>? = null
    var selectSupplierPower: SupplierPowerBean.MathTypeListBean? = null

    var requestBean: RequestBean? = null
    var partList: ArrayList<PartBean>? = null
    // Index of the part most recently acted on. Results that arrive later are written to this
    // index, so a second tap before a reply arrives redirects that reply to the newer section.
    private var lastSection = 0


    companion object {
        private val BUNDLE = "bundle"
        private val REQUEST_BEAN = "requestBean"
        private val PART_LIST = "partList"


        @JvmStatic
        fun launch(context: Context, requestBean: RequestBean, listBean: ArrayList<PartBean>, requestCode: Int) {
            val intent = Intent(context, SingleMatchActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable(REQUEST_BEAN, requestBean)
                putParcelableArrayList(PART_LIST, listBean)
            }
            intent.putExtra(BUNDLE, bundle)
            when (context) {
                is Activity -> context.startActivityForResult(intent, requestCode)
                is Fragment -> {
                    val activity = context.activity
                    activity?.startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activty_single_match)
        initView()

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first. It also happens before the bundle checks, so it runs even when the screen
        // finishes at once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        val bundle = intent.getBundleExtra(BUNDLE)
        if (bundle == null) {
            ToastMan.show("配件信息为空")
            finish()
        } else {
            requestBean = bundle.getParcelable(REQUEST_BEAN)
            partList = bundle.getParcelableArrayList(PART_LIST)
            // Either missing value ends the screen. The return skips the adapter setup, so
            // `supplierAdapter` stays null and every later `?.` use of it does nothing.
            if (requestBean == null || partList == null) {
                ToastMan.show("配件信息为空")
                finish()
                return
            }

            val recycle = findViewById<RecyclerView>(R.id.recycle)
            recycle.layoutManager = LinearLayoutManager(this)
            // only parts that already carry extra suppliers are listed
            supplierAdapter = MatchSupplierSectionAdapter(this, partList!!.filter { CommonUtil.isNotEmpty(it.extraSupplierList) }.toMutableList(), this)
            recycle.adapter = supplierAdapter


        }
    }

    override fun onMutilSupplierSuccess(data: MutableList<PartBean>) {

    }

    override fun onSingleSupplierSuccess(data: PartBean) {
        // Replaces the row at `lastSection` with the part the presenter returned for the request
        // made in `change`.
        supplierAdapter?.notifyItemChange(lastSection, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectSupplicesDone(event: SelectMutilSupplierEvent) {
        with(event.autoSupplierBeans) {
            // Each picked supplier is rebuilt as a new bean that keeps its distance, org, contact,
            // transport, tags and brand. Two fields are set to null, a flag to false and two
            // fields to empty strings.
            val changeDataList = this.map { AutoSupplierBean(it.distance, it.orgId, it.orgName, it.phone, it.address, it.transportType, null,
                    it.certificationTag, it.cooperationInsTag, null, false, "", "", it.insBrand) }
            // The new list replaces the section's suppliers rather than adding to them.
            supplierAdapter?._items?.get(lastSection)?.extraSupplierList = changeDataList.toArrayList()
            supplierAdapter?._items?.get(lastSection)?.let {
                supplierAdapter?.notifyItemChange(lastSection, it)
            }
        }
    }

    override fun specifyOrg(section: Int) {
        this.lastSection = section
        val partItem = supplierAdapter?._items?.get(section)
        val intent = Intent(this, PickAddressActivity::class.java)
        val bundle = Bundle()
        // When `requestBean` is null, nothing is launched, but `lastSection` has already been
        // updated.
        if (requestBean != null) {
            bundle.apply {
                putParcelable("beaner", selectSupplierPower)
                if (partItem?.extraSupplierList != null)
                    putParcelableArrayList("list", partItem.extraSupplierList)
                putDouble("lat", requestBean!!.lat)
                putDouble("lng", requestBean!!.lng)
                putString("maker", requestBean!!.maker)
                putString("matchType", "1")
                putString("partName", partItem?.getStandardPartName1() ?: "")
                // The first limit whose `mathType` is 1 or 3 decides the value. If there is none,
                // `maxNum` is left out of the bundle.
                requestBean!!.limitList?.filter { it.mathType == 1 || it.mathType == 3 }?.firstOrNull()?.mathType?.let {
                    putInt("maxNum", it)
                }
                putBoolean("extraSupplier", true)
            }
            intent.putExtras(bundle)
            // The picked suppliers come back through `SelectMutilSupplierEvent`, handled by
            // `selectSupplicesDone`, not through an activity result.
            startActivity(intent)
        }
    }

    override fun change(section: Int) {
        this.lastSection = section
        val partItem = supplierAdapter?._items?.get(section)
        if (partItem != null)
            // The reply arrives in `onSingleSupplierSuccess`, which applies it at `lastSection`.
            mvpPresenter.reqSingleMatchSupplier(requestBean, partItem)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                backResult()
            }
        }
        // Returns true for every item, so all menu selections count as handled here.
        return true
    }

    override fun onBackPressed() {
        backResult()
        super.onBackPressed()
    }

    fun backResult() {
        // The key `"partList"` is the same string as `PART_LIST`.
        val intent = Intent().putParcelableArrayListExtra("partList", supplierAdapter?._items.toArrayList())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
