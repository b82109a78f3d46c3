package com.cyradex.cmr

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyradex.cmr.bean.SalesVINInfoBean
import com.cyradex.cmr.manage.SalesVINInfoDataBuilder

class SelectCarModelsActivity : AppCompatActivity(),SalesVINInfoDataBuilder {
    /**
     * An empty string means no mjsid was passed; the fragment's give-up button checks for this.
     */
    var mjsid: String =""
    private var parcelableArrayList: java.util.ArrayList<SalesVINInfoBean>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_car_models)

        intent.extras?.also { bundle ->

            mjsid = bundle.getString("mjsid") ?: ""
            // If extras exist, "data" must be present, or the non-null assertion throws.
            parcelableArrayList=bundle.getParcelableArrayList("data")!!
        }
    }



    override fun getSalesCarBean(): java.util.ArrayList<SalesVINInfoBean> {
        // Without extras, callers get an empty list instead of null.
        return parcelableArrayList?:java.util.ArrayList<SalesVINInfoBean>()
    }
}
