/*
 * Reuses the XM car-difference screen inside the pick-car flow with the same hidden toolbar, brand
 * label and give-up button and the same refresh-to-navigate-up controls. It then loads XM sales
 * VIN data through the activity's PickCarViewModel. goBackToMing packs the brand, maker, series
 * and first option values into a LySalesInfo, sets it as the activity result and finishes the
 * activity. mViewModel is set in onViewCreated, so goBackToMing must not run before that.
 */
package com.cyradex.cmr.pick_car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyradex.cmr.R
import com.cyradex.cmr.SelectXMCarDiffFragment
import com.cyradex.cmr.bean.LySalesInfo
import com.cyradex.cmr.viewmodel.BaseCarDiffViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory

class PickCarVersionsDiffConfigXMFragment : SelectXMCarDiffFragment() {
    /**
     * Because this is lateinit, reading it before onViewCreated assigns it throws.
     */
    protected lateinit var mViewModel: PickCarViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.iv_refresh).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_refresh).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_refresh_tips).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_car_brand).visibility = View.GONE
        val listener = View.OnClickListener {
            findNavController().navigateUp()
        }
        requireView().findViewById<ImageView>(R.id.iv_refresh).setOnClickListener(listener)
        requireView().findViewById<TextView>(R.id.tv_refresh).setOnClickListener(listener)

        mViewModel = getViewModel() as PickCarViewModel
        mViewModel.requestXMSalesVinInfo("")
    }

    override fun setToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
    }

    override fun goBackToMing() {
        val intent = Intent()

        val carInfo = LySalesInfo()
        // The brand must be set here, since the !! throws on null. Maker and series use
        // toString(), which gives the text "null" when unset.
        carInfo.carBrandName = (getViewModel() as PickCarViewModel).selectCarBrandData.value!!.carBrandName
        carInfo.carMaker = mViewModel.selectCarMarker.value.toString()
        carInfo.carSeries = mViewModel.selectCarSeriesData.value.toString()
        // Each list contributes only its first entry, or an empty string when the list is empty;
        // e.g. motorList ["1.5T", "2.0T"] gives displacement "1.5T".
        mViewModel.xmCarOtherParamData.value!!.let { info ->
            info.run {
                carInfo.displacement = if (motorList.isEmpty()) "" else motorList[0]
                carInfo.transmissionType = if (transMissionList.isEmpty()) "" else transMissionList[0]
                carInfo.year = if (years.isEmpty()) "" else years[0]
            }
        }
        intent.putExtra("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS", carInfo)

        // Uses the same result code and extra key as the empty-series dialog in
        // PickCarSeriesFragment.
        requireActivity().setResult(4386, intent)
        requireActivity().finish()
    }

    override fun setBtnGiveUp() {
        requireView().findViewById<TextView>(R.id.btn_give_up).visibility = View.GONE
    }

    override fun getViewModel(): BaseCarDiffViewModel {
        return ViewModelProvider(requireActivity()).get((requireActivity() as PickCarViewModelFactory).getPickCarViewModel())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach on a host without PickCarViewModelFactory, which getViewModel casts to.
        context.let {
            if (context is PickCarViewModelFactory) {

            } else {
                throw RuntimeException("$context must implement PickCarViewModelFactory")
            }
        }
    }
}
