/*
 * Shows a bottom sheet asking whether the part is in stock, with the two options "现货" and "需备货",
 * and records the answer on the QuoteDetail it holds. The bean comes through newInstance or
 * setNewData into the arguments that onCreate reads into param1. A tap converts the label with
 * QuoteDetail.formatLogisticsTime1 and stores the result in the ready-part field chosen by the
 * bean's quality. It then shows the label in comteTimeView, clears editTextTime and leaves that
 * field enabled only for "需备货", and dismisses. The host activity must implement
 * OnFragmentInteractionListenerTime, or onAttach throws.
 */
package com.cyradex.autoparts.supplier.ui.quote

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.supplier.beans.QuoteDetail
import com.cyradex.autoparts.utils.ToastMan

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class SelectLogisticsAgingDialogFragment : BottomSheetDialogFragment() {
    /**
     * The click handler changes this object in place; it stays null when no bean was supplied, and
     * then only the views are updated.
     */
    private var param1: QuoteDetail? = null
    private var param2: String? = null
    /**
     * Held only between onAttach and onDetach, so onButtonPressed does nothing outside that span.
     */
    private var listener: OnFragmentInteractionListenerTime? = null

    /**
     * This is the nested adapter class declared in this file, with the same row binding as the
     * arrival-time sheet.
     */
    private var selectLogisticsDialogAdapter: SelectArriveTimeDialogAdapter? = null
    /**
     * Set by the caller; it receives the picked label and is cleared in onDestroy.
     */
    var comteTimeView: TextView? = null
    /**
     * Set by the caller; it is emptied on every pick and stays editable only when "需备货" was
     * chosen.
     */
    var editTextTime: TextInputEditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both params stay null, and a later tap leaves every bean field
        // unchanged.
        arguments?.apply {
            param1 = getParcelable(ARG_PARAM1)
            param2 = getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.fragment_select_timesupplier_bottom_dialog,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvTitle).text = "是否现货"
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.recycle)
            .layoutManager = LinearLayoutManager(context)
        selectLogisticsDialogAdapter = SelectArriveTimeDialogAdapter(
            R.layout.fragment_select_supplier_bottom_dialog_item,
            mutableListOf("现货", "需备货")
        )
        // The label comes from the adapter data by position, so it always matches the text shown
        // in the tapped row.
        selectLogisticsDialogAdapter!!.setOnItemClickListener { adapter, _, position ->
            val logisticsTimeValue = adapter.data[position] as String
            if (TextUtils.isEmpty(logisticsTimeValue)) {
                ToastMan.show("服务维护中，请联系客服热线 400-0000-000")
            } else {
                // The quality is compared with each PartQualityEnum value in turn; a quality that
                // matches none of the four leaves every ready-part field untouched, though the
                // view updates below still run.
                val partQualityEnum = param1?.quality
                if (partQualityEnum == PartQualityEnum.ORIGINAL.value) {
                    param1?.originalReadyPart=QuoteDetail.formatLogisticsTime1(logisticsTimeValue)
                } else if (partQualityEnum == PartQualityEnum.BRAND.value) {
                    param1?.brandReadyPart=QuoteDetail.formatLogisticsTime1(logisticsTimeValue)
                } else if (partQualityEnum == PartQualityEnum.OPEN.value) {
                    // OPEN and SUITABLE both write suitReadyPart, so for either quality the result
                    // lands in the same field.
                    param1?.suitReadyPart=QuoteDetail.formatLogisticsTime1(logisticsTimeValue)
                } else if (partQualityEnum == PartQualityEnum.SUITABLE.value) {
                    param1?.suitReadyPart=QuoteDetail.formatLogisticsTime1(logisticsTimeValue)
                }
                comteTimeView?.text=logisticsTimeValue
                editTextTime?.setText("")
                // Compares against the literal label: "现货" clears the field and then disables it,
                // while "需备货" clears it but keeps it editable.
                editTextTime?.isEnabled= logisticsTimeValue=="需备货"
                dismiss()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycle).adapter = selectLogisticsDialogAdapter

    }

    fun setNewData(bean: QuoteDetail) {
        val mBundle = Bundle()
        mBundle.putParcelable(ARG_PARAM1, bean)
        // Replaces the whole arguments bundle with one that holds only the bean, so a later
        // onCreate, such as after recreation, sets param2 to null.
        arguments = mBundle
        // Also assigned directly so the bean takes effect even if onCreate has already run.
        param1 = bean
    }

    fun onButtonPressed(logisticsType: String) {
        listener?.onFragmentInteractionTime(logisticsType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checks the context passed to onAttach, normally the host activity, and not a parent
        // fragment.
        if (context is OnFragmentInteractionListenerTime) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the caller's view once the fragment is destroyed.
        comteTimeView = null
    }


    interface OnFragmentInteractionListenerTime {
        fun onFragmentInteractionTime(logisticsType: String)
    }

    class SelectArriveTimeDialogAdapter(layoutId: Int, lists: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutId, lists) {

        /**
         * Binds each option string to the tv_supplier_name view of the row layout.
         */
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_supplier_name, item)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SelectLogisticsAgingDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: QuoteDetail, param2: String) =
            SelectLogisticsAgingDialogFragment().apply {
                // Packs both values into the arguments so they survive recreation; onCreate
                // unpacks them again.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}
