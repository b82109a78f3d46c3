/*
 * Shows the details of one selected part. launch packs the part's names, OE code, price and a list
 * of VehicleInfo into Intent extras, and the activity reads them back through lazy delegates.
 * onCreate fills the header text views, then lists the vehicles in a RecyclerView and shows an
 * empty layout when the list has no entries.
 */
package com.cyradex.autoparts.supplier.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.extraParcelArrayList
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.supplier.beans.VehicleInfo
import kotlinx.android.synthetic.main.select_part_detail.*

class SelectPartDetailActivity:BaseActivityWithBack() {
    // These keys are shared by launch and the delegates below, so both sides must use the same key
    // or the activity falls back to the defaults.
    companion object {
        private const val DATA_CAR_NAME = "car_name"
        private const val DATA_STANDARD_NAME = "standard_name"
        private const val DATA_ORIGINAL_NAME = "original_name"
        private const val DATA_PRICE = "car_price"
        private const val DATA_CAR_OE = "car_OE"
        private const val DATA_LIST = "data_list"

        /**
         * Builds the Intent from all six values and starts the activity from the given context;
         * the vehicle list travels as a parcelable ArrayList, so VehicleInfo must be Parcelable.
         */
        fun launch(
            context: Context, carName: String, carOE: String ,
            originalName: String , standardName: String , carPrice: String ,
            vehicleInfo: ArrayList<VehicleInfo?>
        ) {
            val intent = Intent(context, SelectPartDetailActivity::class.java)
            intent.putExtra(DATA_CAR_NAME, carName)
            intent.putExtra(DATA_CAR_OE, carOE)
            intent.putExtra(DATA_ORIGINAL_NAME, originalName)
            intent.putExtra(DATA_STANDARD_NAME, standardName)
            intent.putExtra(DATA_PRICE, carPrice)
            intent.putParcelableArrayListExtra(DATA_LIST, vehicleInfo)
            context.startActivity(intent)
        }
    }

     // Each string extra falls back to an empty string when absent, so the matching text view
     // shows blank instead of failing.
     private val carName by extraString(DATA_CAR_NAME, "")
     private val carOE by extraString(DATA_CAR_OE, "")
     private val originalName by extraString(DATA_ORIGINAL_NAME, "")
     private val standardName by extraString(DATA_STANDARD_NAME, "")
     private val carPrice by extraString(DATA_PRICE, "")
     private val carList by extraParcelArrayList<VehicleInfo>(DATA_LIST)
    private lateinit var mSelectPartCarDetailAdapter: SelectPartCarDetailAdapter

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_part_detail)
        initView()
        car_part_name.text = carName
        // The OE code is wrapped for display; for example, carOE "A1" is shown as " (OE:A1)".
        car_part_OE.text = " (OE:$carOE)"
        tv_car_optional_name.text = originalName
        tv_car_biaozhun_name.text = standardName
        tv_car_price.text = carPrice
        initRecy()
    }
    // Attaches an adapter with an empty starting list and the empty layout, then fills it from
    // carList; it must run after setContentView because select_part_detail_recy comes from that
    // layout.
    private fun initRecy() {
        select_part_detail_recy.layoutManager = LinearLayoutManager(this)
        mSelectPartCarDetailAdapter = SelectPartCarDetailAdapter(R.layout.select_part_detail, mutableListOf())
        select_part_detail_recy.adapter = mSelectPartCarDetailAdapter
        mSelectPartCarDetailAdapter.setEmptyView(R.layout.layout_empty1, select_part_detail_recy)
        selectCarPartDetail()
    }
    private fun selectCarPartDetail() {
        // An empty carList leaves the empty layout showing; otherwise the whole list replaces the
        // adapter's data.
        if (carList.isEmpty()){
            mSelectPartCarDetailAdapter.setEmptyView(R.layout.layout_empty1, select_part_detail_recy)
        }else{
            mSelectPartCarDetailAdapter.setNewData(carList)
        }
    }
}
