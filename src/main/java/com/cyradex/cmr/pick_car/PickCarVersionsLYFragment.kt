/*
 * Lets the user narrow a car version by year and displacement before moving on to the
 * configuration step. Picks come back through an activity-scoped PickCarWheelDialogViewModel and
 * are written into two TextViews. Each pick triggers requestLyCarOtherParam on the base fragment's
 * view model, sending both current values. The reply arrives in lyCarOtherParamData, whose
 * observer fills any field that has exactly one option, clears both fields on null and decides
 * whether the next-step button is clickable. The on-screen text of the two fields is the only
 * record of the current selection and is read back for every request.
 */
package com.cyradex.cmr.pick_car

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyradex.cmr.R

class PickCarVersionsLYFragment : BasePickCarFragment() {
    /**
     * Read from the fragment arguments in onCreate under the same keys that newInstance writes.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pick_car_versions_l_y, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "clear selection" entry stands for no value
        fun filterEmpty(text: String?)=if(TextUtils.isEmpty(text)||"清空所选"==text){
            ""
        } else text!!

        // Scoped to the activity, so this fragment shares the instance with everything else in the
        // activity that posts to data.
        val viewModel = ViewModelProvider(requireActivity()).get(PickCarWheelDialogViewModel::class.java)
        viewModel.data.observe(viewLifecycleOwner, Observer {
            when (it.requestKey) {
                PickCarWheelDialogRequestKeyEnum.LY_Year -> {
                    requireView().findViewById<TextView>(R.id.tv_car_year).text =
                        it.selectStr
                    // Displacement goes first and year second. Both pass through filterEmpty, so a
                    // blank field or the sentinel entry is sent as an empty string.
                    getMViewModel().requestLyCarOtherParam(
                        filterEmpty(requireView().findViewById<TextView>(R.id.tv_car_pailiang).text.toString()),
                        filterEmpty(it.selectStr),
                    )
                }

                PickCarWheelDialogRequestKeyEnum.LY_Displacement -> {
                    requireView().findViewById<TextView>(R.id.tv_car_pailiang).text =
                        it.selectStr

                    // Makes the same request with the newly picked displacement and the year
                    // already on screen.
                    getMViewModel().requestLyCarOtherParam(
                        filterEmpty(it.selectStr),
                        filterEmpty(requireView().findViewById<TextView>(R.id.tv_car_year).text.toString()),
                    )
                }

                else -> {

                }
            }

            // Replaces the handled selection with a fresh bean after every emission, including
            // ones that fell through to the else branch.
            viewModel.data.postValue(
                PickCarWheelDialogSelectBean()
            )
        })

        requireView().findViewById<AppCompatButton>(R.id.btn_next_step).setOnClickListener {
            findNavController().navigate(R.id.pickCarVersionsDiffConfigLYFragment)
        }
        getMViewModel().lyCarOtherParamData.observe(viewLifecycleOwner) {
            // A null result wipes both fields and returns before the button logic, so the button
            // keeps whatever state it last had.
            it ?: kotlin.run {
                requireView().findViewById<TextView>(R.id.tv_car_pailiang).text = ""
                requireView().findViewById<TextView>(R.id.tv_car_year).text = ""
                return@observe
            }
            // Elvis binds tighter than ==, so this reads (size ?: 0) == 1. A single available year
            // is filled in without the user picking it.
            if(it?.years?.size?:0==1){
                requireView().findViewById<TextView>(R.id.tv_car_year).text = it.years?.get(0) ?: ""
            }
            if(it?.motorList?.size?:0==1){
                requireView().findViewById<TextView>(R.id.tv_car_pailiang).text = it.motorList?.get(0)?.motor ?: ""
            }
            // Button rule, for example: years [2019, 2020] greys it out; years [2019] with one
            // motor or with no motors enables it; years [2019] with two motors greys it out. An
            // empty or null year list skips the first branch and is decided by the motor checks
            // alone.
            if (!it.years.isNullOrEmpty()&&it.years?.size?:0!=1) {
                requireView().findViewById<AppCompatButton>(R.id.btn_next_step).isClickable =
                    false
                requireView().findViewById<AppCompatButton>(R.id.btn_next_step)
                    .setBackgroundResource(R.drawable.shape_rfq_detail_gray)
            }else if (it.motorList.isNullOrEmpty()) {
                requireView().findViewById<AppCompatButton>(R.id.btn_next_step).isClickable =
                    true
                requireView().findViewById<AppCompatButton>(R.id.btn_next_step)
                    .setBackgroundResource(R.drawable.shape_rfq_detail_red)
            } else if(it.motorList?.size?:0==1) {
                requireView().findViewById<AppCompatButton>(R.id.btn_next_step).isClickable =
                    true
                requireView().findViewById<AppCompatButton>(R.id.btn_next_step)
                    .setBackgroundResource(R.drawable.shape_rfq_detail_red)
            }else{
                requireView().findViewById<AppCompatButton>(R.id.btn_next_step).isClickable =
                    false
                requireView().findViewById<AppCompatButton>(R.id.btn_next_step)
                    .setBackgroundResource(R.drawable.shape_rfq_detail_gray)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.viewgroup_year).setOnClickListener {
            (context as PickCarActivity).showWheelDialogFragment(
                PickCarWheelDialogRequestKeyEnum.LY_Year,
                arrayListOf("清空所选").also {
                    // The wheel always lists the sentinel first, then the years from the last
                    // fetched result. If no result has arrived yet, the sentinel is the only
                    // entry.
                    it.addAll(getMViewModel().lyCarOtherParamData.value?.years ?: arrayListOf())
                },
                requireView().findViewById<TextView>(R.id.tv_car_year).text.toString()
            )
        }
        // Works like the year picker, but lists the motor of each entry in motorList.
        requireView().findViewById<LinearLayout>(R.id.viewgroup_pailiang).setOnClickListener {
            (context as PickCarActivity).showWheelDialogFragment(
                PickCarWheelDialogRequestKeyEnum.LY_Displacement,
                arrayListOf("清空所选").also {
                    it.addAll(
                        getMViewModel().lyCarOtherParamData.value?.motorList?.map { it.motor }
                            ?: arrayListOf()
                    )
                },
                requireView().findViewById<TextView>(R.id.tv_car_pailiang).text.toString()
            )
        }

        // Fills single options from a result already cached in the view model before the request
        // below, so that request already carries them.
        getMViewModel().lyCarOtherParamData.value?.let {

            if(it.years?.size?:0==1){
                requireView().findViewById<TextView>(R.id.tv_car_year).text = it.years?.get(0) ?: ""

            }
            if(it.motorList?.size?:0==1){
                requireView().findViewById<TextView>(R.id.tv_car_pailiang).text = it.motorList?.get(0)?.motor ?: ""
            }
        }

        // Initial fetch using whatever both fields show once the view is built. Its reply is
        // handled by the lyCarOtherParamData observer registered above.
        getMViewModel().requestLyCarOtherParam(
            filterEmpty(requireView().findViewById<TextView>(R.id.tv_car_pailiang).text.toString()),
            filterEmpty(requireView().findViewById<TextView>(R.id.tv_car_year).text.toString()),
        )
    }
    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PickCarVersionsLYFragment().apply {
                // These keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }

    }
}
