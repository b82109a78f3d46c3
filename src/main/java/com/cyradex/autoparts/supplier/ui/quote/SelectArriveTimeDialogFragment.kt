/*
 * Shows a bottom sheet with five fixed arrival-time options and writes the tapped option back into
 * the QuoteDetail it holds. The bean arrives through newInstance or setNewData, both of which
 * store it in the arguments bundle that onCreate reads into param1. The caller may also set
 * comteTimeView so the chosen label appears on its own screen. A tap copies the label into
 * brandAging, stores QuotePart.formatTime of it through setAging, updates comteTimeView and
 * dismisses the sheet. The host activity must implement OnFragmentInteractionListenerTime, or
 * onAttach throws.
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
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.beans.QuoteDetail
import com.cyradex.autoparts.supplier.beans.QuotePart
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.disposables.Disposable

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class SelectArriveTimeDialogFragment : BottomSheetDialogFragment() {
    /**
     * The item click handler changes this object in place; it stays null when neither newInstance
     * nor setNewData supplied a bean.
     */
    private var param1: QuoteDetail? = null
    private var param2: String? = null
    /**
     * Held only between onAttach and onDetach, so onButtonPressed does nothing outside that span.
     */
    private var listener: OnFragmentInteractionListenerTime? = null

    private var selectLogisticsDialogAdapter: SelectArriveTimeDialogAdapter?=null
    /**
     * Assigned by the caller before the sheet is shown; it receives the picked label and is
     * cleared in onDestroy so the fragment stops referring to that view.
     */
    var comteTimeView: TextView? = null
    /**
     * Disposed by unsubscribe when the fragment is destroyed.
     */
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments may be absent when the fragment was built without newInstance or setNewData;
        // then both params stay null.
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
        requireView().findViewById<TextView>(R.id.tvTitle).text = "到效时间"
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.recycle)
            .layoutManager = LinearLayoutManager(context)
        selectLogisticsDialogAdapter = SelectArriveTimeDialogAdapter(
            R.layout.fragment_select_supplier_bottom_dialog_item,
            mutableListOf("一小时达", "两小时达", "今日达", "次日达", "两日以上")
        )
        // The label is read from the adapter's own data by position, so the value stored is
        // exactly the text shown in the tapped row.
        selectLogisticsDialogAdapter!!.setOnItemClickListener { adapter, _, position ->
            val logisticsTimeValue = adapter.data[position] as String
            if (TextUtils.isEmpty(logisticsTimeValue)) {
                ToastMan.show("服务维护中，请联系客服热线 400-0000-000")
            } else {
                // Both writes use safe calls, so with no bean the label still reaches
                // comteTimeView and the sheet still closes.
                param1?.brandAging=logisticsTimeValue
                param1?.setAging( QuotePart.formatTime(logisticsTimeValue))
                comteTimeView?.text=logisticsTimeValue
                dismiss()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycle).adapter=selectLogisticsDialogAdapter

    }

    fun setNewData(bean: QuoteDetail) {
        val mBundle = Bundle()
        mBundle.putParcelable(ARG_PARAM1, bean)
        // Replaces the whole arguments bundle with one that holds only the bean, so ARG_PARAM2 is
        // gone and a later onCreate, such as after recreation, sets param2 to null.
        arguments=mBundle
        // Also assigned directly so the bean takes effect even if onCreate has already run.
        param1=bean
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
        comteTimeView=null
        unsubscribe()
    }


    interface OnFragmentInteractionListenerTime {
        fun onFragmentInteractionTime(logisticsType: String)
    }

    /**
     * Disposes only when a disposable exists and is still live, so a second call does nothing.
     */
    fun unsubscribe() {
        if (null != disposable && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    /**
     * Binds each option string to the tv_supplier_name view of the row layout.
     */
    class SelectArriveTimeDialogAdapter(layoutId: Int, lists: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutId, lists) {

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
         * @return A new instance of fragment SelectArriveTimeDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: QuoteDetail, param2: String) =
            SelectArriveTimeDialogFragment().apply {
                // Packs both values into the arguments so they survive recreation; onCreate
                // unpacks them again.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}
