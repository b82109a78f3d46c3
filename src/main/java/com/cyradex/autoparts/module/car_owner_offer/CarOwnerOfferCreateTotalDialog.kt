/*
 * Shows a bottom sheet that summarises the offer being created: how many part kinds and pieces it
 * has, the parts total, the hourly-wage total and the grand total. The view references are looked
 * up in onCreateView and filled in onViewCreated from properties of the hosting
 * CarOwnerOfferCreateActivity. The dialog therefore shows whatever values the activity holds when
 * the view is created. The figures do not refresh on their own afterwards.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.singleClick

/**
 * Keys under which newInstance stores its two strings in the fragment arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 ** 创建报价总额  dialog
 */

class CarOwnerOfferCreateTotalDialog : BottomSheetDialogFragment() {
    /**
     * Read back from the arguments in onCreate and stay null when no arguments were supplied.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Null until onCreateView has run, hence the safe calls below.
     */
    var tvPartSum: TextView? = null
    var tvPartTotal: TextView? = null
    var tvGSFTotal: TextView? = null
    var tvTotal: TextView? = null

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
    ): View {
        val view = inflater.inflate(R.layout.fragment_car_owner_offer_create_total_dialog, container, false)
        tvPartSum =  view.findViewById<TextView>(R.id.tv_part_sum)
        tvPartTotal = view.findViewById<TextView>(R.id.tv_part_total)

        tvGSFTotal = view.findViewById<TextView>(R.id.tv_gsf_total)
        tvTotal = view.findViewById<TextView>(R.id.tv_fee_total)
        // The cancel button's id comes from the popup library's resources. singleClick dismisses
        // the sheet.
        view.findViewById<View>(com.lxj.xpopupext.R.id.tv_cancel).singleClick { dismiss() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must be shown from CarOwnerOfferCreateActivity, or this cast throws.
        val activity = context as CarOwnerOfferCreateActivity
        // For example, partClass 3 and partNum 5 give "3 种 5 件".
        tvPartSum?.text = "${activity.partClass} 种 ${activity.partNum} 件"
        tvPartTotal?.text = "¥ ${activity.partTotal}"
        tvGSFTotal?.text = "¥ ${activity.gsfPrice}"
        tvTotal?.text = "¥ ${activity.totalPrice}"
    }

    /**
     * Putting the values in arguments lets the framework restore them when the fragment is
     * recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CarOwnerOfferCreateTotalDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
