/*
 * Each page looks up its view model in the activity's scope, so all pages get one instance; the
 * activity must implement PickCarViewModelFactory.
 */
package com.cyradex.cmr.pick_car

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cyradex.cmr.viewmodel.PickCarViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory

/** A pick-car page: all pages share the host's PickCarViewModel. */
open class BasePickCarFragment : Fragment() {

    /**
     * The Java getter name would otherwise clash with getMViewModel below.
     */
    @get:JvmName("viewModel")
    protected val mViewModel: PickCarViewModel
        get() = getMViewModel()

    protected fun getMViewModel(): PickCarViewModel =
        ViewModelProvider(requireActivity()).get((requireActivity() as PickCarViewModelFactory).getPickCarViewModel())
}
