/*
 * A bottom sheet that asks the quote API for the logistics types when its view is made, shows each
 * string as a row, and on a tap passes the chosen string to the host and closes. The host is taken
 * in onAttach and cleared in onDetach. The request's Disposable is kept so that onDestroy can
 * cancel a reply that has not come back yet.
 */
package com.cyradex.autoparts.supplier.ui.quote

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.network.NetWork
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 选择物流方式: the logistics types the backend offers (QuoteApi.getLogisticsList); the one picked
 * goes to the host's [OnFragmentInteractionListener].
 */
class SelectLogisticsDialogFragment : BottomSheetDialogFragment() {
    private var listener: OnFragmentInteractionListener? = null
    private var disposable: Disposable? = null
    /**
     * The adapter starts with an empty list, so the sheet shows no rows until the request made in
     * onViewCreated succeeds. It reuses the supplier item layout, so convert writes each type into
     * that layout's tv_supplier_name view.
     */
    private val logisticsAdapter = LogisticsAdapter(R.layout.fragment_select_supplier_bottom_dialog_item, mutableListOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_select_supplier_bottom_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvTitle).text = "物流方式"
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        val recycle = view.findViewById<RecyclerView>(R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(context)
        recycle.adapter = logisticsAdapter
        // The tapped string goes to the host before dismiss() runs. If listener is already null
        // (after onDetach), the choice is dropped, but the sheet still closes.
        logisticsAdapter.setOnItemClickListener { adapter, _, position ->
            listener?.onFragmentInteraction(adapter.data[position] as String)
            dismiss()
        }
        // The request runs on the io scheduler and the reply arrives on the main thread, where the
        // adapter may be changed. A reply that is not a success leaves the list empty, and an
        // error is only logged.
        disposable = NetWork.quoteApi.getLogisticsList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess()) logisticsAdapter.setNewData(it.data)
            }, { Logger.e("logistics list error: " + it.message) })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Throwing here makes a host without the interface fail as soon as the sheet is
            // attached, not on the first tap.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the logistics request if it is still running when the fragment is destroyed.
        disposable?.dispose()
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(logisticsType: String)
    }

    class LogisticsAdapter(layoutId: Int, lists: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, lists) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_supplier_name, item)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = SelectLogisticsDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }
}
