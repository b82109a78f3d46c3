/*
 * Shows the styles of one sales car model alongside its priority option names, and returns the
 * tapped style to the calling activity. On view creation it sets up the toolbar and give-up
 * button, hides the refresh views and wires two RecyclerViews with empty adapters. It then
 * observes the view model from getViewModel(). A new car fills the style list and is shared with
 * ShowCarOptionsDialogViewModel. A union of priority names is built from the first style and
 * posted, and the names observer uses it to refresh the options list and filter the styles.
 * Subclasses can override getViewModel, setBtnGiveUp and setToolbar.
 */
package com.cyradex.cmr

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.SalesVINInfoBean
import com.cyradex.cmr.bean.copyToBaseBean
import com.cyradex.cmr.bean.filter
import com.cyradex.cmr.bean.getPriorityNameUnion
import com.cyradex.cmr.bean.toUnion
import com.cyradex.cmr.viewmodel.BaseCarDiffViewModel
import com.cyradex.cmr.viewmodel.SelectCarModelViewModel
import com.cyradex.cmr.viewmodel.ShowCarOptionsDialogViewModel

open class SelectCarDiffFragment: Fragment() {
    /**
     * Created once per fragment instance and reused for every click, shown through
     * childFragmentManager.
     */
    val showCarOptionsDialogFragment=ShowCarOptionsDialogFragment.newInstance()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_select_car_diff, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()
        setBtnGiveUp()

