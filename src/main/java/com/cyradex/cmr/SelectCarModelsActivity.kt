/*
 * Hosts the car-model selection pages: it calls showPages for SelectXMCarDiffFragment, reads the
 * "mjsid" string and the "data" car list from its launching intent, and seeds the activity-scoped
 * SelectCarModelViewModel with the first car. getSalesCarBean supplies that list, or a new empty
 * list when none arrived.
 */
package com.cyradex.cmr

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.cyradex.cmr.bean.SalesVINInfoBean
import com.cyradex.cmr.manage.SalesVINInfoDataBuilder
import com.cyradex.cmr.viewmodel.SelectCarModelViewModel

class SelectCarModelsActivity : AppCompatActivity(),SalesVINInfoDataBuilder {
    /**
     * Stays empty unless the intent carries "mjsid"; the give-up button reads it to choose between
     * finishing directly and asking first.
     */
    var mjsid: String =""
    private var parcelableArrayList: java.util.ArrayList<SalesVINInfoBean>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_car_models)
        supportFragmentManager.showPages(R.id.select_car_models_nav_host_fragment, R.id.selectXMCarDiffFragment to SelectXMCarDiffFragment::class.java)

        intent.extras?.also { bundle ->

            mjsid = bundle.getString("mjsid") ?: ""
            parcelableArrayList=bundle.getParcelableArrayList("data")!!
        }
        // The version pages read the car from the shared view model.
        ViewModelProvider(this).get(SelectCarModelViewModel::class.java).selectCarModelData.value = getSalesCarBean().firstOrNull()
    }



    override fun getSalesCarBean(): java.util.ArrayList<SalesVINInfoBean> {
        return parcelableArrayList?:java.util.ArrayList<SalesVINInfoBean>()
    }
}
