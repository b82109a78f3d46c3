/*
 * Shows a two-level list loaded from the network: the first column holds the top-level items, and
 * the second holds the children of the selected one. initView wires both adapters and starts the
 * request. The loaded beans stay in mList, so a tap in the first column can swap the data in the
 * second. A tap in the second column stores the item in selectStructTreeItem, asks the host to
 * switch tab and posts a refresh event. An EventBus event switches between the two columns and
 * viewgroup_cj_epc, and mIsLeft keeps that choice so it can be applied again when the view is
 * rebuilt.
 */
package com.cyradex.autoparts.module.ming.tree

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.module.ming.BaseMingActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.network.NetWork
import kotlinx.android.synthetic.main.fragment_part_struct_tree.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 结构树列表页
 * Use the [PartStructTreeFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class PartStructTreeFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var mFirstAdapter: TreeItemAdapterFirst
    private lateinit var mSecondAdapter: TreeItemAdapterSecond
    var selectStructTreeItem: StructTreeItem? = null
    /**
     * The last side chosen by the action bar event; it starts true, so the tree columns show
     * first.
     */
    private var mIsLeft=true
    /**
     * Index-aligned with the first adapter's rows, because the first-column click reads
     * mList[position] to fill the second column.
     */
    private val mList= mutableListOf<StructTreeBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_part_struct_tree, container, false)
        // onCreateView can run again while the fragment is still registered, and EventBus throws
        // on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView so the saved side applies to views that now exist.
        changePageShow(mIsLeft)
    }

    fun initView(){
        // Hosting this fragment in any activity other than MingActivity fails here with a
        // ClassCastException.
        tv_vin_code.text=((activity)as MingActivity).mVinCode
        tv_car_info.text=((activity) as MingActivity).mCarInfo
        mFirstAdapter= TreeItemAdapterFirst(R.layout.item_mj_struct_tree)
        rv_first.layoutManager= LinearLayoutManager(rv_first.context)
        rv_first.adapter=mFirstAdapter
        // Records the tapped position, loads that bean's children, then redraws every first-column
        // row so the old highlight clears.
        mFirstAdapter.setOnItemClickListener { _, _, position ->
            mFirstAdapter.curSelectedPosition=position
            mSecondAdapter.setNewData(mList[position].secondGroupList)
            mFirstAdapter.notifyDataSetChanged()
        }
        // Built after the first listener is set; that lambda reads mSecondAdapter only on a click,
        // after initView has finished.
        mSecondAdapter= TreeItemAdapterSecond(R.layout.item_mj_struct_tree)
        rv_second.layoutManager=LinearLayoutManager(rv_second.context)
        rv_second.adapter=mSecondAdapter
        // The event tells subscribers to read the newly stored selectStructTreeItem.
        mSecondAdapter.setOnItemClickListener { adapter, _, position ->
            selectStructTreeItem= adapter.data[position] as StructTreeItem
            (activity as BaseMingActivity).setTabFragment("part_big_img_fragment")
            EventBus.getDefault().post(RefreshStructTreeItemEventBean())
        }
        getStructTreeList()
    }

    private fun getStructTreeList() {
        mList.clear()
        (activity as BaseActivityWithBack).showNewLoading()
        // doAfterTerminate hides the loading view on both success and error.
        NetWork.structTreeApi.getStructTreeList()
                .doAfterTerminate { (activity as BaseActivityWithBack).dismissNewLoading() }
                .async(this)
                .subscribe({
                    // Both columns become visible on any response, even an unsuccessful one.
                    rv_first.setVisible(true)
                    rv_second.setVisible(true)
                    if (it.isSuccess)
                    {
                        val data: List<StructTreeBean> = it.data
                        if (data.isNotEmpty())
                        {
                            mList.addAll(data)
                            mFirstAdapter.setNewData(data.map { bean -> bean.getCurStructTreeItem() })
                            // Starts the second column with the first bean's children, matching
                            // the first adapter's default selection of 0.
                            mSecondAdapter.setNewData(data[0].secondGroupList)
                        }else
                        {
                            ToastUtils.showShort("结构树列表为空！")
                        }
                    }else
                    {
                        ToastUtils.showShort("获取结构树失败！")
                    }}, {
                    // Errors are only logged; no toast is shown.
                    it.printStackTrace()
                    Logger.e("getStructTreeList error :${it.message}")
                })
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onPartStructTreeFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // The host must implement OnFragmentInteractionListener, or attaching fails.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        // Pairs with the register in onCreateView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener {
        fun onPartStructTreeFragmentInteraction(uri: Uri)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PartStructTreeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                PartStructTreeFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }


    /**
     * Delivered on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionBarChanged(event:PartStructTreeFragmentActionBarChangeEventBean) {
        mIsLeft=event.isLeft
        // The view is null before onCreateView returns or after it is destroyed; mIsLeft keeps the
        // choice until onViewCreated applies it.
        if (view != null) changePageShow(event.isLeft)
    }

    //this method should call frpm actionBar click method
    fun changePageShow(isLeft: Boolean) {
        // false makes the columns INVISIBLE rather than GONE, so they keep their layout space
        // while viewgroup_cj_epc shows.
        if (isLeft)
        {
            viewgroup_cj_epc.visibility = View.GONE
            rv_first.visibility = View.VISIBLE
            rv_second.visibility = View.VISIBLE
        }else
        {
            viewgroup_cj_epc.visibility = View.VISIBLE
            rv_first.visibility = View.INVISIBLE
            rv_second.visibility = View.INVISIBLE
        }

    }
}
