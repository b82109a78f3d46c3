/*
 * Shows the repair types in a three-column bottom-sheet grid with a search box, and writes the
 * tapped type back into the OwnerQuoteRepairType passed in as param1. The full list is fetched
 * once into data and kept while the instance lives. Typing replaces the adapter's list with a
 * case-insensitive filtered copy, and clearing the box restores data. Callers set param1 through
 * newInstance or setNewData before the sheet is shown; a tap fills param1, calls back the hosting
 * activity and dismisses.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.car_owner_offer.RepairTypeBean
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteRepairType
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A simple [Fragment] subclass.
 * Use the [CarOwnerOfferCreateMaintainTypeDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
class CarOwnerOfferCreateMaintainTypeDialog : BottomSheetDialogFragment() {

    private lateinit var adapter:CarOwnerOfferCreateMaintainTypeAdapter   //适配器
    /**
     * Master list from the server; filtering never changes it, only the list handed to the
     * adapter.
     */
    private val data : MutableList<RepairTypeBean> = mutableListOf()   //数据

    private var param1: Parcelable? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the bundle set by newInstance or setNewData, which the framework restores when
            // the fragment is recreated.
            param1 = it.getParcelable("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * 用于重设数据
     */
    fun setNewData(bean:Parcelable) {
        param1 = bean
        // The new bundle holds only param1, so any param2 set earlier is dropped from arguments.
        val bundle = Bundle()
        bundle.putParcelable("param1", bean)
        arguments = bundle
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_car_owner_offer_create_maintain_type_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads only when the list is empty, so a reused instance keeps its list. The response
        // arrives on the main thread after this method returns, when adapter below is already
        // assigned.
        if (data.size == 0) requestData()

        requireView().findViewById<TextView>(R.id.tv_cancel).singleClick {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_cancel_search).singleClick {
            // Clearing the box fires the text watcher, which restores the full list.
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tv_auto_search).setText("")
        }

        requireView().findViewById<RecyclerView>(R.id.rv_part).layoutManager =
            GridLayoutManager(this@CarOwnerOfferCreateMaintainTypeDialog.context, 3)

        //设置适配器
        adapter = CarOwnerOfferCreateMaintainTypeAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            //找到实际的点击区域并更改背景和文字颜色
            val target = (view as ViewGroup).getChildAt(0)
            view.setBackgroundColor(resources.getColor(R.color.colorRed))
            (target as TextView).setTextColor(resources.getColor(android.R.color.white))

            // Only an OwnerQuoteRepairType target is filled in and closes the sheet; with any
            // other param1 or none, the tapped cell stays red and the sheet stays open.
            param1?.let {
                if (it is OwnerQuoteRepairType) {
                    val bean = adapter.data[position] as RepairTypeBean
                    // The bean's first two components are taken as the id and the name, in that
                    // order.
                    val (regionId,regionName) = bean
                    it.repairType = regionName
                    it.repairId = regionId
                    (context as CarOwnerOfferCreateActivity).onSelectMaintainTypeComplete()
                    dismiss()
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_part).adapter = adapter
        // The adapter gets the same data list that requestData fills later.
        adapter.setNewData(data)

        //配置搜索框输入之后的筛选
        val textView : AppCompatAutoCompleteTextView = requireView().findViewById(R.id.tv_auto_search)
        textView.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { s, start, before, count ->
                adapter.searchText = s.toString()
                if (TextUtils.isEmpty(s.toString()))
                    adapter.setNewData(data)
                else {
                    val newData: MutableList<RepairTypeBean> = mutableListOf()
                    data.forEach {
                        val upperCase1 = it.repairType.uppercase()
                        val upperCase2 = s.toString().uppercase()
                        // Both sides are upper-cased, so "oil" keeps "Oil change", but the
                        // adapter's case-sensitive highlight leaves it uncoloured.
                        if (upperCase1.contains(upperCase2))
                            newData.add(it)
                    }
                    adapter.setNewData(newData)
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun requestData() {
        NetWork.carOwnerOfferCreateApi
            .getRepairTypeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A failed result shows the server message; a successful one with null data
                // changes nothing.
                if (it.isSuccess()) {
                    if (it.data != null){
                        data.addAll(it.data)
                        adapter.notifyDataSetChanged()
                    }
                }
                else
                    ToastMan.show(it.message)
            }, {
                // Network errors are only printed, and the grid stays as it was.
                it.printStackTrace()
            })
    }

    override fun dismiss() {
        // Clearing the search first makes a reused instance reopen unfiltered; requireView needs
        // the view to exist when dismiss is called.
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.tv_auto_search).setText("")
        super.dismiss()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CarOwnerOfferCreateMaintainTypeDialog.
         */
        @JvmStatic
        fun newInstance(param1: Parcelable, param2: String) =
            CarOwnerOfferCreateMaintainTypeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
