/*
 * Shows a vehicle's structure tree as two linked lists under a header holding the VIN and car info
 * taken from the launch intent. The tree is fetched from the network once the views are built. The
 * fetched beans are kept in mList, the first list shows one row per bean, and tapping a row fills
 * the second list with that bean's second-level groups. Tapping a second-level item opens
 * PartBigImgActivity for that item.
 */
package com.cyradex.autoparts.module.ming.tree

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.otherwise
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.yes
import com.cyradex.autoparts.network.NetWork

class PartStructTreeActivity : BaseActivityWithBack() {

    private val mVinCode: String? by extraString(PARAM_VIN_CODE)
    private val mCarInfo: String? by extraString(PARAM_CAR_INFO)

    /**
     * Filled in the same order as the first adapter's rows, so a clicked first-list position
     * indexes the matching bean here.
     */
    private val mList: MutableList<StructTreeBean> = mutableListOf()

    private lateinit var mFirstAdapter: TreeItemAdapterFirst
    private lateinit var mSecondAdapter: TreeItemAdapterSecond

    companion object {
        const val PARAM_VIN_CODE = "param_vin_code"
        const val PARAM_CAR_INFO = "param_car_info"

        @JvmStatic
        fun launch(context: Context, vinCode: String, carBrandInfo: String) {
            context.startActivity(Intent(context, PartStructTreeActivity::class.java).apply {
                putExtra(PARAM_VIN_CODE, vinCode)
                putExtra(PARAM_CAR_INFO, carBrandInfo)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_part_struct_tree)
        initView()
    }

    override fun initView() {
        super.initView()

        findViewById<TextView>(R.id.tv_vin_code).text = mVinCode
        findViewById<TextView>(R.id.tv_car_info).text = mCarInfo

        // The click listener stores the selection, then redraws every first-list row so the rows
        // can reflect the new selection.
        mFirstAdapter = TreeItemAdapterFirst(R.layout.item_mj_struct_tree).apply {
            setOnItemClickListener { _, _, position ->
                curSelectedPosition = position
                // mSecondAdapter is only assigned further down in initView, but this lambda runs
                // on a click, after it has been set.
                mSecondAdapter.setNewData(mList[position].secondGroupList)
                notifyDataSetChanged()
            }
        }

        findViewById<RecyclerView>(R.id.rv_first).apply {
            layoutManager = LinearLayoutManager(this@PartStructTreeActivity)
            adapter = mFirstAdapter
        }

        mSecondAdapter = TreeItemAdapterSecond(R.layout.item_mj_struct_tree).apply {
            setOnItemClickListener { adapter, _, position ->
                PartBigImgActivity.launch(this@PartStructTreeActivity, adapter.data[position] as StructTreeItem)
            }
        }

        findViewById<RecyclerView>(R.id.rv_second).apply {
            layoutManager = LinearLayoutManager(this@PartStructTreeActivity)
            adapter = mSecondAdapter
        }

        // Called last because the success callback writes to both adapters.
        getStructTreeList()
    }

    private fun getStructTreeList() {
        // Cleared first so that a repeated fetch does not append duplicate beans.
        mList.clear()

        showNewLoading()

        // doAfterTerminate hides the loading indicator on both success and error.
        NetWork.structTreeApi
            .getStructTreeList()
            .doAfterTerminate { dismissNewLoading() }
            .async(this@PartStructTreeActivity)
            .subscribe({ bean ->
                findViewById<RecyclerView>(R.id.rv_first).setVisible(true)
                findViewById<RecyclerView>(R.id.rv_second).setVisible(true)

                // A failed or empty result only shows a toast, yet both lists have already been
                // made visible.
                bean.isSuccess.yes {
                    bean.data.let {
                        it.isNotEmpty().yes {
                            mList.addAll(it)
                            // One row per bean, so three beans give three first-level rows.
                            mFirstAdapter.setNewData(it.map { item -> item.getCurStructTreeItem() })
                            // Before any click, the second list shows the groups of the bean at
                            // index 0.
                            mSecondAdapter.setNewData(it[0].secondGroupList)
                        }.otherwise {
                            ToastUtils.showShort("结构树列表为空！")
                        }
                    }
                }.otherwise {
                    ToastUtils.showShort("获取结构树失败！")
                }
            }, {
                // Errors are printed and logged only, with no message shown to the user.
                it.printStackTrace()
                Logger.e("getStructTreeList error :${it.message}")
            })
    }
}
