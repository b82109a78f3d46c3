/*
 * Shows a bottom sheet listing suppliers and lets the user drop them one at a time. newInstance or
 * setNewData puts the list in arguments under ARG_PARAM1, onCreate reads it back into data, and
 * onCreateView builds the RecyclerView with a DialogSelectSupplierAdapter over data. A tap on a
 * row's cb_brands child removes that row and posts RefreshAdapterEventBase with the removed bean
 * on EventBus, but the last remaining row cannot be removed. The cancel view dismisses the sheet.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.utils.ToastMan
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * Bundle keys: ARG_PARAM1 carries the supplier list and ARG_PARAM2 a string that onCreate copies
 * into param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


/**
 * A simple [Fragment] subclass.
 * Use the [SelectSupplierDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
class SelectSupplierDialog : BottomSheetDialogFragment() {

    /**
     * This replaces any earlier arguments with a Bundle that holds only the list, so a param2 from
     * newInstance is dropped. data is also set directly, so the list is in place even without
     * onCreate.
     */
    fun setNewData(list:ArrayList<AutoSupplierBean>){
        arguments = Bundle()
        arguments?.putParcelableArrayList(ARG_PARAM1, list)
        data = list
    }
    private var param2: String? = null
    /**
     * Starts empty, so with no arguments the adapter shows no rows.
     */
    private var data: MutableList<AutoSupplierBean> = ArrayList()
    /**
     * Assigned only in onCreateView; reading it before then throws.
     */
    private lateinit var mDialogSelectSupplierAdapter: DialogSelectSupplierAdapter
    var diglog_recy: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but lack the ARG_PARAM1 list, this throws instead of keeping the
            // empty default.
            data = it.getParcelableArrayList(ARG_PARAM1) ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.MutableList<com.cyradex.autoparts.beans.enquiry.AutoSupplierBean>")
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.select_supplier_dialog, container, false)
        diglog_recy = view.findViewById(R.id.diglog_recy)
        view.findViewById<View>(R.id.tv_cancel).singleClick {
            dismiss()
        }
        diglog_recy?.layoutManager = LinearLayoutManager(context)
        // Built on each onCreateView from the current data, so a list set through setNewData after
        // this point does not reach an adapter that already exists.
        mDialogSelectSupplierAdapter = DialogSelectSupplierAdapter(R.layout.dialog_select_supplier, data)
        mDialogSelectSupplierAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view_child, position ->
                val itemdata: AutoSupplierBean =
                    mDialogSelectSupplierAdapter.data[position] as AutoSupplierBean
                when (view_child.id) {
                    R.id.cb_brands -> {
                        val data = mDialogSelectSupplierAdapter.data
                        // This is the count of rows still in the adapter; with one row left the
                        // tap only marks that item selected again.
                        if (data.size == 1) {
                            ToastMan.show("至少选择1个常用供应商")
                            itemdata.isSelect = true
                        } else {
                            //取消选择并移除
                            itemdata.isSelect = false
                            // The row is removed before the event is posted, and the posted bean
                            // has isSelect false.
                            mDialogSelectSupplierAdapter.remove(position)
                            EventBus.getDefault().post(RefreshAdapterEventBase(itemdata))
                        }
                    }
                    else -> {
                    }
                }
            }
        diglog_recy?.adapter = mDialogSelectSupplierAdapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SelectSupplierDialog.
         */
        @JvmStatic
        fun newInstance(param1: ArrayList<AutoSupplierBean>, param2: String) =
            SelectSupplierDialog().apply {
                // Both values go into arguments, so onCreate can read them again when the fragment
                // is re-created.
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
