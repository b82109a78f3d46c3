/*
 * Shows the enquiries recorded for one VIN in a list and opens the matching enquiry screen when a
 * row is tapped. newInstance packs the arguments, onCreate reads mType and vinCode back, and
 * onViewCreated starts the fetch before it builds the RecyclerView, the adapter and the click
 * handler. mType picks both the list endpoint (0 or any other value) and the routing, because
 * isNotLiPeiInquiry is false only when mType is 1. When that flag is true, the menu permissions
 * WXC011 and WXC010 decide how far routing may go. Each route is then chosen from the tapped row's
 * inquiryType, status and quoted fields.
 */
package com.cyradex.autoparts.module.car_find_num

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.enquiry.InquiryListBean
import com.cyradex.autoparts.beans.enums.InquiryTypeEnum
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.module.enquiry.compare.ComparePriceActivity
import com.cyradex.autoparts.module.enquiry.detail.EnquiryDetailEmptyActivity
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostPicEnquiryActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip

class EnquiryCarListFragment : BaseFragment() {
    /**
     * Read from the ARG_PARAM2 argument, and 0 when that key is absent; 0 loads
     * getInquiryPageForVIN, and any other value loads getInsInquiryPageForVIN and changes the
     * click routing.
     */
    private var mType = 0
    /**
     * VIN sent to whichever list endpoint mType selects; it stays empty when the fragment has no
     * arguments.
     */
    private var vinCode = ""
    /**最新询价的类型*/
    private var isNotLiPeiInquiry:Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, mType stays 0 and vinCode stays empty, so the mType 0 endpoint
        // is queried with an empty VIN.
        arguments?.let {
            mType = it.getInt(ARG_PARAM2)
            // Bundle.getString returns null for a missing key, and toString on that null gives the
            // text "null", which is then sent as the VIN.
            vinCode = arguments!!.getString(VINCODE).toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_enquiry_list1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the adapter below is created, so the result handlers do not use
        // the lateinit field; they cast the RecyclerView's current adapter instead and rely on it
        // being set by the time they run.
        getInquiryPageForVIN()
        // This is the only place the flag changes, so it is false exactly when mType is 1; it is
        // passed on to the detail and compare screens.
        if (mType == 1) {
            /**保险询价*/
            isNotLiPeiInquiry = false
        }
        var manager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = manager
        // The list starts empty; rows arrive only through setNewData in getInquiryPageForVIN.
        mEnquiryCarListAdapter = EnquiryCarListAdapter(R.layout.fragment_enquiry_car_list_item, ArrayList<InquiryListBean>(), true)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = mEnquiryCarListAdapter
        // layout_empty1 stays visible until a non-empty response replaces the data.
        mEnquiryCarListAdapter.setEmptyView(R.layout.layout_empty1, requireView().findViewById<RecyclerView>(R.id.recycler))
        // Every branch reads the tapped row as an InquiryListBean from adapter.data at position i,
        // so a row of any other type would throw ClassCastException.
        mEnquiryCarListAdapter.setOnItemClickListener { adapter, view, i ->
            /**最新询价的类型*/
            if (isNotLiPeiInquiry){
                /**最新询价从车型库和车架号进入页面的，跳转需要判断,如果有WXC011权限，按询价类型跳转；反则判断是否有WXC010权限，是进入询价详情 反则提示没有权限*/
                if(MenuPermissionUtil.haveMenuPermissions("WXC011"))  {
                    if (mType == 1) {
                        //保险
                        var inquiryType:String=(adapter.data[i] as InquiryListBean).inquiryType
                        var inquiryId:String=(adapter.data[i] as InquiryListBean).inquiryId
                        var status=(adapter.data[i] as InquiryListBean).status
                        if (InquiryTypeEnum.TYPE_PRECISE_INQUIRY.value == inquiryType) {
                            /**清单询价*/
                            if ("5" == status) {
                                var intent: Intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                intent.putExtra("id", (adapter.data[i] as InquiryListBean).inquiryId)
                                intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                startActivity(intent)
                            }else{
                                val intent = Intent(context, EnquirysActivity::class.java)
                                val bundle = Bundle()
                                bundle?.putString("id", inquiryId)
                                intent.putExtra("bundle", bundle)
                                startActivity(intent)
                            }
                        }else if (InquiryTypeEnum.TYPE_IMG_INQUIRY.value == inquiryType) {
                            /**图片询价*/
                            if ("5" == status) {
                                var intent: Intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                intent.putExtra("id",(adapter.data[i] as InquiryListBean).inquiryId)
                                intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                startActivity(intent)
                            }else {
                                /**跳转到图片询价页面*/
                                var intent = Intent(context, PostPicEnquiryActivity::class.java)
                                intent.putExtra("id", inquiryId);
                                startActivity(intent)
                            }
                        }
                    } else if (mType == 0) {
                        var inquiryType:String=(adapter.data[i] as InquiryListBean).inquiryType
                        var inquiryId:String=(adapter.data[i] as InquiryListBean).inquiryId
                        var status=(adapter.data[i] as InquiryListBean).status
                        if("1" == status||"5" == status){
                            /**状态为1或5时按询价类型跳转*/
                            if (InquiryTypeEnum.TYPE_PRECISE_INQUIRY.value == inquiryType) {
                                /**清单询价*/
                                if ("5" == status) {
                                    var intent: Intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                    intent.putExtra("id", (adapter.data[i] as InquiryListBean).inquiryId)
                                    intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                    startActivity(intent)
                                }else{
                                    // EnquirysActivity receives the id inside a nested Bundle
                                    // extra named "bundle", not as the top-level "id" extra that
                                    // the other screens read.
                                    val intent = Intent(context, EnquirysActivity::class.java)
                                    val bundle = Bundle()
                                    bundle?.putString("id", inquiryId)
                                    intent.putExtra("bundle", bundle)
                                    startActivity(intent)
                                }
                            }else if (InquiryTypeEnum.TYPE_IMG_INQUIRY.value == inquiryType) {
                                /**图片询价*/
                                if ("5" == status) {
                                    var intent: Intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                    intent.putExtra("id",(adapter.data[i] as InquiryListBean).inquiryId)
                                    intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                    startActivity(intent)
                                }else{
                                    /**跳转到图片询价页面*/
                                    var intent = Intent(context, PostPicEnquiryActivity::class.java)
                                    // PostPicEnquiryActivity gets only the id, without the
                                    // isNotLiPeiInquiry flag.
                                    intent.putExtra("id", inquiryId);
                                    startActivity(intent)
                                }
                            }else{
                                /**其他询价类型根据quote判断，0跳转到询价详情，非0跳转到对比页面*/
                                if ((adapter.data[i] as InquiryListBean).quoted != 0) {
                                    /**跳转到比价页面*/
                                    ComparePriceActivity.launch(requireContext(), (adapter.data[i] as InquiryListBean).inquiryId + "",isNotLiPeiInquiry)
                                } else {
                                    /**跳转到询价详情页面*/
                                    val intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                    intent.putExtra("id", (adapter.data[i] as InquiryListBean).inquiryId)
                                    intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                    startActivity(intent)
                                }
                            }
                        }else{
                            /**非重新询价根据quote判断，0跳转到询价详情，非0跳转到对比页面*/
                            if ((adapter.data[i] as InquiryListBean).quoted != 0) {
                                /**跳转到比价页面*/
                                ComparePriceActivity.launch(requireContext(), (adapter.data[i] as InquiryListBean).inquiryId + "",isNotLiPeiInquiry)
                            } else {
                                /**跳转到询价详情页面*/
                                val intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                                intent.putExtra("id", (adapter.data[i] as InquiryListBean).inquiryId)
                                intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                                startActivity(intent)
                            }
                        }
                    } else {
                        /**日常询价*/
                        if ((adapter.data[i] as InquiryListBean).quoted != 0) {
                            /**跳转到比价页面*/
                            ComparePriceActivity.launch(requireContext(), (adapter.data[i] as InquiryListBean).inquiryId + "",isNotLiPeiInquiry)
                        } else {
                            /**跳转到询价详情页面*/
                            val intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                            intent.putExtra("id", (adapter.data[i] as InquiryListBean).inquiryId)
                            intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                            startActivity(intent)
                        }
                    }
                } else if(MenuPermissionUtil.haveMenuPermissions("WXC010")) {
                    /**跳转到询价详情页面*/
                    val intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                    intent.putExtra("id", (adapter.data[i] as InquiryListBean).inquiryId)
                    intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                    startActivity(intent)
                }else{
                    MenuPermissionUtil.noPermissionTip()
                }
            }else {//不是最新询价的列表
                // Reached only when mType is 1; a non-zero quoted opens the compare screen, and 0
                // opens the detail screen.
                if ((adapter.data[i] as InquiryListBean).quoted != 0){
                    /**跳转到比价页面*/
                    ComparePriceActivity.launch(requireContext(), (adapter.data[i] as InquiryListBean).inquiryId + "",isNotLiPeiInquiry)
                }else {
                    var intent: Intent = Intent(context, EnquiryDetailEmptyActivity::class.java)
                    intent.putExtra("id", (adapter.data[i] as InquiryListBean).inquiryId)
                    intent.putExtra("isNotLiPeiInquiry",isNotLiPeiInquiry)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mEnquiryCarListAdapter: EnquiryCarListAdapter


    /**
     * Shows the loader, then fetches the enquiry list for vinCode from the endpoint that mType
     * selects and puts the result into the adapter attached to the RecyclerView.
     */
    private fun getInquiryPageForVIN() {
        showNewLoading()
        if ( mType==0){
            // doAfterTerminate hides the loader once the stream completes or errors, on top of the
            // explicit dismissNewLoading calls in both handlers.
            NetWork.inquiryPageForVIN
                    .getInquiryPageForVIN(vinCode)
                    .doAfterTerminate { dismissNewLoading() }
                    .async(this)
                    .subscribe({
                        if (it.isSuccess){
                            dismissNewLoading()
                            // An empty result only swaps in the empty layout; setNewData runs only
                            // for a non-empty list, so earlier rows would stay in place.
                            if (it.data.size==0){
                                (requireView().findViewById<RecyclerView>(R.id.recycler) .adapter as EnquiryCarListAdapter).setEmptyView(R.layout.layout_empty1 )
                            }else{
                                (requireView().findViewById<RecyclerView>(R.id.recycler) .adapter as EnquiryCarListAdapter).setNewData(it.data)
                            }
                        }else{
                            // A failed response leaves the list as it was and shows no message.
                            // A stream error shows a short message.
                            dismissNewLoading()
                        }
                    }, {
                        dismissNewLoading()
                        it.stackTrace
                        ToastMan.show("请求数据失败")
                    })
        }else{
            // Used for every mType other than 0, and handled the same way as the mType 0 response.
            NetWork.inquiryPageForVIN
                    .getInsInquiryPageForVIN(vinCode)
                    .doAfterTerminate { dismissNewLoading() }
                    .async(this)
                    .subscribe({
                        if (it.isSuccess){
                            dismissNewLoading()
                            if (it.data.size==0){
                                (requireView().findViewById<RecyclerView>(R.id.recycler) .adapter as EnquiryCarListAdapter).setEmptyView(R.layout.layout_empty1 )
                            }else{
                                (requireView().findViewById<RecyclerView>(R.id.recycler) .adapter as EnquiryCarListAdapter).setNewData(it.data)
                            }
                        }else{
                            dismissNewLoading()
                        }
                    }, {
                        dismissNewLoading()
                        it.stackTrace
                        ToastMan.show("请求数据失败")
                    })
        }
    }

    /**
     * Argument keys shared by newInstance and onCreate; both must use the same names for the
     * values to round-trip.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val VINCODE = "vinCode"
        /**  * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EnquiryCarListFragment.
         */
        fun newInstance(param1: String, param2: Int,vinCode:String) =
                EnquiryCarListFragment().apply {
                    // When onCreate reads this bundle back, param2 becomes mType and vinCode
                    // becomes the VIN to query.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putInt(ARG_PARAM2, param2)
                        putString(VINCODE,vinCode)
                    }
                }
    }
}
