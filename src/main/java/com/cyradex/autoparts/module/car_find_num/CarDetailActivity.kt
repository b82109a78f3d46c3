/*
 * Shows one vehicle's plate, VIN and brand, all read from intent extras, and offers buttons to
 * copy the VIN and to open maintenance VIN analysis, parameter configuration and car model
 * selection for it. Below them, a tab bar and view pager hold two enquiry list fragments, each
 * built with the VIN shown on screen. The VIN text must be set before initViewPager runs, and
 * titleList must be assigned before it too.
 */
package com.cyradex.autoparts.module.car_find_num

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.car.SelectCarModelActivity
import com.cyradex.autoparts.module.upkeep.VinAnalysisActivity
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.android.synthetic.main.activity_car_detail.*

/**
 * @desc : 车辆信息
 */
class CarDetailActivity: BaseActivityWithBack() {

    // Fragments are inserted at the same index as their title in titleList, and the pager adapter
    // receives both lists.
    val fragments = ArrayList<Fragment>()
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter
    private lateinit var titleList  : List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_detail)
        initView()

        var etCarCode   = ""  //4. 车牌
        var etVinCode   = ""  //3. VIN码
        var tvCarModel  = ""  //2. 品牌
        var carModel : CarModelInfo? = null  //1. 整车型号
        intent?.run {
            etCarCode   = getStringExtra("etCarCode")?:""  //4. 车牌
            etVinCode   = getStringExtra("etVinCode")?:""  //3. VIN码
            tvCarModel  = getStringExtra("tvCarModel")?:""  //2. 品牌
            // carModel stays null when the extra is absent. The maintenance and buy buttons pass
            // it on unchanged, while the configuration button does nothing.
            carModel    = getParcelableExtra("carModel") as CarModelInfo?  //1. 整车型号
        }
        car_detail_num.text    = etCarCode
        car_detail_vin.text    = etVinCode
        car_detail_type.text   = tvCarModel

        car_detail_copy.singleClick {
            copyText2Clipboard(car_detail_vin.text.toString(),this)
            ToastMan.show("复制成功！")
        }
        car_detail_baoyang.singleClick {
            VinAnalysisActivity.enterStart(this, etVinCode, carModel)
        }
        car_detail_configuration.singleClick {
            carModel?.let { ParameterConfigurationDetailsActivity.launch(this, tvCarModel, etVinCode, it) }
        }
        car_detail_buy.singleClick {
            SelectCarModelActivity.enterStart(this, etVinCode, carModel)
        }
        // Two titles give two pages, at indexes 0 and 1. The index is passed into each fragment.
        titleList   = mutableListOf("维修厂询价单", "理赔询价单")
        initViewPager()
        // Tabs were already added in initViewPager. Here the tab bar is linked to the pager so
        // that a tab selects its page.
        tab.setupWithViewPager(viewpager)
    }

    private fun initViewPager() {
        titleList.forEachIndexed { index, _ ->
            fragments.add(index, EnquiryCarListFragment.newInstance(titleList[index], index, car_detail_vin.text.toString()))
            tab.addTab(tab.newTab().setText(titleList[index]), index)
        }
        mVpAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titleList)
        viewpager.adapter = mVpAdapter
    }

    // The trim strips every character at or below a space from both ends, so "  ABC123 \n" is
    // copied as "ABC123". A null context throws on the !!.
    private fun copyText2Clipboard(content: String, context: Context?) {
        (context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text  = content.trim { it <= ' ' }
    }
}
