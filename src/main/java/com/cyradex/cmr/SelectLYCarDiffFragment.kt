/*
 * Shows a car model's sales variants and their differing options, and hands a chosen variant back
 * to the calling activity. The model arrives through the view model's selectlyCarModelData. Its
 * observer fills both lists, then posts priorityData and priorityNamesData from the first
 * variant's priorityNameUnion. The priorityNamesData observer sets the option list's union view
 * and filters the variant list by those names. Tapping a variant either ends the activity with a
 * result or passes the variant to an options dialog through a view model scoped to the activity.
 * Subclasses can supply another view model, give-up button or toolbar.
 */
package com.cyradex.cmr

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.cmr.bean.LYCarOptionEnum
import com.cyradex.cmr.bean.LySalesInfo
import com.cyradex.cmr.bean.copyToBaseBean
import com.cyradex.cmr.bean.filter
import com.cyradex.cmr.bean.priorityNameUnion
import com.cyradex.cmr.bean.toUnion
import com.cyradex.cmr.pick_car.ShowLYCarOptionsDialogFragment
import com.cyradex.cmr.viewmodel.BaseCarDiffViewModel
import com.cyradex.cmr.viewmodel.SelectCarModelViewModel
import com.cyradex.cmr.viewmodel.ShowLYCarOptionsDialogViewModel

import java.util.Locale

open class SelectLYCarDiffFragment : Fragment() {
    /**
     * Created once with the fragment and reused for every tap; it is shown through
     * childFragmentManager, so it lives as a child of this fragment.
     */
    val showCarOptionsDialogFragment : ShowLYCarOptionsDialogFragment =
        ShowLYCarOptionsDialogFragment.newInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_car_diff, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setBtnGiveUp()
        // The layout's refresh controls are hidden and the brand label is made visible.
        requireView().findViewById<ImageView>(R.id.iv_refresh).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_refresh).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_refresh_tips).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_car_brand).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.view_top).setBackgroundResource(android.R.color.white)
        // Resolved through the open getViewModel(), so subclasses decide which view model feeds
        // every observer below.
        val selectCarModelViewModel: BaseCarDiffViewModel =
            getViewModel()
        requireView().findViewById<RecyclerView>(R.id.recycler_car_style).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_car_style).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler_car_style).adapter = CarLYStyleAdapter(mutableListOf()).apply {
            setOnItemClickListener { adapter, view, position ->
                val info = adapter.data[position] as LySalesInfo
                // Taps on variants whose filterFrag is false do nothing.
                if (info.filterFrag) {
                    // A null value counts as empty, so before any names are posted a tap takes the
                    // direct-return path.
                    val nameUnion = selectCarModelViewModel.priorityNamesData.value ?: emptyMap()
                    if (nameUnion.isEmpty()) {
                        val intent = Intent()
                        val bundle = Bundle()
                        // These literal strings are the extra keys, so the calling activity must
                        // read the result with exactly the same keys.
                        bundle.putParcelable(
                            "SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS",
                            info
                        )
                        bundle.putParcelable(
                            "SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO",
                            selectCarModelViewModel.selectlyCarModelData.value?.copyToBaseBean()
                        )
                        intent.putExtras(
                            bundle
                        )
                        // Result code 4386 carries both parcelables; the give-up button uses 4369
                        // with an empty intent, so the caller tells the two outcomes apart by
                        // code.
                        requireActivity().setResult(4386, intent)
                        requireActivity().finish()
                    } else {
                        // Posted to the activity-scoped dialog view model, so the dialog reads the
                        // tapped variant from there rather than through arguments.
                        ViewModelProvider(requireActivity()).get(ShowLYCarOptionsDialogViewModel::class.java).carOptionData.postValue(info)
                        showCarOptionsDialogFragment.show(childFragmentManager, "car option")
                    }
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).adapter = CarLYOptionsAdapter(mutableListOf())

        selectCarModelViewModel.selectlyCarModelData.observe(this) { carInfo ->
            //展示车型与选配
            if (carInfo != null) {
                requireView().findViewById<View>(R.id.view_empty).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_car_brand).text =
                    "${carInfo.maker}  ${carInfo.carSerial}"
                // Shares the model's base bean with the dialog view model so the dialog knows
                // which car its options belong to.
                ViewModelProvider(requireActivity()).get(ShowLYCarOptionsDialogViewModel::class.java).selectlyCarModelData.postValue(carInfo.copyToBaseBean())
                val lySalesInfos = carInfo.lySalesInfoList
                (requireView().findViewById<RecyclerView>(R.id.recycler_car_style).adapter as CarLYStyleAdapter).setNewData(
                    lySalesInfos
                )
                (requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).adapter as CarLYOptionsAdapter).setNewData(
                    lySalesInfos[0]?.priorityNameUnion?.keys?.toList()?.filter{
                        // Keeps only keys equal, ignoring case, to the name of a field declared on
                        // LYCarOptionEnum; for example a key "color" is kept if a field is named
                        // "COLOR".
                        LYCarOptionEnum::class.java.declaredFields.any{field ->
                            it.lowercase(Locale.getDefault()) == field.name.lowercase(Locale.getDefault())
                        }
                    }
                )
                // Option names come only from the first variant, while toUnion combines all
                // variants over those keys.
                val nameUnion = lySalesInfos[0]?.priorityNameUnion
                if (nameUnion != null) {
                    // priorityData is posted before priorityNamesData so that, when the names
                    // observer runs, priorityData.value already holds the matching union.
                    selectCarModelViewModel.priorityData.postValue(lySalesInfos.toUnion(nameUnion.keys))
                    selectCarModelViewModel.priorityNamesData.postValue(nameUnion)
                }
            } else {
                // A null model shows the empty view and leaves both lists as they were.
                requireView().findViewById<View>(R.id.view_empty).visibility = View.VISIBLE
            }
        }
        // Runs after the model observer posts names and replaces the variant list set there with
        // one filtered by the name union.
        selectCarModelViewModel.priorityNamesData.observe(this) { nameUnion ->
            (requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).adapter as CarLYOptionsAdapter)?.setUnionData(
                nameUnion!!,
                selectCarModelViewModel.priorityData.value
            )

            (requireView().findViewById<RecyclerView>(R.id.recycler_car_style).adapter as CarLYStyleAdapter)?.setNewData(
                selectCarModelViewModel.selectlyCarModelData.value?.lySalesInfoList?.filter(
                    nameUnion
                )
            )
        }
    }

    /**
     * Default is SelectCarModelViewModel from the activity's ViewModelProvider, so its state is
     * shared with other fragments and dialogs of the same activity.
     */
    protected open fun getViewModel(): BaseCarDiffViewModel {
        return ViewModelProvider(requireActivity()).get(SelectCarModelViewModel::class.java)
    }

    open fun setBtnGiveUp() {
        requireView().findViewById<TextView>(R.id.btn_give_up).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.btn_give_up).setOnClickListener {
            val intent = Intent()
            // The activity ends with result code 4369 and no extras.
            requireActivity().setResult(4369, intent)
            requireActivity().finish()
        }
    }

    open fun setToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = "选择车型"
        // Handles home taps coming through the toolbar's own menu listener and consumes every item
        // by returning true.
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            if (it.itemId == android.R.id.home) {
                findNavController().navigateUp()
            }
            true
        }
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        // Without this call the fragment's onOptionsItemSelected is not invoked for the support
        // action bar.
        setHasOptionsMenu(true)
    }

    /**
     * Home navigates up; every item, home or not, is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        }
        return true
    }
}
