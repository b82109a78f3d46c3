/*
 * Lets the user pick a car series for the brand already chosen. The maker row opens a wheel dialog
 * owned by the host PickCarActivity, and the chosen maker comes back through the activity-scoped
 * PickCarWheelDialogViewModel. mViewModel.requestCarSeries then fills allCarSeriesData, which
 * feeds the list. Tapping a series stores it in mViewModel and navigates to the model or groups
 * screen depending on vinType. When no series come back, a dialog lets the user finish the
 * activity with a partial LySalesInfo result or stay and choose again.
 */
package com.cyradex.cmr.pick_car

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.cmr.R
import com.cyradex.cmr.bean.CarSeriesBean
import com.cyradex.cmr.bean.LySalesInfo

/**
 * 选择车系
 */
class PickCarSeriesFragment : BasePickCarFragment() {
    private var param1: String? = null
    private var param2: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are only present when the fragment is built through newInstance; otherwise
        // both fields stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pick_car_series, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer looks up the adapter on each change. LiveData delivers to a
        // viewLifecycleOwner observer only once the view is started, and by then the adapter set
        // further down in this method exists.
        mViewModel.allCarSeriesData.observe(viewLifecycleOwner, object : Observer<CarSeriesBean> {
            override fun onChanged(bean: CarSeriesBean?) {
                if (bean != null) {
                    val adapter =
                        requireView().findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<String, BaseViewHolder>
                    // A null or empty series list shows the empty layout and the prompt dialog,
                    // and the early return leaves the adapter's current data unchanged.
                    if (bean.carSeriesList == null || bean.carSeriesList.size == 0) {
                        adapter.setEmptyView(
                            R.layout.layout_empty,
                            requireView().findViewById<RecyclerView>(R.id.recycler)
                        )

                        // 提示去报价
                        AlertDialog.Builder(requireContext())
                            .setTitle("数据正在开发中")
                            .setMessage("建议您完成定型走自定义询价,或修改选项重新询价！")
                            .setPositiveButton("完成定型", object :
                                DialogInterface.OnClickListener {
                                // Finishing here returns only brand and maker, and the maker is
                                // read from the on-screen label rather than from the view model.
                                override fun onClick(di: DialogInterface?, i: Int) {

                                    val intent = Intent()
                                    val carInfo: LySalesInfo = LySalesInfo()
                                    carInfo.carBrandName = mViewModel.selectCarBrandData.value.toString()
                                    carInfo.carMaker =
                                        requireView().findViewById<TextView>(R.id.tv_car_changjia).text.toString()

                                    intent.putExtra(
                                        "SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS",
                                        carInfo
                                    )

                                    // The result code and extra key match those used by
                                    // PickCarVersionsDiffConfigXMFragment.goBackToMing, so the
                                    // caller reads both results the same way.
                                    requireActivity().setResult(4386, intent)
                                    requireActivity().finish()

                                }
                            })
                            .setNegativeButton("重新选择",object :DialogInterface.OnClickListener{
                                override fun onClick(di: DialogInterface?, i: Int) {
                                    di?.dismiss()
                                }

                            })
                            .show()

                        return
                    }

                    // setNewData replaces the whole list, so series loaded for another maker do
                    // not pile onto the old ones.
                    adapter.setNewData(bean!!.carSeriesList)

                }
            }
        })

        val dialogViewModel = ViewModelProvider(requireActivity()).get(
            PickCarWheelDialogViewModel::class.java
        )
        val data = dialogViewModel.data
        data.observe(viewLifecycleOwner, object : Observer<PickCarWheelDialogSelectBean> {
            override fun onChanged(bean: PickCarWheelDialogSelectBean?) {

                // Only factory picks are handled here. The bean is asserted non-null, and both the
                // label and the series request use the picked maker name.
                if (PickCarWheelDialogRequestKeyEnum.Factory == bean!!.requestKey) {
                    requireView().findViewById<TextView>(R.id.tv_car_changjia)
                        .setText(bean!!.selectStr)
                    mViewModel.requestCarSeries(bean!!.selectStr)
                }
                // The handled value is swapped for a fresh bean, so an observer attached later,
                // such as after the view is recreated, gets that bean instead of replaying the
                // last pick. The post also calls this observer once more.
                data.postValue(PickCarWheelDialogSelectBean())
            }
        })

        // Restores the maker label when the view model already holds a maker, for example on
        // returning to this screen.
        val selectCarMarker = mViewModel.selectCarMarker.value
        if (selectCarMarker != null) {
            requireView().findViewById<TextView>(R.id.tv_car_changjia).setText(
                selectCarMarker!!
            )
        }

        // Falls back to an empty maker list when no brand is selected. The cast requires the host
        // to be PickCarActivity.
        requireView().findViewById<LinearLayout>(R.id.viewgroup_changjia).setOnClickListener {

            (context as PickCarActivity).showWheelDialogFragment(
                PickCarWheelDialogRequestKeyEnum.Factory,
                mViewModel.selectCarBrandData.value?.carMakers ?: arrayListOf(),
                ""
            )

        }

        view.findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recycler).adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.fragment_select_car_diff_style_item,
                mutableListOf()
            ) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                helper.setText(R.id.tv_car_name, item)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycler).adapter.let { adapter ->
            (adapter as BaseQuickAdapter<String, BaseViewHolder>).setOnItemClickListener { adapter, view, position ->
                mViewModel.setSelectCarSeries(adapter.data[position] as String)
                // vinType 2 goes to the model screen, and any other value, or no data, goes to the
                // groups screen; e.g. vinType 1 leads to pickCarGroupsFragment.
                findNavController().navigate(when (mViewModel.allCarSeriesData.value?.vinType) {
                    2 -> {
                        R.id.pickCarModelFragment
                    }
                    else -> {
                        R.id.pickCarGroupsFragment
                    }
                })
            }
        }

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PickCarSeriesFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PickCarSeriesFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
