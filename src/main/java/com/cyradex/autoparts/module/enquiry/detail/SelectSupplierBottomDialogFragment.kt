/*
 * Shows a bottom sheet listing the suppliers returned by quoteByInquiryIdApi for the id passed as
 * param1, one row per supplier showing its orgName. The host activity must implement
 * OnFragmentInteractionListener, because onAttach throws otherwise. Tapping a row hands that row's
 * imId, orgName and id to the host and then closes the sheet. The request runs on the io scheduler
 * and delivers its result on the main thread into the adapter, and the one stored disposable is
 * cancelled before each new request and again in onDestroy.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.im.QuoteChatBean.QuoteChatBeaner
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SelectSupplierBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Id sent to quoteByInquiryIdApi; it stays null when no arguments were set, and then no
     * request is made.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Taken from the host context in onAttach and cleared in onDetach, so a selection made while
     * detached reaches no one.
     */
    private var listener: OnFragmentInteractionListener? = null

    private var selectSupplierBottomDialogAdapter: SelectSupplierBottomDialogAdapter? = null

    /**
     * Holds the current supplier request so that unsubscribe can cancel it.
     */
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_supplier_bottom_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(context)
        // The adapter starts with no rows; requestSupplierData fills it once a successful response
        // arrives.
        selectSupplierBottomDialogAdapter = SelectSupplierBottomDialogAdapter(R.layout.fragment_select_supplier_bottom_dialog_item, null)
        selectSupplierBottomDialogAdapter!!.setOnItemClickListener { adapter, view, position ->
            val beaner = adapter.getData().get(position) as QuoteChatBeaner
            // A row with no chat target or an empty imId cannot be opened: a toast is shown and
            // the sheet stays open.
            if (beaner.imEmpChatVO == null || TextUtils.isEmpty(beaner.imEmpChatVO.imId)) {
                ToastMan.show("服务维护中，请联系客服热线 400-0000-000")
                return@setOnItemClickListener
            }
            // The host is notified before dismiss, so it receives the selection while this
            // fragment is still attached.
            onButtonPressed(beaner.imEmpChatVO.imId, beaner.orgName, beaner.id)
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.recycle).setAdapter(selectSupplierBottomDialogAdapter)
        requestSupplierData()
    }

    private fun requestSupplierData() {
        // Any earlier request is cancelled first, so only one subscription can write into the
        // adapter.
        unsubscribe()
        if (param1 == null) return
        disposable = NetWork.quoteByInquiryIdApi.request(param1!!).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ quoteChatBeanBaseBean ->
                if (quoteChatBeanBaseBean.isSuccess) {
                    // A successful response whose data or quoteChat is null leaves the list
                    // unchanged and shows no message.
                    if (quoteChatBeanBaseBean.data != null && quoteChatBeanBaseBean.data.quoteChat != null) {
                        selectSupplierBottomDialogAdapter!!.setNewData(quoteChatBeanBaseBean.data.quoteChat)
                    }
                } else {
                    // On a failed response, the server's message is appended to the toast text.
                    Toast.makeText(context, "查询供应商列表失败" + quoteChatBeanBaseBean.message, Toast.LENGTH_SHORT).show()
                }
            }) { throwable ->
                Logger.e("quote chat requtest error" + throwable.message)
                Toast.makeText(context, "查询供应商列表失败", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Does nothing when no request was started or the request was already disposed.
     */
    fun unsubscribe() {
        if (disposable != null && !disposable!!.isDisposed()) {
            disposable!!.dispose()
        }
    }

    /**
     * Only forwards the selection; when listener is null, nothing happens.
     */
    fun onButtonPressed(imId: String?,  orgName: String?, aimId: String) {
        listener?.onFragmentInteraction(imId, orgName, aimId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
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
        // Disposing here stops a late response from updating the adapter of a destroyed fragment.
        unsubscribe()
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(imId: String?, orgName: String?, aimId: String?)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SelectSupplierBottomDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): SelectSupplierBottomDialogFragment {
            // The values travel in the arguments bundle rather than in fields, so Android restores
            // them when it re-creates the fragment.
            val fragment = SelectSupplierBottomDialogFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    class SelectSupplierBottomDialogAdapter constructor(layoutId: Int, lists: List<QuoteChatBeaner>?) : BaseQuickAdapter<QuoteChatBeaner, BaseViewHolder>(layoutId, lists) {

        override fun convert(helper: BaseViewHolder, item: QuoteChatBeaner?) {
            helper.setText(R.id.tv_supplier_name, item!!.orgName)
        }
    }
}
