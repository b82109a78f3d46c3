/*
 * Reuses the LY car-difference screen inside the pick-car flow and asks the shared
 * PickCarViewModel to load LY sales VIN data. It hides the toolbar, give-up button and brand
 * label, and shows refresh controls that step back in navigation. The view model class comes from
 * the host activity, which onAttach requires to implement PickCarViewModelFactory.
 */
package com.cyradex.cmr.pick_car

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyradex.cmr.R
import com.cyradex.cmr.SelectLYCarDiffFragment
import com.cyradex.cmr.viewmodel.BaseCarDiffViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory

class PickCarVersionsDiffConfigLYFragment : SelectLYCarDiffFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.iv_refresh).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_refresh).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_refresh_tips).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_car_brand).visibility = View.GONE
        // Both refresh controls share this listener and only return to the previous destination,
        // where the selection can be changed.
        val listener = View.OnClickListener {
            findNavController().navigateUp()
        }
        requireView().findViewById<ImageView>(R.id.iv_refresh).setOnClickListener(listener)
        requireView().findViewById<TextView>(R.id.tv_refresh).setOnClickListener(listener)

        (getViewModel() as PickCarViewModel).requestLySalesVinInfo()
    }

    override fun setToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
    }

    override fun setBtnGiveUp() {
        requireView().findViewById<TextView>(R.id.btn_give_up).visibility = View.GONE
    }

    /**
     * The provider is scoped to the activity, so every fragment asking for the same class gets one
     * shared instance. The cast fails unless the host implements the factory.
     */
    override fun getViewModel(): BaseCarDiffViewModel =
        ViewModelProvider(requireActivity()).get((requireActivity() as PickCarViewModelFactory).getPickCarViewModel())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rejects a host without the factory at attach time, before getViewModel depends on it.
        if (context is PickCarViewModelFactory) {

        } else {
            throw RuntimeException(context.toString() + " must implement PickCarViewModelFactory")
        }
    }
}