        // The refresh controls are hidden here, while the brand label is shown and the top bar is
        // set white.
        requireView().findViewById<ImageView>(R.id.iv_refresh).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_refresh).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_refresh_tips).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.tv_car_brand).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.view_top).setBackgroundResource(android.R.color.white)

        // The view model is fetched before the click listener below captures it, so clicks read
        // its current LiveData values.
        val viewModel= getViewModel()

        requireView().findViewById<RecyclerView>(R.id.recycler_car_style).layoutManager=LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_car_style).isNestedScrollingEnabled=false
        requireView().findViewById<RecyclerView>(R.id.recycler_car_style).also {

            // The adapter starts empty and is filled only by the observers below.
            it.adapter= CarStyleAdapter(ArrayList()).apply {
                setOnItemClickListener { adapter, view, position ->
                    val item= (adapter.data[position] as HeterogeneityBean)
                    // Only styles whose partFlag is "1" can be chosen; any other style just shows
                    // a short toast.
                    if( "1" == item.partFlag ) {
                        // Items with filterFrag false ignore the click silently.
                        if (item.filterFrag) {//点击选择
                            // Read at click time, so the dialog opens only after the names
                            // observer has received a non-empty map.
                            val priorityNamesData = viewModel.priorityNamesData.value
                            if (!priorityNamesData.isNullOrEmpty()) {
                                //有优先配置项时弹出选配窗口
                                ViewModelProvider(requireActivity()).get(ShowCarOptionsDialogViewModel::class.java).carOptionData.postValue(item)
                                showCarOptionsDialogFragment.show(childFragmentManager, "car option")
                            } else {
                                val intent = Intent()

                                val bundle = Bundle()
                                // Both keys join the same prefix with a space, e.g.
                                // "SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS"; the receiver must use
                                // these exact strings.
                                bundle.putParcelable("SELECT_CAR_RESULT_BUNDLE_KEY" + " OPTIONS", item)
                                bundle.putParcelable(
                                    "SELECT_CAR_RESULT_BUNDLE_KEY" + " CAR INFO",
                                    viewModel.selectCarModelData.value?.copyToBaseBean()
                                )
                                intent.putExtras(bundle)

                                // The same result code is used by the give-up paths, so the caller
                                // tells the outcomes apart by the extras.
                                requireActivity().setResult(4369, intent);
                                requireActivity().finish();
                            }
                        }
                    }else{
                        Toast.makeText(context, "该车型数据还在开发中，暂不支持查询", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
        requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).layoutManager=LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).isNestedScrollingEnabled=false
        requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).also {
            it.adapter= CarOptionsAdapter(ArrayList())
        }

        // Observing an already-set LiveData delivers its current value at once, so the car seeded
        // by the activity fills the page immediately.
        viewModel.selectCarModelData.observe(viewLifecycleOwner,object:Observer<SalesVINInfoBean>{
            override fun onChanged(data: SalesVINInfoBean?) {
                // A null car only shows the empty view; lists filled earlier are left as they
                // were.
                if(data==null){
                    requireView().findViewById<View>(R.id.view_empty).visibility=View.VISIBLE
                }else{
                    requireView().findViewById<View>(R.id.view_empty).visibility=View.GONE

                    requireView().findViewById<TextView>(R.id.tv_car_brand).text = data.maker + "  " + data.carSerial

                    ViewModelProvider(requireActivity()).get(ShowCarOptionsDialogViewModel::class.java).selectCarModelData.postValue(data.copyToBaseBean())

                    val heterogeneity=data.heterogeneity
                    (requireView().findViewById<RecyclerView>(R.id.recycler_car_style).adapter as CarStyleAdapter).setNewData(heterogeneity)

                    // The union is taken from the first style only; for an empty list it is null,
                    // so the options list gets null and neither priority LiveData is posted.
                    val unionMap=heterogeneity.firstOrNull()?.getPriorityNameUnion()
                    (requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).adapter as CarOptionsAdapter).setNewData(unionMap?.keys?.toList())
                    // priorityData is posted before priorityNamesData, and both run in main-thread
                    // order, so the names observer finds priorityData already set.
                    if(unionMap!=null) {
                        viewModel.priorityData.postValue(heterogeneity.toUnion(unionMap.keys))
                        viewModel.priorityNamesData.postValue(unionMap)
                    }
                }
            }
        })

        // Each non-null name map replaces the full style list set above with the filtered one.
        viewModel.priorityNamesData.observe(viewLifecycleOwner,object:Observer<MutableMap<String,String?>>{
            override fun onChanged(filterNames: MutableMap<String,String?>?) {
                (requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).adapter as CarOptionsAdapter).setUnionData(filterNames!!,viewModel.priorityData.value)
                (requireView().findViewById<RecyclerView>(R.id.recycler_car_style).adapter as CarStyleAdapter).setNewData(viewModel.selectCarModelData.value?.heterogeneity?.filter(filterNames))
            }
        })
    }
    /**
     * The default is the activity-scoped SelectCarModelViewModel, the same instance the host
     * activity seeds.
     */
    protected open fun getViewModel(): BaseCarDiffViewModel {
        return ViewModelProvider(requireActivity()).get(
                SelectCarModelViewModel::class.java)
    }
    open fun setBtnGiveUp(){
        requireView().findViewById<TextView>(R.id.btn_give_up).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.btn_give_up).setOnClickListener {
            // An empty mjsid means the activity finishes at once with a bare result.
            val mActivity = this@SelectCarDiffFragment.activity as SelectCarModelsActivity
            if(TextUtils.isEmpty(mActivity.mjsid)) {
                val intent = Intent()

                requireActivity().setResult(4369, intent);
                requireActivity().finish();
            }else{
                // With an mjsid, a non-cancelable confirmation is shown first; confirming returns
                // GIVE_UP_STEREOTYPES set to true.
                AlertDialog.Builder(requireContext())
                        .setTitle("温馨提示")
                        .setMessage("若修改销售车型或放弃定型会清空已选配件，是否继续")
                        .setPositiveButton("确认") { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                            val intent = Intent()
                            intent.putExtra("GIVE_UP_STEREOTYPES",true)
                            requireActivity().setResult(4369, intent);
                            requireActivity().finish();
                        }
                        .setNegativeButton("取消") { dialog: DialogInterface?, which: Int ->
                            dialog?.dismiss()
                        }.setCancelable(false).show()

            }
        }
    }
    open fun setToolbar(){
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitle("选择车型")
        // Every menu click is reported as handled, though only home navigates up.
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            when (it.itemId) {
                android.R.id.home->{
                    findNavController().navigateUp()
                }
            }
            return@setOnMenuItemClickListener true
        }
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        // Without this, the fragment's onOptionsItemSelected is not called.
        setHasOptionsMenu(true)
    }
    /**
     * Returns true for every item, so no menu item passes on to the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home->{
                findNavController().navigateUp()
                true
            }
            else -> true
        }
    }
}
