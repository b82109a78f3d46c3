package com.cyradex.cmr.pick_car

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.cyradex.cmr.R
import com.cyradex.cmr.showPages
import com.cyradex.cmr.viewmodel.PickCarViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory

/**
 * Picking a car by hand, brand → series → model (or group) → version, one page each; the path picked so far shows above the pages. The subclass names the
 * view model that talks to the server.
 */
abstract class PickCarActivity : AppCompatActivity(), PickCarViewModelFactory {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_car)
        supportFragmentManager.showPages(R.id.repair_bill_list_nav_host_fragment,
            R.id.pickCarBrandFragment to PickCarBrandFragment::class.java,
            R.id.pickCarSeriesFragment to PickCarSeriesFragment::class.java,
            R.id.pickCarGroupsFragment to PickCarModelFragment::class.java,
            R.id.pickCarModelFragment to PickCarModelFragment::class.java,
            R.id.pickCarVersionsLYFragment to PickCarVersionsLYFragment::class.java,
            R.id.pickCarVersionsDiffConfigLYFragment to PickCarVersionsDiffConfigLYFragment::class.java)
        findViewById<Toolbar>(R.id.toolbar).title = "选择车型"
        val viewModel = ViewModelProvider(this).get(getPickCarViewModel<PickCarViewModel>())
        viewModel.selectCarBrandData.observe(this) { findViewById<android.widget.TextView>(R.id.tv_brand).text = it?.carBrandName }
        viewModel.selectCarSeriesData.observe(this) { findViewById<android.widget.TextView>(R.id.tv_series).text = it }
        viewModel.selectCarModelOrGroupData.observe(this) { findViewById<android.widget.TextView>(R.id.tv_model_or_groups).text = it }
    }

    /** Leaves picking; index is the main screen's tab to show. */
    abstract fun go2Main(index: Int)

    /** Lets the user pick one of data on a wheel; the pick comes back through PickCarWheelDialogViewModel. */
    fun showWheelDialogFragment(key: PickCarWheelDialogRequestKeyEnum, data: List<String>, selectStr: String) {
        PickCarWheelDialogFragment.newInstance(key, ArrayList(data), selectStr).show(supportFragmentManager, "pick car wheel")
    }
}
