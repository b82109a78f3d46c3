/*
 * Shows the car brands and car entries that fit the part in the host QuoteDetailsActivity.
 * onViewCreated sets up an empty brand adapter with a header holding two count fields. onResume
 * runs a permission check through PayUtil, but only when the activity's mFromPartList is set. The
 * check's result decides between loading data, opening MainActivity or doing nothing. The load
 * runs in a GlobalScope coroutine kept in vehicleJob. That job is not tied to the fragment's
 * lifecycle, so onDestroyView cancels it.
 */
package com.cyradex.autoparts.module.enquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.Otherwise
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.enquiry.enquiry.QuoteDetailsActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.SuitMakerGroupBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.vip.PayUtil

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 * Use the [ApplicableModelsDetailsFragment.newInstance] factory method to
 * create an instance of this fragment.
 * 适用车辆
 */
class ApplicableModelsDetailsFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * These refer to the header's count fields and are filled in only after a load succeeds.
     */
    private var tvCP: TextView? = null
    private var tvCX: TextView? = null
    private var vehicleJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        return inflater.inflate(R.layout.fragment_applicable_models_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Here the view is the one passed to onViewCreated. The request later finds the adapter
        // through this RecyclerView.
        val recycle = getView()!!.findViewById<RecyclerView>(R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(recycle.context)
        val partsCategoryAdapter = ApplicableModelsDetailsAdapters(ArrayList<SuitMakerGroupBean>())

        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.fragment_applicable_models_details_head, null)

        tvCP = inflate.findViewById<TextView>(R.id.tv_cp)
        tvCX = inflate.findViewById<TextView>(R.id.tv_cx)

        // Because this is a header, it stays in place when setNewData replaces the brand list.
        partsCategoryAdapter.setHeaderView(inflate)

        //空布局
        val emptyView = LayoutInflater.from(recycle.context).inflate(
            R.layout.layout_empty,
            getView()!!.findViewById<RecyclerView>(R.id.recycle),
            false
        )
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "数据还在开发中"
        //通用空页面
        partsCategoryAdapter.setEmptyView(
            R.layout.layout_empty, getView()!!.findViewById<RecyclerView>(
                R.id.recycle
            )
        )
        recycle.adapter = partsCategoryAdapter

    }

    override fun onDestroyView() {
        // A request still in flight is cancelled here, so it never reaches a view that has been
        // torn down.
        vehicleJob?.cancel()
        vehicleJob = null
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // 请求数据
        if ((activity as QuoteDetailsActivity).mFromPartList) {
            // With `let`, the check runs only when partNumber is not null.
            TransferData((activity as QuoteDetailsActivity).mEnquiryBean?.partNumber?.let {
                getUserDataTip("3", it)
            })
        } else {
            Otherwise
        }
    }



    fun getUserDataTip(type:String ="3",content:String) {
        // The literal "3" is passed, not the `type` argument.
        PayUtil().getUserDataTip(requireContext(),"3",content){
            // Two results load the data, and one opens MainActivity with the value 3. Any other
            // result, including an unknown one, goes to the empty failure handler.
            when(it)
            {
                "通过" ->{
                    toVehicleSetting()
                }
                "精准译码" ->{
                    toVehicleSetting()
                }
                "快速充值" ->{
                    MainActivity.launch(requireContext(),3)
                }
                "模糊译码" ->{
                    vehicleSettingFailure()
                }
                "关闭" ->{
                    vehicleSettingFailure()
                }
                else -> {
                    vehicleSettingFailure()
                }
            }

        }
    }


    /**
     * 通过quoteDetail获取适用车辆
     */
    private fun toVehicleSetting() {

        //通过
        vehicleJob?.cancel()
        vehicleJob = GlobalScope.launch(Dispatchers.Main){
            try {

                // mFromPartList chooses which lookup to call. A missing part number is sent as an
                // empty string.
                var bean = if ((activity as QuoteDetailsActivity).mFromPartList) {
                    NetWork.suitMakerApi.findSuitMakerListByOe2((activity as QuoteDetailsActivity).mEnquiryBean?.partNumber?:"")
                } else {
                    NetWork.suitMakerApi.findSuitMakerListByOe3((activity as QuoteDetailsActivity).mEnquiryBean?.partNumber?:"")
                }

                //data

                var data = bean.data

                // The job is cancelled in onDestroyView, so the view is still here when the
                // request returns.
                var partsCategoryAdapter = view!!.findViewById<RecyclerView>(R.id.recycle).adapter as ApplicableModelsDetailsAdapters

                partsCategoryAdapter.setNewData(data)

                //车系数量
                var  cxCount = 0
                // For example, two brands with 3 and 2 car entries give cxCount 5 and cpCount 2.
                data.forEach {
                    cxCount += it.carInfoList.size
                }
                //车辆数量
                var  cpCount = data.size
                tvCP?.text = cpCount.toString()
                tvCX?.text = cxCount.toString()

            }catch (e:CancellationException)
            {
                // Cancellation is rethrown so that it finishes the coroutine normally instead of
                // showing the failure toast.
                throw e
            }catch (e:Exception)
            {
                // Any other error, such as a network or parsing failure, shows a toast and leaves
                // the list unchanged.
                ToastMan.show("请求失败")
                e.stackTrace
            }
        }



    }

    /**
     * 没权限
     */
    private fun vehicleSettingFailure() {



    }



    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ApplicableModelsDetailsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ApplicableModelsDetailsFragment().apply {
                // These keys match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
