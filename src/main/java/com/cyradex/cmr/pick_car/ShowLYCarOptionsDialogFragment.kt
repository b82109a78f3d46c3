/*
 * Shows the options of a chosen car in a dialog and, on confirmation, ends the activity with a
 * result that carries a LySalesInfo. All data comes from an activity-scoped view model.
 * carOptionData fills the title and the option list, and together with selectlyCarModelData it
 * supplies the fields of the result. Both values must be set before the confirm button is pressed.
 */
package com.cyradex.cmr.pick_car

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyradex.cmr.R
import com.cyradex.cmr.bean.LySalesInfo
import com.cyradex.cmr.bean.get
import com.cyradex.cmr.bean.getLYCarOptionChineseName
import com.cyradex.cmr.bean.getPriorityNameUnion
import com.cyradex.cmr.viewmodel.ShowLYCarOptionsDialogViewModel

class ShowLYCarOptionsDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = ShowLYCarOptionsDialogFragment()
    }

    private lateinit var viewModel: ShowLYCarOptionsDialogViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.show_car_options_dialog_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity()).get(ShowLYCarOptionsDialogViewModel::class.java)

        // Observed with the fragment as owner, so each update rewrites the title and lists one
        // line per key of getPriorityNameUnion. Each line is the option's display name, a
        // full-width colon, then the value, or 无 when the value is null.
        viewModel.carOptionData.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.tv_title).text = it.saleName
            requireView().findViewById<TextView>(R.id.tv_options).text = it.getPriorityNameUnion().keys.joinToString("\n") { key ->
                "${key.getLYCarOptionChineseName()}：${it[key] ?: "无"}"
            }
        })

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            val resultIntent = Intent()
            val bundle = Bundle()
            // The displacement and the series come from the selected model rather than from
            // carOptionData.
            val lyCarSeriesBaseBean = viewModel.selectlyCarModelData.value
            val lySalesInfo = LySalesInfo().apply {
                this.carBrandName = viewModel.carOptionData.value!!.carBrandName
                this.carMaker = viewModel.carOptionData.value!!.carMaker
                this.displacement = lyCarSeriesBaseBean!!.motor
                this.transmissionType = viewModel.carOptionData.value!!.transmissionType
                this.year = viewModel.carOptionData.value!!.year
                this.producedYear = viewModel.carOptionData.value!!.producedYear
                this.carSeries = lyCarSeriesBaseBean.carSerial
            }
            // The caller must read the sales info under this exact extra key, space included, and
            // expect result code 4386.
            resultIntent.putExtra("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS", lySalesInfo)

            resultIntent.putExtras(bundle)
            requireActivity().setResult(4386, resultIntent)
            requireActivity().finish()
        }

    }



}
