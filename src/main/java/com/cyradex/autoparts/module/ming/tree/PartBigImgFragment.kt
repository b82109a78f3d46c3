/*
 * Shows the assembly images for the node currently selected in the host's structure-tree fragment
 * in a two-column grid, and hands a tapped image over to the parts detail tab. initView reads the
 * selected node from the fragment tagged part_struct_tree_fragment and builds the request from the
 * node's codes plus vehicle data held by MingActivity. getPartTree then fills the adapter. The
 * load runs when the view is created and again for every RefreshStructTreeItemEventBean that
 * EventBus delivers while the view exists. A tap stores the image name in mSelectEPCImage,
 * switches the host to the detail tab and posts a RefreshPartBeanEventBean that carries that name.
 */
package com.cyradex.autoparts.module.ming.tree

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.module.ming.BaseMingActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.module.ming.PartsDetailFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment must implement the
 * [PartBigImgFragment.OnFragmentInteractionListener] interface
 * to handle interaction events.
 * Use the [PartBigImgFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class PartBigImgFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Set only by the item click handler and null until the first tap; public so other code can
     * read the last tapped image.
     */
    var mSelectEPCImage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_part_big_img, container, false)
        // EventBus throws if the same subscriber registers twice, so the check guards the case
        // where the view is recreated. The matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        // Valid only while the view exists. Events reach this fragment only while it is
        // registered, and it is registered only during that span.
        view!!.findViewById<RecyclerView>(R.id.rv_part_img_list).run {
            layoutManager = GridLayoutManager(this.context, 2)
            // The empty layout shows whenever the adapter has no rows, including after a failed
            // reply clears them.
            mAdapter.setEmptyView(R.layout.layout_empty, this)
            adapter = mAdapter
        }
        val structTreeFragment: PartStructTreeFragment
        // Requires a fragment with this tag in the activity's fragment manager. If none is found,
        // casting null to the non-null type throws.
        requireActivity().supportFragmentManager.findFragmentByTag("part_struct_tree_fragment").run {
            structTreeFragment = this as PartStructTreeFragment
        }
        // With no node selected, no request is sent and the grid keeps what it showed before.
        structTreeFragment.selectStructTreeItem?.run {
            // Requires the host to be MingActivity. The last flag is true when the VIN is empty or
            // the model's isMjsid is set; for example, an empty VIN gives true whatever isMjsid
            // holds.
            val requestBean = PartTreeRequestBean(mainCode ?: "", subCode ?: "",
                (this@PartBigImgFragment.getActivity() as MingActivity).mCarModelInfo.getOptionCode()
                    , (this@PartBigImgFragment.getActivity() as MingActivity).mVinCode,
                (this@PartBigImgFragment.getActivity() as MingActivity).mCarModelInfo.getImagePrePath(),
                TextUtils.isEmpty((this@PartBigImgFragment.getActivity() as MingActivity).mVinCode) || (this@PartBigImgFragment.getActivity() as MingActivity).mCarModelInfo.isMjsid)
            this@PartBigImgFragment.getPartTree(requestBean)
        }
    }

    private fun getPartTree(requestBean: PartTreeRequestBean) {
        (getActivity() as BaseActivityWithBack?)!!.showNewLoading()
        NetWork.structTreeApi
            .getBigPartPicList(RequestBodyFactory.create(requestBean))
            .doAfterTerminate {
                (getActivity() as BaseActivityWithBack?)!!.dismissNewLoading()
            }
            .async(this)
            .subscribe({
                when {
                    it.isSuccess -> it.data!!.run {
                        when {
                            // A non-empty list replaces the rows. An empty one keeps the old rows
                            // and only shows a toast.
                            this.isNotEmpty() -> mAdapter.setNewData(this)
                            else -> ToastUtils.showShort("配件树列表为空！")
                        }
                    }
                    else -> {
                        // Unlike the activity, a failed reply keeps the screen open. It shows the
                        // server message and clears the rows so the empty view appears.
                        ToastUtils.showShort(it.message.toString())
                        mAdapter.setNewData(null)
                    }
                }
            }, {
                // A thrown error is only logged, and the rows stay unchanged.
                it.printStackTrace()
                Logger.e("getPartTree error :${it.message}")
            })
    }

    fun onButtonPressed(uri: Uri) {
        // Does nothing after onDetach, because listener is cleared there.
        listener?.onPartBigImgFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement the listener fails at once with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    private val mAdapter = object : BaseQuickAdapter<PartTreeBean, BaseViewHolder>(R.layout.item_part_big_img) {
        override fun convert(helper: BaseViewHolder, item: PartTreeBean) {
            helper.setText(R.id.tv_part_name, item.imageName ?: "")
            if (item.imgUrl != null)
                Glide.with(mContext).load(item.imgUrl).into(helper.getView<ImageView>(R.id.iv_part_img))
            else
                Glide.with(mContext).clear(helper.getView<ImageView>(R.id.iv_part_img))
        }
    }.apply {
        onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val image = adapter.data[position] as PartTreeBean?
            mSelectEPCImage = image!!.image
            (getActivity() as BaseMingActivity?)!!.setTabFragmentToPartDetail(true, null)
            // The event carries the tapped image's name in imageName for whichever subscriber
            // handles RefreshPartBeanEventBean. A null image field is passed on as a null name.
            val eventbean = PartsDetailFragment.RefreshPartBeanEventBean(true)
            eventbean.imageName = mSelectEPCImage
            EventBus.getDefault().post(eventbean)
        }
    }

    interface OnFragmentInteractionListener {
        fun onPartBigImgFragmentInteraction(uri: Uri)
    }

    /**
     * Delivered on the main thread, so initView can touch the views. It re-reads the selected node
     * and reloads the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshStructTreeItemEventBeanChanged(eventbean: RefreshStructTreeItemEventBean) {
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PartBigImgFragment().apply {
                // onCreate reads both strings back under these same keys.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
