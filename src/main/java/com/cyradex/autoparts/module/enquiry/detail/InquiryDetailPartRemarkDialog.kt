/*
 * Shows a list of supplier quote remarks in a bottom sheet with a cancel button. The remarks are
 * stored in the fragment arguments, either by newInstance or by setNewData. onCreate copies them
 * into the data list, and onCreateView hands that same list to a RecyclerView adapter. Because the
 * adapter keeps this list instance, the list is refilled in place and never replaced.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.QuoteSupplierRemark
import com.cyradex.autoparts.extentions.singleClick

/**
 * 报价单备注
 */
class InquiryDetailPartRemarkDialog : BottomSheetDialogFragment() {
    /**
     * The adapter holds this exact instance, so it is cleared and refilled rather than reassigned.
     */
    private val data: MutableList<QuoteSupplierRemark> = ArrayList()
    private lateinit var mAdapter: QuotedPartRemarkAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        // A list found in savedInstanceState under PARAM_DATA wins over the arguments. If neither
        // holds one, data keeps whatever it already had.
        super.onCreate(savedInstanceState)
        // 备注数据由 newInstance / setNewData 通过 arguments 传入
        (savedInstanceState?.getParcelableArrayList<QuoteSupplierRemark>(PARAM_DATA)
                ?: arguments?.getParcelableArrayList<QuoteSupplierRemark>(PARAM_DATA))
                ?.let { newData ->
                    data.clear()
                    data.addAll(newData)
                }
    }

    fun setNewData(newData: ArrayList<QuoteSupplierRemark>) {
        // The Android framework only lets arguments be set before the fragment's state is saved,
        // so call this before the dialog is shown.
        arguments = Bundle().apply {
            putParcelableArrayList(PARAM_DATA, newData)
        }
        data.clear()
        data.addAll(newData)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached. Passing theme gives the sheet the
        // fragment's style.
        return BottomSheetDialog(this.context!!, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_quoted_part_remark, container, false)
        mAdapter = QuotedPartRemarkAdapter(R.layout.item_quoted_part_remark, data)
        inflate.findViewById<RecyclerView>(R.id.rv_remark).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Cancel only dismisses the sheet and sends nothing back to the caller.
        inflate.findViewById<View>(R.id.tv_cancel).singleClick {
            this@InquiryDetailPartRemarkDialog.dismiss()
        }
        return inflate
    }

    companion object {
        /**
         * The same key is used both for the arguments and for the savedInstanceState lookup in
         * onCreate.
         */
        const val PARAM_DATA = "param_data_remark"

        fun newInstance(data: ArrayList<QuoteSupplierRemark>): InquiryDetailPartRemarkDialog {
            return InquiryDetailPartRemarkDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(PARAM_DATA, data)
                }
            }
        }
    }
}
