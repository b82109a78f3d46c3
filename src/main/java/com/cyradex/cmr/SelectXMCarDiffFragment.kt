/*
 * Shows the styles of the selected car model in one list and, in a second list, the option keys on
 * which those styles differ. It lets the user pick one style and return it to the calling
 * activity. The view model from getViewModel is shared by the activity. Each new
 * selectCarModelData fills the style list, builds the option union from the first style, and posts
 * priorityData and priorityNamesData back. The priorityNamesData observer then redraws the option
 * rows and re-filters the styles. Tapping a selectable style either finishes at once or hands the
 * style to ShowCarOptionsDialogFragment through the activity-scoped ShowCarOptionsDialogViewModel.
 */
package com.cyradex.cmr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.cmr.bean.CarOptionEnum
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.copyToBaseBean
import com.cyradex.cmr.bean.filter
import com.cyradex.cmr.bean.getPriorityNameUnion
import com.cyradex.cmr.bean.toUnion
import com.cyradex.cmr.viewmodel.BaseCarDiffViewModel
import com.cyradex.cmr.viewmodel.SelectCarModelViewModel
import com.cyradex.cmr.viewmodel.ShowCarOptionsDialogViewModel

open class SelectXMCarDiffFragment : Fragment() {
    /**
     * One dialog instance is created with the fragment and reused for every tap; it takes its
     * content from the shared dialog view model rather than from arguments.
     */
    val showCarOptionsDialogFragment = ShowCarOptionsDialogFragment.newInstance()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_car_diff, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setToolbar, setBtnGiveUp, goBackToMing and getViewModel are all open, so a subclass can
        // change them without touching the wiring below.
        setToolbar()
        setBtnGiveUp()
        requireView().findViewById<ImageView>(R.id.iv_refresh).visibility = View.GONE // 刷新功能
        requireView().findViewById<TextView>(R.id.tv_refresh).visibility = View.GONE // 刷新功能
        requireView().findViewById<TextView>(R.id.tv_refresh_tips).visibility = View.GONE // 刷新功能

