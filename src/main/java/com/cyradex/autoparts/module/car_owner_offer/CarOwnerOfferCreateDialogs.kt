/*
 * Bottom-sheet dialog for editing the remark on one offer item. The item arrives as a Parcelable
 * under ARG_PARAM1, through newInstance or setNewData, and onCreate copies it into param1.
 * onViewCreated then fills the text field from the item's remarks. Confirming writes the text back
 * into that same item object, tells the hosting CarOwnerOfferCreateActivity which kind of item
 * changed, and closes the sheet. The context must be that activity, or the cast throws.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteQuotation
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteRepairType
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.utils.ToastMan

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CarOwnerOfferCreateEditRemarkDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
class CarOwnerOfferCreateEditRemarkDialog : BottomSheetDialogFragment() {
    /**
     * The item being edited. Only OwnerQuoteQuotation and OwnerQuoteRepairType are read or
     * changed.
     */
    private var param1: Parcelable? = null
    private var param2: String? = null
    var etRemark: EditText? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Lets one dialog instance be pointed at another item. It sets param1 directly and also
     * replaces arguments so a later onCreate reads the same item. The new Bundle has no
     * ARG_PARAM2, so param2 becomes null on that onCreate.
     */
    fun setNewData(bean: Parcelable) {
        param1 = bean
        arguments = Bundle().also { it.putParcelable(ARG_PARAM1, bean) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val inflate = inflater.inflate(R.layout.fragment_car_owner_offer_create_edit_remark_dialog, container, false)
        // This cancel view's id comes from the com.lxj.xpopupext R class, not from the app's own
        // R.
        inflate.findViewById<View>(com.lxj.xpopupext.R.id.tv_cancel).singleClick {
            dismiss()
        }
        etRemark = inflate.findViewById(R.id.et_input_remark)
        inflate.findViewById<View>(R.id.btn_sure).singleClick {
            // An empty field is still saved, as an empty remark, which the list adapters then
            // treat as no remark.
            val remark = etRemark?.text.toString()
            if (param1 != null) {
                // The remark is set on the item in place, so the list holding that object sees it
                // directly. The boolean tells the activity which kind was edited: true for a
                // quotation, false for a repair type.
                when (val data = param1!!) {
                    is OwnerQuoteQuotation -> {
                        data.remarks = remark
                        (context as CarOwnerOfferCreateActivity).onEditRemarkComplete(true)
                    }

                    is OwnerQuoteRepairType -> {
                        data.remarks = remark
                        (context as CarOwnerOfferCreateActivity).onEditRemarkComplete(false)
                    }
                }
                // The sheet closes whenever param1 is set, including for item types other than the
                // two handled above.
                dismiss()
            } else ToastMan.show("请输入备注")
        }
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already run at this point, so etRemark is bound before it is filled.
        param1?.also { data ->
            when (data) {
                is OwnerQuoteQuotation -> {
                    etRemark?.setText(data.remarks)
                }

                is OwnerQuoteRepairType -> {
                    etRemark?.setText(data.remarks)
                }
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
         * @return A new instance of fragment CarOwnerOfferCreateEditRemarkDialog.
         */
        @JvmStatic
        fun newInstance(param1: Parcelable, param2: String) =
            CarOwnerOfferCreateEditRemarkDialog().apply {
                // Both values go into arguments so they survive the fragment being re-created, and
                // onCreate reads them back.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
