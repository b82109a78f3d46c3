/*
 * Lists the cities of one province and lets the user choose one of them by tapping a row, or
 * several of them in checkbox mode. Results go to a SelectAddressViewModel shared at activity
 * scope, and each action writes to one of its result LiveData. In the multi-select, confirm and
 * "no limit" handlers, every other result LiveData is posted null at the same time, so observers
 * see only one kind of result. Each of these actions then navigates up through
 * PickAddressActivity. The province shown is driven by clickProvinceData. setNewData can also
 * supply cities, but only after onViewCreated has created the adapter.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.toArrayList
import com.cyradex.autoparts.view.MyCityParseHelper

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SelectAddressDialogFragment : Fragment() {
    /**
     * Header text, taken from the arguments in onCreate and replaced by setNewData or when a
     * province is clicked.
     */
    private var addressName: String? = null
    /**
     * False means a tap picks one city; true means checkboxes and the confirm bar are shown. It is
     * toggled by tvChooseMore and forced to true when an earlier multi-city selection exists.
     */
    private var isShowCheckBox = false
    private lateinit var mSelectAddressItemAdapter: SelectAddressItemAdapter
    private lateinit var mViewModel: SelectAddressViewModel

    var tvRetry: TextView? = null
    var addressItemRecy: RecyclerView? = null
    var tvSure: TextView? = null
    var tvAddressName: TextView? = null
    var linBtn: LinearLayout? = null
    var tvChooseMore: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            addressName = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.activity_select_address_item,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvAddressName = view.findViewById(R.id.tv_address_name)
        tvChooseMore = view.findViewById(R.id.tv_choose_more)
        addressItemRecy = view.findViewById(R.id.address_item_recy)
        linBtn = view.findViewById(R.id.lin_btn)
        tvRetry = view.findViewById(R.id.tv_retry)
        tvSure = view.findViewById(R.id.tv_sure)

        tvAddressName?.let {
            it.text = addressName
        }
        addressItemRecy?.layoutManager = LinearLayoutManager(context)
        // Scoped to the activity, so the host activity and other fragments of the same activity
        // get the same instance and its LiveData.
        mViewModel =
            ViewModelProvider(requireActivity()).get(SelectAddressViewModel::class.java)
        // The adapter starts empty; cities arrive through the clickProvinceData observer or
        // setNewData.
        mSelectAddressItemAdapter =
            SelectAddressItemAdapter(
                R.layout.item_address_content,
                ArrayList<MyCityParseHelper.CityBean>(), isShowCheckBox
            )

        addressItemRecy?.adapter = mSelectAddressItemAdapter
        // In checkbox mode the tap does nothing here; the checkbox listener inside the adapter
        // handles selection.
        mSelectAddressItemAdapter.setOnItemClickListener { adapter, view, position ->
            if (!isShowCheckBox) {
                val key = adapter.data[position]
                // postValue delivers later on the main thread, so these nulls and the chosen city
                // reach observers after this handler returns.
                mViewModel.selectCityLiveData.postValue(null)
                mViewModel.selectProvinceLiveData.postValue(null)
                mViewModel.selectOneProvinceLiveData.postValue(null)
                mViewModel.selectOneCityLiveData
                    .postValue(key as MyCityParseHelper.CityBean)
                // Clears the flags on the clicked province's cities, so reopening it does not show
                // stale checks.
                val bean = mViewModel.clickProvinceData.value
                if (bean != null) {
                    bean.cityList.forEach {
                        it.isSelect = false
                    }
                }
                (activity as PickAddressActivity).onSupportNavigateUp()
            }
        }
        // Unchecks every city and resets the cap counter without leaving multi-select mode.
        tvRetry?.setOnClickListener {
            mSelectAddressItemAdapter.data.forEach {
                it.isSelect = false
            }
            mSelectAddressItemAdapter.clearSparseBooleanArray()
            mSelectAddressItemAdapter.notifyDataSetChanged()
        }
        // Publishes the checked cities. If none are checked, it posts the nationwide label to
        // clickNationwide instead.
        tvSure?.setOnClickListener {
            val selectedCityData = mSelectAddressItemAdapter.selectedCityData
            if (selectedCityData != null && selectedCityData.size > 0) {
                mViewModel.selectCityLiveData.postValue(selectedCityData)
                mViewModel.selectProvinceLiveData.postValue(null)
                mViewModel.selectOneCityLiveData.postValue(null)
                mViewModel.selectOneProvinceLiveData.postValue(null)
                mViewModel.clickNationwide.postValue(null)
            } else {
                mViewModel.selectOneProvinceLiveData.postValue(null)
                mViewModel.selectOneCityLiveData.postValue(null)
                mViewModel.selectCityLiveData.postValue(null)
                mViewModel.selectProvinceLiveData.postValue(null)
                mViewModel.clickNationwide.postValue("全国")
            }
            (activity as PickAddressActivity).onSupportNavigateUp()
        }
        //不限
        view.findViewById<TextView>(R.id.tv_no_limit)
            .singleClick(eventFun = {
                mViewModel.selectCityLiveData.postValue(null)
                mViewModel.selectProvinceLiveData.postValue(null)
                mViewModel.selectOneCityLiveData.postValue(null)
                mViewModel.clickNationwide.postValue(null)
                mViewModel.selectOneProvinceLiveData
                    .postValue(mViewModel.clickProvinceData.value)
                val bean = mViewModel.clickProvinceData.value
                if (bean != null) {
                    bean.cityList.forEach {
                        it.isSelect = false
                    }
                }
                (activity as PickAddressActivity).onSupportNavigateUp()
            })
        //关闭
        view.findViewById<View>(R.id.ic_close).singleClick(eventFun = {
            mViewModel.closeDrawData.postValue("close")
        })

        // Leaving checkbox mode also clears selections recorded by the adapter's counter, through
        // cancelSelect; entering it only shows the confirm bar.
        tvChooseMore?.setOnClickListener {
            if (isShowCheckBox) {
                tvChooseMore?.text = "多选"
                linBtn?.visibility = View.GONE
                mSelectAddressItemAdapter.cancelSelect()
            } else {
                tvChooseMore?.text = "取消多选"
                linBtn?.visibility = View.VISIBLE
            }
            isShowCheckBox = !isShowCheckBox
            mSelectAddressItemAdapter.showCheckBox = isShowCheckBox
            mSelectAddressItemAdapter.notifyDataSetChanged()
        }
        // Runs for each province click. If a multi-city result is already stored, the view reopens
        // in checkbox mode and rebuilds the counter from list indices of the selected cities.
        // Example: cities at indices 1 and 3 selected gives {1, 3}, so only 2 more can be checked.
        mViewModel.clickProvinceData.observe(this,
            Observer<MyCityParseHelper.ProvinceBean> { bean ->
                val oldSelectData = mViewModel.selectCityLiveData.value
                if (oldSelectData != null && oldSelectData.isNotEmpty()) {
                    tvChooseMore?.text = "取消多选"
                    linBtn?.visibility = View.VISIBLE
                    isShowCheckBox = true
                    mSelectAddressItemAdapter.mSparseBooleanArray.clear()
                    oldSelectData.forEach {
                        it.isSelect = true
                    }
                    (bean?.cityList as List<MyCityParseHelper.CityBean>).forEachIndexed { index, it ->
                        if (it.isSelect) {
                            mSelectAddressItemAdapter.mSparseBooleanArray.put(index, true)
                        }
                    }
                    mSelectAddressItemAdapter.showCheckBox = true
                } else {
                    // Without a stored multi-city result, the counter is emptied but the current
                    // mode is left as it is.
                    mSelectAddressItemAdapter.clearSparseBooleanArray()
                }

                // Replaces the adapter's list and redraws, so the new province's rows pick up the
                // flags set above.
                mSelectAddressItemAdapter.setNewData(bean!!.cityList)
                tvAddressName?.text = bean.name
            })

    }

    /**
     * Requires onViewCreated to have run, since the adapter is lateinit and accessing it earlier
     * throws UninitializedPropertyAccessException.
     */
    fun setNewData(cityList: List<MyCityParseHelper.CityBean>, addressName: String) {
        val bundle = Bundle()
        bundle.putParcelableArrayList(ARG_PARAM1, cityList.toArrayList())
        bundle.putString(ARG_PARAM2, addressName)
        arguments = bundle
        this@SelectAddressDialogFragment.addressName = addressName
        mSelectAddressItemAdapter.setNewData(cityList)
        tvAddressName?.text = addressName
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(cityList: ArrayList<MyCityParseHelper.CityBean>, addressName: String): SelectAddressDialogFragment {
            val fragment = SelectAddressDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_PARAM1, cityList)
            args.putString(ARG_PARAM2, addressName)
            fragment.arguments = args
            return fragment
        }
    }
}
