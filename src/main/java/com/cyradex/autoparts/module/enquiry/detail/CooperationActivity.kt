/*
 * Shows the insurance brand list passed in by launch as a two-column grid. launch writes the list
 * into the intent under the same constant that the extraParcelArrayList delegate reads, so both
 * sides must keep using that one key.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enquiry.InsBrandBean
import com.cyradex.autoparts.extentions.extraParcelArrayList

class CooperationActivity : BaseActivityWithBack() {

    companion object {

        private const val EXTRA_PARAM_ORG_ID = ""

        @JvmStatic
        fun launch(context: Context, list: ArrayList<out InsBrandBean?>?) {
            val intent = Intent(context, CooperationActivity::class.java)
            intent.putExtra(EXTRA_PARAM_ORG_ID, list)
            context.startActivity(intent)
        }
    }

    private val insBrandList by extraParcelArrayList<InsBrandBean>(EXTRA_PARAM_ORG_ID)
    private lateinit var cooperationAdapterAdapter: CooperationAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before findViewById, because the RecyclerView is looked up
        // inside this layout.
        setContentView(R.layout.activity_supplier_remark)
        initView()

        cooperationAdapterAdapter = CooperationAdapter(R.layout.activity_cooperation_item, insBrandList)

        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        // Each brand in the list becomes one grid cell, two cells per row.
        rvList.layoutManager = GridLayoutManager(this, 2)
        rvList.adapter = cooperationAdapterAdapter
    }
}
