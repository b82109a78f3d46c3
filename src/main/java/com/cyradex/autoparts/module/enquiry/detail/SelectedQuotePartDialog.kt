/*
 * Shows the selected quote items as a bottom sheet, grouped per organisation, with a header of
 * selected count over the total enquiry count. The list and the total arrive through the fragment
 * arguments, which onCreate reads. The adapter reports item changes through refreshUICallback.
 * That callback drops zeroed items and empty groups, then refreshes the header. When nothing is
 * left, it dismisses the sheet and runs the clear-all callback. Otherwise it notifies the adapter
 * and forwards the item to the host's refresh callback.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.InquiryQuoteDetailDTO
import com.cyradex.autoparts.beans.enquiry.SelectedQuoteBean
import com.cyradex.autoparts.extentions.Otherwise
import com.cyradex.autoparts.extentions.TransferData
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toInt2
import com.cyradex.autoparts.view.BottomSheetDialog

/**
 * 已选商品弹窗
 */
class SelectedQuotePartDialog : BottomSheetDialogFragment() {

    /**
     * This same list instance is handed to the adapter, so every in-place change here is what the
     * rows show.
     */
    private val data: MutableList<SelectedQuoteBean> = arrayListOf()
    /**
     * Groups to drop are collected here and removed after the loop, because removing from data
     * inside its forEach would break the iteration.
     */
    private val needDelItem: MutableList<SelectedQuoteBean> = arrayListOf()
    private var totalInquiryCount = "0"
    private lateinit var mAdapter: SelectedQuoteAdapter
    private var clearAllEvent: () -> Unit = {}
    private var refreshSelectedCallback: (InquiryQuoteDetailDTO) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces data with the argument list when one is present; otherwise data keeps its
        // current contents.
        arguments?.run {
            getParcelableArrayList<SelectedQuoteBean>(PARAM_DATA)?.run {
                data.clear()
                data.addAll(this)
            }
            totalInquiryCount = getString(PARAM_COUNT, "0")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(context!!, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_selected_quote_part, container, false)
        // The adapter is built here, so refreshUICallback must not fire before onCreateView or the
        // lateinit mAdapter is unset.
        mAdapter = SelectedQuoteAdapter(itemData = data, refreshUICallback = refreshUICallback)
        view.findViewById<RecyclerView>(R.id.rv).run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        view.findViewById<View>(R.id.tv_clear).singleClick {
            activity?.confirmDialog("", "确认清空已选商品？", "清空") {
                // The sheet is dismissed before the host's clear-all handler runs.
                dismiss()
                clearAllEvent()
            }
        }
        // For example, groups whose items count 2 and 3 with a total of "10" read "已选商品(5/10)".
        view.findViewById<TextView>(R.id.tv_selected_num).text =
            "已选商品(${getTotalCount()}/$totalInquiryCount)"
        return view
    }

    /**
     * 更新数据【需要在onCreate前调用】
     */
    fun setNewData(list: ArrayList<SelectedQuoteBean>, totalInquiry: String) {
        // The list is also stored as arguments, so the later onCreate re-read loads this same list
        // instead of older data.
        arguments = Bundle().apply {
            putParcelableArrayList(PARAM_DATA, list)
            putString(PARAM_COUNT, totalInquiry)
        }
        this.data.clear()
        this.data.addAll(list)
    }

    fun setClearAllCallback(callback: () -> Unit) {
        clearAllEvent = callback
    }

    fun setRefreshSelectedCallback(callback: (InquiryQuoteDetailDTO) -> Unit) {
        refreshSelectedCallback = callback
    }

    /**
     * Example: a group holding one item whose calculateCount drops to "0" loses that item, becomes
     * empty and is removed from data.
     */
    private val refreshUICallback: (InquiryQuoteDetailDTO) -> Unit = {
        needDelItem.clear()
        data.forEach { group ->
            if (group.orgId == it.orgId) {
                if (it.calculateCount == "0") {
                    // Removes the first entry in the group equal to the reported item.
                    group.inquiryQuoteDetailDTOList.remove(it)
                }
                // Checked even when the count is not zero, so a group that is already empty is
                // dropped too.
                if (group.inquiryQuoteDetailDTOList.isEmpty()) {
                    needDelItem.add(group)
                }
            }
        }
        needDelItem.forEach {
            data.remove(it)
        }

        // Nothing left: close the dialog and clear everything, otherwise refresh the list
        val ext = if (data.isEmpty()) {
            dismiss()
            clearAllEvent()
            TransferData(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> {
                // A full refresh is needed because groups and items were mutated in place. The
                // host is only told about the change while rows remain.
                mAdapter.notifyDataSetChanged()
                refreshSelectedCallback(it)
            }
            is TransferData -> ext.data
        }
        view?.findViewById<TextView>(R.id.tv_selected_num)?.text =
            "已选商品(${getTotalCount()}/$totalInquiryCount)"
    }

    /**
     * Sums calculateCount, converted with toInt2, over every item of every group.
     */
    private fun getTotalCount(): Int {
        return if (data.isEmpty()) {
            0
        } else data.flatMap { group ->
            group.inquiryQuoteDetailDTOList.map {
                it.calculateCount.toInt2()
            }
        }.sum()
    }

    companion object {
        const val TAG = "SelectedQuotePartDialog"
        private const val PARAM_DATA = "param_data_list"
        private const val PARAM_COUNT = "param_data_count"

        /**
         * Both values go into the arguments, so onCreate loads them when the fragment is created.
         */
        fun newInstance(data: ArrayList<SelectedQuoteBean>, totalInquiryCount: String): SelectedQuotePartDialog {
            return SelectedQuotePartDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(PARAM_DATA, data)
                    putString(PARAM_COUNT, totalInquiryCount)
                }
            }
        }
    }
}
