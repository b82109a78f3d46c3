/*
 * Lists parts found for one OE code in one of two modes chosen by the type argument: type 0 uses a
 * SelectPartCarAdapter whose rows open SelectPartDetailActivity, and any other type uses a
 * PartSectionAdapter whose phone callback opens the dialer. Loading starts when the page becomes
 * visible, either through setUserVisibleHint or through onResume when the host's current tab
 * equals the type. Type 0 first asks PayUtil's getUserDataTip and queries only on an accepted
 * answer, while other types query directly. Requests are held in a CompositeDisposable that is
 * cleared with the view.
 */
package com.cyradex.autoparts.supplier.ui.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.UnionPartItem
import com.cyradex.autoparts.supplier.beans.SelectPartBean
import com.cyradex.autoparts.supplier.beans.VehicleInfo
import com.cyradex.autoparts.supplier.network.NetWork
import com.cyradex.autoparts.supplier.ui.MainActivity
import com.cyradex.autoparts.vip.PayUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_select_part.*

class SelectPartListFragment : BaseFragment(),PartSectionAdapter.ItemClick {
    // Acts both as the mode switch and as the tab index that onResume compares with
    // SelectPartActivity.getCurrentTab.
    private var mType = 0
    // Holds the code sent to both queries and shown in tv_part_oe.
    private var mEtCarOE = ""
    private lateinit var mSelectPartCarAdapter: SelectPartCarAdapter
    private lateinit var mSectionAdapter: PartSectionAdapter
    private val mDisposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing vinCode becomes the text "null" through the string template, not an empty
        // string; without arguments, both fields keep their defaults.
        arguments?.let {
            mType = it.getInt(ARG_PARAM2)
            mEtCarOE = "${it.getString(VINCODE)}"
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_part, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_part_oe.text="OE:$mEtCarOE"
        initRecycle()
    }
    private fun initRecycle() {
        part_recy.layoutManager = LinearLayoutManager(context)
        // Only the adapter matching mType is initialised, so touching the other lateinit adapter
        // for this type throws UninitializedPropertyAccessException.
        if (mType == 0) {
            mSelectPartCarAdapter = SelectPartCarAdapter(R.layout.item_select_part, mType, mutableListOf())
            mSelectPartCarAdapter.bindToRecyclerView(part_recy)
            mSelectPartCarAdapter.setEmptyView(R.layout.layout_empty1, part_recy)
            // Opens the detail screen with the tapped row's fields; the vehicleInfo cast assumes
            // the bean holds an ArrayList.
            mSelectPartCarAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as SelectPartBean
                SelectPartDetailActivity.launch(requireContext(),
                    item.subBrand,
                    item.partNumber,
                    item.srcPartName,
                    item.stdPartName,
                    item.partPrice,
                    item.vehicleInfo as ArrayList<VehicleInfo?>)
            }
            mSelectPartCarAdapter.setEmptyView(R.layout.layout_empty1)
        } else {
            mSectionAdapter = PartSectionAdapter(requireContext(), mutableListOf<UnionPartItem>())
            mSectionAdapter.setListener1(this)
            part_recy.adapter = mSectionAdapter
        }
    }
    // Type 0 passes the visibility on to showDataTips, which also checks isAdded; other types
    // query only when becoming visible, and hiding does nothing for them.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        Log.e("setUserVisibleHint --", "--isVisibleToUser--$isVisibleToUser--type--$mType--isAdded—" + isAdded)
        if (mType == 0) {
            showDataTips(isVisibleToUser)
        }else if (isVisibleToUser) {
            selectCarPart()
        }
    }
    override fun onResume() {
        super.onResume()
        // Assumes the host is SelectPartActivity; any other host makes this cast throw
        // ClassCastException. Loading only when the current tab equals mType keeps pages that are
        // off screen from querying on resume.
        val activity = this.activity as SelectPartActivity
        if (activity.getCurrentTab() == mType) {
            Log.e("onResume --", "--isVisible--" + isVisible + "--type--" + mType + "--isAdded—" + isAdded)
            if (mType == 0) {
                showDataTips(isVisible)
            }else{
                selectCarPart()
            }
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e("onHiddenChanged --", "--hidden--$hidden--type--$mType--isAdded—" + isAdded)
    }

    override fun onDestroyView() {
        // Clearing disposes pending requests, so no callback touches the synthetic views after
        // they are gone, and the container stays usable for a later view.
        mDisposables.clear()
        super.onDestroyView()
    }

    private fun showDataTips(isVisible: Boolean) {
        // Both the flag and isAdded must hold, because requireContext throws when the fragment is
        // detached.
        if (isVisible && isAdded) {
            PayUtil().getUserDataTip(requireContext(), "3", mEtCarOE) {
                // The first two strings trigger the query and the last one opens MainActivity with
                // 3; the other two, like any unmatched value, do nothing.
                when (it) {
                    "通过",
                    "精准译码"
                    -> {
                        selectCarPart()
                    }

                    "关闭"
                    -> {
                    }

                    "模糊译码"
                    -> {
                    }

                    "快速充值"
                    -> {
                        MainActivity.launch(requireContext(), 3)
                    }
                }
            }
        }
    }

    // Shows the loading indicator, then picks the request by mType; every success, failure and
    // error branch dismisses it again.
    fun selectCarPart() {
        Log.e("getUserDataTip --", "$mType--isvisible--" + isVisible)
        showNewLoading()
        if (mType == 0) {
            // subscribeOn runs the request on the io scheduler and observeOn delivers results on
            // the main thread, so the view updates below happen on the UI thread whatever the
            // order of the two calls.
            mDisposables.add(NetWork.selectPart.getSelectPart(mEtCarOE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.isSuccess) {
                        requireView().findViewById<ConstraintLayout>(R.id.isempty).visibility= View.GONE
                        part_recy.visibility= View.VISIBLE
                        dismissNewLoading()
                        Logger.e("请求成功")
                        // Null or empty data leaves the adapter's empty view in place; the cast
                        // holds because bindToRecyclerView made this adapter part_recy's adapter.
                        if (it.data.isNullOrEmpty()){
                            val adapter = part_recy.adapter as SelectPartCarAdapter
                            adapter.setEmptyView(R.layout.layout_empty1)
                        }else{
                            val adapter = part_recy.adapter as SelectPartCarAdapter
                            adapter.setNewData(it.data)
                        }
                    } else {
                        dismissNewLoading()
                        Logger.e("提交失败错误方法1" + it.message)
                    }
                }) {
                    dismissNewLoading()
                    it.stackTrace

                    Logger.e("提交失败报异常1" + it.message)
                })
        }else{
            // For other types, an empty result shows the isempty layout and hides the list, and a
            // non-empty result swaps them back and refreshes the section adapter.
            mDisposables.add(NetWork.selectPart.getSelectUnionPart(mEtCarOE,1,1000)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.isSuccess) {
                        dismissNewLoading()
                        if (it.data.isNullOrEmpty()){
                            requireView().findViewById<ConstraintLayout>(R.id.isempty).visibility= View.VISIBLE
                            part_recy.visibility= View.GONE
                        }else{
                            requireView().findViewById<ConstraintLayout>(R.id.isempty).visibility= View.GONE
                            part_recy.visibility= View.VISIBLE
                            mSectionAdapter.refresh(it.data as MutableList<UnionPartItem>)
                        }
                    } else {
                        dismissNewLoading()
                        Logger.e("提交失败错误方法2" + it.message)
                    }
                }) {
                    dismissNewLoading()
                    it.stackTrace

                    Logger.e("提交失败报异常2" + it.message)
                })
        }
    }
    companion object {
        /**
         * mType comes from param2 and mEtCarOE from vinCode, and onCreate reads them back with the
         * keys below.
         */
        fun newInstance(param1: String, param2: Int ,vinCode :String) =
            SelectPartListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                    putString(VINCODE, vinCode)
                }
            }
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val VINCODE = "vinCode"
    }

    // This section adapter callback uses ACTION_DIAL, which opens the dialer with the number
    // filled in but does not place the call; for example, "123" becomes tel:123.
    override fun call(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
