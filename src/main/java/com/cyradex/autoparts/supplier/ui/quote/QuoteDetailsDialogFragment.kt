/*
 * Shows a bottom sheet that breaks a quote into price rows. Each amount arrives as ready-formatted
 * text in the fragment arguments: newInstance builds them, onCreate copies them into fields, and
 * onViewCreated writes them to the inflated layout. A price row whose amount reads exactly "¥
 * 0.00" is hidden instead of shown. The freight row gets fixed text when the transport type is
 * empty parentheses. Callers create it through newInstance and display it through the one-argument
 * show, which detaches the instance first.
 */
package com.cyradex.autoparts.supplier.ui.quote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.singleClick

class QuoteDetailsDialogFragment : BottomSheetDialogFragment() {

    /**
     * These are the argument keys. newInstance writes the same strings as literals, so renaming
     * one here without changing it there makes onCreate fall back to the empty default.
     */
    private val EXTRA_originalPrice = "extra_param_originalPrice"
    private val EXTRA_brandPrice = "extra_param_brandPrice"
    private val EXTRA_removalPrice = "extra_param_removalPrice"
    private val EXTRA_transportFee = "extra_param_transportFee"
    private val EXTRA_transportType = "extra_param_transportType"
    private val EXTRA_carPartsPrice = "extra_param_carPartsPrice"

    /**
     * Values stay as the given text and are never parsed as numbers. The empty default covers a
     * missing argument.
     */
    private var originalPrice: String = ""
    private var brandPrice: String = ""
    private var removalPrice: String = ""
    private var transportFee: String = ""
    private var transportType: String = ""
    private var carPartsPrice: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps "", which never equals "¥ 0.00", so all four price
        // rows would show with blank amounts.
        arguments?.let {
            originalPrice = it.getString(EXTRA_originalPrice, "")
            brandPrice = it.getString(EXTRA_brandPrice, "")
            carPartsPrice = it.getString(EXTRA_carPartsPrice, "")
            removalPrice = it.getString(EXTRA_removalPrice, "")
            transportFee = it.getString(EXTRA_transportFee, "")
            transportType = it.getString(EXTRA_transportType, "")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bottomsheetdialog_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvCancel = requireView().findViewById<TextView>(R.id.tv_cancel)
        tvCancel.singleClick {
            dismiss()
        }

        // The match is on the exact string, so "¥0.00" or "¥ 0" would not count as zero and the
        // row would stay visible. Visibility is set in both branches, so the result does not
        // depend on the layout's initial state.
        if (originalPrice == "¥ 0.00") {
            val conOriginal = requireView().findViewById<ConstraintLayout>(R.id.con_original)
            conOriginal.setVisible(false)
        } else {
            val conOriginal = requireView().findViewById<ConstraintLayout>(R.id.con_original)
            conOriginal.setVisible(true)
            val tvOriginal= requireView().findViewById<TextView>(R.id.tv_original_money)
            tvOriginal.text = originalPrice
        }

        if (brandPrice == "¥ 0.00") {
            val conOriginal = requireView().findViewById<ConstraintLayout>(R.id.con_brand)
            conOriginal.setVisible(false)
        } else {
            val conOriginal = requireView().findViewById<ConstraintLayout>(R.id.con_brand)
            conOriginal.setVisible(true)
            val tvOriginal= requireView().findViewById<TextView>(R.id.tv_brand_money)
            tvOriginal.text = brandPrice
        }

        if (removalPrice == "¥ 0.00") {
            val conOriginal = requireView().findViewById<ConstraintLayout>(R.id.con_down)
            conOriginal.setVisible(false)
        } else {
            val conOriginal = requireView().findViewById<ConstraintLayout>(R.id.con_down)
            conOriginal.setVisible(true)
            val tvOriginal= requireView().findViewById<TextView>(R.id.tv_down_factory_money)
            tvOriginal.text = removalPrice
        }

        if (carPartsPrice == "¥ 0.00") {
            val conOriginal = requireView().findViewById<ConstraintLayout>(R.id.con_suit)
            conOriginal.setVisible(false)
        } else {
            val conOriginal = requireView().findViewById<ConstraintLayout>(R.id.con_suit)
            conOriginal.setVisible(true)
            val tvOriginal= requireView().findViewById<TextView>(R.id.tv_suit_factory_money)
            tvOriginal.text = carPartsPrice
        }
        // "()" is treated as an empty transport type. The freight amount is then set to "0.00"
        // whatever transportFee holds, and the type label gets a fixed text.
        if (transportType == "()") {
            requireView().findViewById<TextView>(R.id.tv_freight_money)
                .setText("0.00")
            requireView().findViewById<TextView>(R.id.tv_freight_type)
                .setText("（包邮）")

        } else {
            // The local names are crossed relative to the ids: tvType holds the freight money view
            // and tvMoney the freight type view. The fee and type go to the views named by the
            // ids.
            val tvType= requireView().findViewById<TextView>(R.id.tv_freight_money)
            tvType.text = transportFee
            val tvMoney= requireView().findViewById<TextView>(R.id.tv_freight_type)
            tvMoney.text = transportType
        }
    }


    /**
     * commitNow removes this instance synchronously, so the add performed by show(manager, tag)
     * finds it detached even if it was shown before. The tag is always the same string.
     */
    fun show(manager: FragmentManager) {
        manager.beginTransaction().remove(this).commitNow()
        show(manager, "BottomSheetDetailsDialogFragment")
    }

    companion object {

        /**
         * The parameter order differs from the field order in the class (carPartsPrice comes
         * third), so callers must pass arguments in the order declared here or by name.
         */
        @JvmStatic
        fun newInstance(
            originalPrice: String,
            brandPrice: String,
            carPartsPrice: String,
            removalPrice: String,
            transportFee: String,
            transportType: String
        ): QuoteDetailsDialogFragment {
            val fragment = QuoteDetailsDialogFragment()
            val bundle = Bundle()
            bundle.putString("extra_param_originalPrice", originalPrice)
            bundle.putString("extra_param_brandPrice", brandPrice)
            bundle.putString("extra_param_carPartsPrice", carPartsPrice)
            bundle.putString("extra_param_removalPrice", removalPrice)
            bundle.putString("extra_param_transportFee", transportFee)
            bundle.putString("extra_param_transportType", transportType)
            fragment.arguments = bundle
            return fragment
        }
    }


}
