/*
 * Shows a bottom-sheet wheel of strings and reports the chosen entry through a view model shared
 * with the hosting activity. The request key, the entry list and the preselected entry travel in
 * the fragment arguments. onCreate reads them into fields, and onViewCreated then builds the wheel
 * from those fields. Submitting posts the key, paired with the entry under the wheel's current
 * index, to the view model's data, so an observer can tell which pick answered. Cancelling only
 * dismisses. setNewData rewrites both the arguments and the fields.
 */
package com.cyradex.cmr.pick_car

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvebex.city_picker.style.citylist.Toast.ToastUtils
import com.melvebex.city_picker.style.citypickerview.widget.wheel.WheelView
import com.melvebex.city_picker.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter
import com.cyradex.cmr.R

/**
 * Bundle keys for the request key, the entry list and the preselected entry. newInstance and
 * setNewData write them, and onCreate reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"
/**
 * Bottom sheet with a wheel for picking one entry of a list.
 * Use the [PickCarWheelDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PickCarWheelDialogFragment : BottomSheetDialogFragment() {
    private lateinit var mWheelDialogViewModel: PickCarWheelDialogViewModel
    private lateinit var mRequestKey : PickCarWheelDialogRequestKeyEnum
    private lateinit var mData: ArrayList<String>
    private lateinit var mSelectStr: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing values fall back to NONE, an empty list and an empty string, so all three
            // fields are set whenever arguments exist.
            mRequestKey = it.getParcelable(ARG_PARAM1) ?:
                    PickCarWheelDialogRequestKeyEnum.NONE
            mData = it.getStringArrayList(ARG_PARAM2) ?: ArrayList()
            mSelectStr = it.getString(ARG_PARAM3) ?: ""
        }

        // An empty list would give the wheel nothing to show and the submit handler no entry to
        // read, so the sheet shows a short toast and closes at once.
        if (mData.isEmpty()){
            ToastUtils.showShortToast(context, "无数据")
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pick_car_wheel_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so the screen that opened the sheet gets the
        // same instance and receives the posted selection.
        mWheelDialogViewModel = ViewModelProvider(requireActivity()).get(PickCarWheelDialogViewModel::class.java)
        requireView().findViewById<WheelView>(R.id.wheelView).lineColorStr = "#eeE93738"
        requireView().findViewById<WheelView>(R.id.wheelView).lineWidth = 1
        requireView().findViewById<WheelView>(R.id.wheelView).setShadowColor(
                Color.WHITE,
                0x00FFFFFF,
                0x00FFFFFF
        )

        // The title follows the request key. Both year keys share one title, and any other key,
        // NONE included, leaves the title blank.
        requireView().findViewById<TextView>(R.id.tv_title).text = when(mRequestKey){
            PickCarWheelDialogRequestKeyEnum.Factory -> "选择厂家"
            PickCarWheelDialogRequestKeyEnum.LY_Year, PickCarWheelDialogRequestKeyEnum.XM_Year -> "选择年份"
            PickCarWheelDialogRequestKeyEnum.LY_Displacement -> "选择排量"
            PickCarWheelDialogRequestKeyEnum.XM_Displacement -> "选择排量/变速箱"
            PickCarWheelDialogRequestKeyEnum.XM_Engine -> "选择发动机"
            else ->""
        }

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            val select = requireView().findViewById<WheelView>(R.id.wheelView).currentItem
            // postValue hands the value to the main thread later, and dismiss runs right after.
            // The pick carries mRequestKey so one observer can serve several kinds of picker.
            mWheelDialogViewModel.data.postValue(PickCarWheelDialogSelectBean(mRequestKey, mData[select]))
            dismiss()
        }


        // Each entry is drawn with the item layout, with its text placed in the view whose id is
        // tv.
        val adapter = ArrayWheelAdapter<String>(context, mData.toTypedArray())
        adapter.itemResource = R.layout.fragment_pick_car_wheel_dialog_item
        adapter.itemTextResource = R.id.tv
        requireView().findViewById<WheelView>(R.id.wheelView).viewAdapter = adapter

        // indexOf returns -1 when mSelectStr is absent, for example the empty default, and the
        // next line then starts the wheel at 0. With data [a, b, c] and selectStr b, the wheel
        // opens on index 1.
        val wheelIndex = mData.indexOf(mSelectStr)

        requireView().findViewById<WheelView>(R.id.wheelView).currentItem = if (wheelIndex >= 0) wheelIndex else 0
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param key What is being picked.
         * @param data Entries shown on the wheel.
         * @param selectStr Entry selected at start.
         * @return A new instance of fragment PickCarWheelDialogFragment.
         */
        @JvmStatic
        fun newInstance(
            key: PickCarWheelDialogRequestKeyEnum,
            data: ArrayList<String>,
            selectStr: String
        ) =
            PickCarWheelDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, key)
                    putStringArrayList(ARG_PARAM2, data)
                    putString(ARG_PARAM3, selectStr)
                }
            }
    }

    /**
     * Puts the values in fresh arguments so that onCreate reads the same ones if the fragment is
     * recreated. It also sets the fields directly, for use before that happens. The wheel itself
     * is only built from these fields in onViewCreated.
     */
    fun setNewData(
        key: PickCarWheelDialogRequestKeyEnum,
        data: ArrayList<String>,
        selectStr: String
    ) {
        val bundle = Bundle()
        bundle.putParcelable(ARG_PARAM1, key)
        bundle.putStringArrayList(ARG_PARAM2, data)
        bundle.putString(ARG_PARAM3, selectStr)
        arguments = bundle

        mRequestKey = key
        mData  = data
        mSelectStr = selectStr
    }
}
