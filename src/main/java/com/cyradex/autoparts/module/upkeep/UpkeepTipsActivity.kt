/*
 * Looks up upkeep knowledge for a VIN and shows it as a grid. onCreate reads the VIN and car info
 * from the intent, sets up two vertically scrolling lists that share the same route rows, and
 * starts the request. On success, initTableData builds one header cell per table column, then
 * hands the routes to both adapters. The name list and the grid list mirror each other's vertical
 * scroll. The remark goes into two text views, and tapping either one swaps which of them is
 * visible.
 */
package com.cyradex.autoparts.module.upkeep

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.JsonObject
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_upkeep_tips.*

/**
 * 保养知识列表
 */
class UpkeepTipsActivity : BaseActivityWithBack() {
    // The VIN from the intent; when it is null, an empty string is sent in its place.
    var vinCode: String? = null
    var carInfo: String? = null
    // Draws the grid cells, one per table header column.
    var adapter: UpkeepTipsAdapter? = null
    // Draws the route names, kept in step with the grid rows by the scroll listeners.
    var adapterHeader: UpkeepTipsHeaderAdapter? = null
    // The last remark received, reapplied to tv_isshow when it is tapped.
    var remark: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upkeep_tips)
        initView()

        vinCode = intent.getStringExtra("vinCode")
        carInfo = intent.getStringExtra("CarInfo")

        tv_vin_code.text = vinCode
        tv_car_info.text = carInfo

        recycler.layoutManager = LinearLayoutManager(this)
        adapter = UpkeepTipsAdapter(mutableListOf())
        recycler.adapter = adapter
        recycler_header.layoutManager = LinearLayoutManager(this)
        adapterHeader = UpkeepTipsHeaderAdapter(mutableListOf())
        recycler_header.adapter = adapterHeader
        // Only a list that is being scrolled (state not idle) forwards its movement. A list moved
        // by scrollBy stays idle, so the forwarded scroll does not bounce back and forth between
        // the two lists.
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState != 0) {
                    recycler_header.scrollBy(dx, dy)
                }
            }
        })
        recycler_header.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState != 0) {
                    recycler.scrollBy(dx, dy)
                }
            }
        })
        // The two remark views act as a toggle: tapping one hides it and shows the other.
        tv_isshow.setOnClickListener {
            tv_isshow.text = remark
            tv_isshow2.visibility = View.VISIBLE
            tv_isshow.visibility = View.GONE
        }
        tv_isshow2.setOnClickListener {
            tv_isshow.visibility = View.VISIBLE
            tv_isshow2.visibility = View.GONE
        }
        requestLogsData(vinCode ?: "")
    }

    // mjsids is added to the request body only when it is non-empty. onCreate calls this with the
    // VIN alone.
    private fun requestLogsData(vinCode: String, mjsids: String = "") {
        showNewLoading()
        val jsonObject = JsonObject()
        jsonObject.addProperty("vinCode", vinCode)
        if (!TextUtils.isEmpty(mjsids)) {
            jsonObject.addProperty("mjsids", mjsids)
        }
        NetWork.upkeepApi
            .queryMaintenanceManual(RequestBodyFactory.create(jsonObject))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data.isSuccess) {
                    dismissNewLoading()
                    remark = data.data.remark
                    // An empty remark hides both remark views, so the toggle cannot be reached.
                    if (TextUtils.isEmpty(remark)) {
                        tv_isshow.visibility = View.GONE
                        tv_isshow2.visibility = View.GONE
                    } else {
                        tv_isshow.text = remark
                        tv_isshow2.text = remark
                        tv_isshow.visibility = View.VISIBLE
                        tv_isshow2.visibility = View.GONE
                    }
                    initTableData(data.data)
                } else {
                    // A response that is not a success only shows its message; the empty view is
                    // left as it was.
                    dismissNewLoading()
                    ToastMan.show(data.message)
                }
            }, {
                // A network or parsing error shows the empty view together with a toast.
                dismissNewLoading()
                it.stackTrace
                view_empty.visibility = View.VISIBLE
                ToastMan.show("没有查询到记录")
            })
    }

    // A null body shows the empty view. Otherwise each header becomes a 120 dp cell showing its
    // route and month on two lines. For example, three headers make a 360 dp header row.
    private fun initTableData(date: UpkeepTipsBean?) {
        if (date != null) {
            view_empty.visibility = View.INVISIBLE
            for (header in date.tableHeaderList) {
                val view =
                    layoutInflater.inflate(R.layout.activity_upkeep_tips_item_tv, null, false) as TextView
                view.text = header.route + "\n" + header.month
                viewgroup_header.addView(view, SizeUtils.dp2px(120f), -1)
            }
            // The column count is set before setNewData, so rows bound from the new data get the
            // matching number of cells.
            adapter?.itemNum = date.tableHeaderList.size
            adapter?.setNewData(date.routeList)
            adapterHeader?.setNewData(date.routeList)
        } else {
            view_empty.visibility = View.VISIBLE
        }
    }


}
