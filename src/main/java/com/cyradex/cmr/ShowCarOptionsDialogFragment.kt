/*
 * Shows the differing option values of one car style in a dialog and confirms that style as the
 * result of the activity. Its inputs come from the activity-scoped ShowCarOptionsDialogViewModel,
 * where the list fragment posts the style and the base car info before showing it. On confirm it
 * builds the same bundle as a direct pick and finishes with result code 4369. If the host
 * SelectCarModelsActivity holds an mjsid that differs from the style's, it first asks in an alert
 * and adds EMPTY_ALL_AUTO_PARTS.
 */
package com.cyradex.cmr

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyradex.cmr.bean.getCarOptionChineseName
import com.cyradex.cmr.bean.getPriorityNameUnion
import com.cyradex.cmr.viewmodel.ShowCarOptionsDialogViewModel

class ShowCarOptionsDialogFragment : DialogFragment() {
    companion object {
        fun newInstance() = ShowCarOptionsDialogFragment()
    }

    private lateinit var viewModel: ShowCarOptionsDialogViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.show_car_options_dialog_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this is the same instance the list fragment posts to; the
        // observer updates the text on every new style.
        viewModel = ViewModelProvider(requireActivity()).get(ShowCarOptionsDialogViewModel::class.java)
        viewModel.carOptionData.observe(
                this,
                Observer {
                    requireView().findViewById<TextView>(R.id.tv_title).text = it.salesName
                    // One line per union key, with the option name followed by its value; keys k1
                    // and k2 give two lines joined by a newline.
                    requireView().findViewById<TextView>(R.id.tv_options).text =
                        it.getPriorityNameUnion().keys.joinToString("\n") { key ->
                            // 每行显示一个差异配置项
                            "${getCarOptionChineseName(key)}：${it.getPriorityNameUnion()[key]}"
                        }
                }
        )

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            val data = Intent()
            val bundle = Bundle()
            bundle.putParcelable("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS", viewModel.carOptionData.value)
            bundle.putParcelable("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO", viewModel.selectCarModelData.value)
            // Outside SelectCarModelsActivity the old id is empty, so the check below is skipped.
            val oldMjsid = if (activity is SelectCarModelsActivity) "${(activity as SelectCarModelsActivity).mjsid}" else ""
            // The alert appears only when an earlier id exists and differs from the chosen style's
            // mjsid; otherwise the result is returned at once.
            if (!TextUtils.isEmpty(oldMjsid) && oldMjsid != viewModel.carOptionData.value?.mjsid) {
                AlertDialog.Builder(requireContext())
                    .setTitle("温馨提示")
                    .setMessage("若修改销售车型或放弃定型会清空已选配件，是否继续")
                    .setPositiveButton("确认") { dialog, which ->
                        dialog.dismiss()
                        // The flag is added only after the user confirms; the negative button
                        // closes the alert and leaves this dialog open.
                        bundle.putBoolean("EMPTY_ALL_AUTO_PARTS", true)
                        data.putExtras(bundle)
                        requireActivity().setResult(4369, data)
                        requireActivity().finish()
                    }
                    .setNegativeButton("取消") { dialog, which -> dialog?.dismiss() }
                    .setCancelable(false)
                    .show()
            } else {
                // Same id or no earlier id: the bundle is returned without EMPTY_ALL_AUTO_PARTS.
                data.putExtras(bundle)
                requireActivity().setResult(4369, data)
                requireActivity().finish()
            }
        }
    }
}