        requireView().findViewById<TextView>(R.id.tv_car_brand).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.view_top).setBackgroundResource(android.R.color.white)

        // Fetched once and captured by the click listener and both observers, so an overriding
        // getViewModel applies to all of them.
        val selectCarModelViewModel = getViewModel()

        requireView().findViewById<RecyclerView>(R.id.recycler_car_style).layoutManager =
                LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_car_style).isNestedScrollingEnabled = false
        // The adapter starts empty; rows arrive only through setNewData in the observers below.
        requireView().findViewById<RecyclerView>(R.id.recycler_car_style).adapter =
                CarXMStyleAdapter(mutableListOf()).apply {
                    setOnItemClickListener { adapter, _, position ->
                        val item = adapter.data[position] as HeterogeneityBean
                        // Only a partFlag equal to "1" makes a style selectable; any other value,
                        // null included, shows the toast instead.
                        if ("1" == item.partFlag) {
                            // A style with filterFrag false is ignored silently: no result, no
                            // dialog.
                            if (item.filterFrag) { // 如果是未过滤的数据车型，则可选
                                // A null or empty name map means no option tells the styles apart,
                                // so the tapped style is returned directly without the dialog.
                                if (selectCarModelViewModel.priorityNamesData.value.isNullOrEmpty()) {
                                    // 所有车型都同质化无差异
                                    val data = Intent()
                                    val bundle = Bundle()
                                    // These two keys are the same ones the dialog's confirm button
                                    // writes, so both paths give the caller the same bundle.
                                    bundle.putParcelable("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS", item)
                                    bundle.putParcelable(
                                            "SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO",
                                            selectCarModelViewModel.selectCarModelData.value?.copyToBaseBean()
                                    )
                                    data.putExtras(bundle)
                                    // The same result code is used by the give-up button and the
                                    // dialog; only the extras differ.
                                    requireActivity().setResult(4369, data)
                                    requireActivity().finish()
                                } else {
                                    // The style is posted before show; the dialog observes
                                    // carOptionData and fills its text once the posted value is
                                    // dispatched.
                                    ViewModelProvider(requireActivity())
                                            .get(ShowCarOptionsDialogViewModel::class.java).carOptionData.postValue(
                                                    item
                                            )
                                    showCarOptionsDialogFragment.show(childFragmentManager, "car option")
                                }
                            }
                        } else {
                            Toast.makeText(context, "该车型数据还在开发中，暂不支持查询", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
        requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).layoutManager =
                LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).adapter =
                CarXMOptionsAdapter(mutableListOf())

        selectCarModelViewModel.selectCarModelData.observe(
                this,
                Observer {
                    // A null model shows the empty view and calls goBackToMing, which does nothing
                    // in this class.
                    if (it != null) {
                        requireView().findViewById<View>(R.id.view_empty).visibility = View.GONE
                        // 汇总数据
                        requireView().findViewById<TextView>(R.id.tv_car_brand).text = "${it.maker}  ${it.carSerial}"
                        // The dialog view model also gets the base car info, because the dialog's
                        // confirm button returns it alongside the style.
                        ViewModelProvider(requireActivity()).get(ShowCarOptionsDialogViewModel::class.java).selectCarModelData.postValue(
                                it.copyToBaseBean()
                        )

                        // 刷新概览
                        val heterogeneity = it.heterogeneity
                        (requireView().findViewById<RecyclerView>(R.id.recycler_car_style).adapter as CarXMStyleAdapter).setNewData(
                                heterogeneity
                        )

                        // The union comes from the first entry only; an empty heterogeneity
                        // gives no option rows.
                        val priorityNameUnion = heterogeneity.firstOrNull()?.getPriorityNameUnion() ?: mutableMapOf()
                        val keys = priorityNameUnion.keys
                        // 优先级选择条款
                        val list = keys.toList()
                        // A union key is kept only if CarOptionEnum has a declared field with
                        // exactly that name, and the union's order is preserved; keys [a, b, c]
                        // with fields named a and c give option rows [a, c].
                        val fields = CarOptionEnum::class.java.declaredFields
                        val optionKeys = mutableListOf<String>()
                        list.forEach { key ->
                            fields.forEach {
                                if (it.name == key) optionKeys.add(key)
                            }
                        }
                        (requireView().findViewById<RecyclerView>(
                                R.id.recycler_car_options_diff
                        ).adapter as CarXMOptionsAdapter).setNewData(
                                optionKeys
                        )

                        // priorityData is posted before priorityNamesData, and posted values are
                        // dispatched in order on the main thread, so the names observer already
                        // sees the new priorityData.
                        if (priorityNameUnion != null) {
                            selectCarModelViewModel.priorityData.postValue(
                                    heterogeneity.toUnion(priorityNameUnion.keys)
                            )
                            selectCarModelViewModel.priorityNamesData.postValue(priorityNameUnion)
                        }
                    } else {
                        requireView().findViewById<View>(R.id.view_empty).visibility =
                                View.VISIBLE
                        goBackToMing()
                    }
                }
        )

        // Each name map redraws the option rows with the current priorityData and re-filters the
        // styles; with no car model set, setNewData receives null.
        selectCarModelViewModel.priorityNamesData.observe(
                this,
                Observer {
                    (requireView().findViewById<RecyclerView>(
                            R.id.recycler_car_options_diff
                    ).adapter as CarXMOptionsAdapter).setUnionData(
                            it, selectCarModelViewModel.priorityData.value
                    )

                    // 对 styles 重新过滤
                    val car = selectCarModelViewModel.selectCarModelData.value
                    (requireView().findViewById<RecyclerView>(R.id.recycler_car_style).adapter
                            as CarXMStyleAdapter).setNewData(car?.heterogeneity?.filter(it))
                }
        )
    }

    /**
     * Hook run when the model data is null; empty here.
     */
    protected open fun goBackToMing() {
    }

    /**
     * Scoped to the activity, so every fragment of that activity shares the same model data.
     */
    protected open fun getViewModel(): BaseCarDiffViewModel {
        val selectCarModelViewModel =
                ViewModelProvider(requireActivity()).get(SelectCarModelViewModel::class.java)
        return selectCarModelViewModel
    }

    /**
     * Giving up finishes with the same result code but an Intent without extras, so the caller
     * sees neither selection key.
     */
    open fun setBtnGiveUp() {
        requireView().findViewById<TextView>(R.id.btn_give_up).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.btn_give_up).setOnClickListener {
            val data = Intent()
            requireActivity().setResult(4369, data)
            requireActivity().finish()
        }
    }

    /**
     * The toolbar becomes the support action bar; setHasOptionsMenu(true) routes the home button
     * to onOptionsItemSelected, which also navigates up.
     */
    open fun setToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = "选择车型"
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            when (it.itemId) {
                android.R.id.home -> {
                    findNavController().navigateUp()
                }
            }
            // The click is reported as handled for every menu item, not only home.
            true
        }
        (activity as AppCompatActivity).setSupportActionBar(
                requireView().findViewById<Toolbar>(R.id.toolbar)
        )
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        setHasOptionsMenu(true)
    }

    /**
     * Returns true for any item, so no other handler receives menu clicks after this fragment.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
            }
        }
        return true
    }
}
