/*
 * Lists car groups, or lists the series themselves when the view model reports the "暂无" marker,
 * and records a tap before navigating onward. requestData triggers the load, and the
 * allCarModelOrGroupData observer fills the single BaseQuickAdapter. A row click calls
 * setSelectCarModelOrGroupData and then navigates to getNextFragment(). requestData and
 * getNextFragment are open, so subclasses can load other data or go to another screen.
 */
package com.cyradex.cmr.pick_car

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.cmr.R

open class PickCarModelFragment : BasePickCarFragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * This stays empty until the "暂无" marker arrives, and from then on every tap submits "暂无"
     * rather than the tapped text.
     */
    private var param3 = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pick_car_model, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(context)
        // Each row shows one string in tv_car_name, and the data starts empty until setNewData
        // replaces it.
        @Suppress("Unchecked_Cast") val adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.fragment_select_car_diff_style_item,
                ArrayList()
            ) {
                override fun convert(helper: BaseViewHolder, item: String?) {
                    helper.setText(R.id.tv_car_name, item)
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        @Suppress("Unchecked_Cast")
        (requireView().findViewById<RecyclerView>(R.id.recycler).adapter //通过recyclerView获取其内部adapter
                as BaseQuickAdapter<String, BaseViewHolder>)  //设置item点击事件
            .setOnItemClickListener { adapter, view1, position ->
                if (TextUtils.isEmpty(param3)) {
                    mViewModel.setSelectCarModelOrGroupData(adapter.data[position] as String)
                } else {
                    mViewModel.setSelectCarModelOrGroupData(param3)
                }
                findNavController().navigate(getNextFragment())
            }

        //数据结果
        var seriesObserved = false
        // Each group update can enter the marker branch again, and seriesObserved keeps the series
        // observer from being added more than once, since each new lambda would be a separate
        // observer.
        mViewModel.allCarModelOrGroupData.observe(viewLifecycleOwner, Observer { carTypes ->
            //没有车组时，使用车系列表集合供用户继续选择
            var resultList: List<String> = emptyList()
            // getOrNull avoids an exception on an empty list, which takes the else branch instead.
            if (carTypes.getOrNull(0) == "暂无") {
                param3 = "暂无"
                // The current series list is shown now; the callback shows later series updates.
                mViewModel.allCarSeriesData.value?.let { resultList = it.carSeriesList }
                if (!seriesObserved) {
                    seriesObserved = true
                    mViewModel.allCarSeriesData.observe(viewLifecycleOwner, Observer { carSeried ->
                        resultList = carSeried.carSeriesList
                        adapter.setNewData(carSeried.carSeriesList)
                    })
                }
            } else {
                carTypes?.let { resultList = it }  //否则直接使用车组列表
            }
            // This replaces whatever the list showed with resultList, which stays empty in the
            // marker case if no series data is loaded yet.
            @Suppress("Unchecked_Cast") (requireView().findViewById<RecyclerView>(
                R.id.recycler
            ).adapter
                    as BaseQuickAdapter<String, BaseViewHolder>).setNewData(
                resultList
            )
        })

        // It is called after the observer is attached, and subclasses override it to request other
        // data.
        requestData()
    }

    open fun requestData() {
        mViewModel.requestCarModel()
    }

    /**
     * This is the destination after a tap, and subclasses override it to go to a different next
     * screen.
     */
    @IdRes
    open fun getNextFragment() = R.id.pickCarVersionsLYFragment

    /**
     * It returns the same layout that onCreateView inflates.
     */
    open fun getLayoutResId() = R.layout.fragment_pick_car_model

    companion object {
        fun newInstance(
            param1:
            String, param2: String
        ) =
            PickCarModelFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
