/*
 * Shows a car-owner quote preview for one quote id, loading its details from the network and
 * filling header text, two parts lists and a service-item list. The fetched PreviewBean is stored
 * in dataBean only after a successful response, and the save, share and edit actions each return
 * early until that has happened. Saving asks for file permission and then writes one or two
 * screenshots to the gallery, with the layout depending on which lists are empty. Sharing reuses a
 * single share dialog, and the edit menu item appears only when the launch flag isUser equals 1.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.app.Const
import com.cyradex.autoparts.beans.enquiry.PreviewBean
import com.cyradex.autoparts.beans.me.OrgInfoBean
import com.cyradex.autoparts.extentions.extraInt
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.combineBitmapVertical
import com.cyradex.autoparts.extentions.shotNewRecyclerView
import com.cyradex.autoparts.extentions.shotRecyclerView
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.SaveBitmapToGalleryUtils
import com.cyradex.autoparts.supplier.beans.me.ShareBean
import com.cyradex.autoparts.supplier.ui.mine.ShareDialogFragment
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.ObservableScrollView

import io.reactivex.disposables.Disposable

class PreviewActivity : BaseActivityWithBack() {

    companion object {

        private const val PARAM_IS_USER = "isUser"
        private const val QUOTLE_ID = "quotleId"

        /**
         * Starts the screen with the role flag and quote id as extras, and the delegates on the
         * fields below read them back under the same keys.
         */
        fun launch(context: Context,isUser: Int,quotleId : String) {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putExtra(PARAM_IS_USER,isUser)
            intent.putExtra(QUOTLE_ID,quotleId)
            context.startActivity(intent)
        }
    }
    private lateinit var previewDetailTypeAdapter: PreviewDetailTypeAdapter
    private lateinit var leftDetailAdapter: PreviewLeftAdapter
    private lateinit var rightDetailAdapter: PreviewRightAdapter
    private lateinit var dataBean: PreviewBean
    /**
     * Defaults to 0 when the extra is missing, and any value other than 1 hides the edit menu
     * item.
     */
    private val isUser: Int by extraInt(PARAM_IS_USER, 0)
    /**
     * Sent to the detail request and appended to the share link, and it falls back to "0" if no id
     * was passed.
     */
    private val quotoeId: String by extraString(QUOTLE_ID, "0")
    private var orgInfoBean: OrgInfoBean? = null
    private lateinit var linearLayoutManager : LinearLayoutManager
    private lateinit var linearLayoutManager1 : LinearLayoutManager
    /**
     * Always 1 here, and the share click passes it on to the share dialog.
     */
    private val shareType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        initView()
        initClick()
        getQuotoDetail()
        // Shows the locally stored user name at once, and a successful detail response later
        // overwrites this view with the organisation name.
        findViewById<TextView>(R.id.preview_name).text = SPUtils.getInstance().getString("user name")

        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",false)
        // The share button is hidden when WeChat is not installed, so sharing can only start on
        // devices that have it.
        if(api.isWXAppInstalled == false){
            findViewById<TextView>(R.id.btn_preview_share).visibility = View.GONE        //本机是否已安装微信
        }
    }

    /**
     * Must run only after dataBean is assigned, because every adapter is built from its lists.
     * Both materials lists use the same quotation list, and only the left adapter receives the
     * scroll view. The linearLayoutManager field is overwritten by the second list and ends up
     * holding the right list's manager.
     */
    private fun initRecycler(){

        leftDetailAdapter = PreviewLeftAdapter(dataBean.ownerQuoteQuotationList,findViewById<ObservableScrollView>(R.id.left_rl_content))
        findViewById<RecyclerView>(R.id.left_materials_recy).apply {
            linearLayoutManager =  LinearLayoutManager(this@PreviewActivity)
            layoutManager = linearLayoutManager
            adapter = leftDetailAdapter
        }
        rightDetailAdapter = PreviewRightAdapter(dataBean.ownerQuoteQuotationList)
        findViewById<RecyclerView>(R.id.right_materials_recy).apply {
            linearLayoutManager =  LinearLayoutManager(this@PreviewActivity)
            layoutManager = linearLayoutManager
            adapter = rightDetailAdapter
        }

        previewDetailTypeAdapter = PreviewDetailTypeAdapter(R.layout.activity_preview_service_item,dataBean.ownerQuoteRepairTypeList)
        findViewById<RecyclerView>(R.id.preview_service_recy).apply {
            linearLayoutManager1 =  LinearLayoutManager(this@PreviewActivity)
            layoutManager = linearLayoutManager1
            adapter = previewDetailTypeAdapter
        }
    }

    /**
     * The loading indicator is dismissed in doAfterTerminate, so it closes after both success and
     * error.
     */
    private fun getQuotoDetail(){
        showNewLoading()
        NetWork.quotoDetailApi
            .getQuotoDetail(quotoeId)
            .doAfterTerminate { dismissNewLoading() }.async(this)
            .subscribe({ bean ->
                if (bean.isSuccess) {
                    // Assigned before initRecycler because the recycler setup reads it, and from
                    // here on the guards in save, share and edit let those actions run.
                    dataBean = bean.data!!
                    initRecycler()
                    val all = bean.data as PreviewBean
                    findViewById<TextView>(R.id.preview_name).text = all.orgName
                    // With no logo the launcher icon is shown. Otherwise the logo value is treated
                    // as a path and appended to the image host prefix.
                    if (TextUtils.isEmpty(all.orgLogo)){
                        Glide.with(this).load(R.mipmap.ic_launcher).into(findViewById<ImageView>(R.id.preview_img))
                    } else {
                        Glide.with(this).load("http://image.example/"+all.orgLogo).into(findViewById<ImageView>(R.id.preview_img))
                    }
                    // Empty or null fields show "-" instead of a blank.
                    findViewById<TextView>(R.id.tv_car_name).text = if (TextUtils.isEmpty(all.carInfo)) "-" else all.carInfo
                    findViewById<TextView>(R.id.tv_car_frame).text = if (TextUtils.isEmpty(all.vin)) "-" else all.vin
                    findViewById<TextView>(R.id.tv_car_num).text = if (TextUtils.isEmpty(all.carNo)) "-" else all.carNo
                    findViewById<TextView>(R.id.tv_factory_num).text = if (TextUtils.isEmpty(all.intakeMileage)) "-" else all.intakeMileage
                    findViewById<TextView>(R.id.tv_engine).text = if (TextUtils.isEmpty(all.motorNo)) "-" else all.motorNo
                    findViewById<TextView>(R.id.tv_preview_data).text = if (TextUtils.isEmpty(all.quoteDate)) "-" else all.quoteDate
                    findViewById<TextView>(R.id.tv_preview_user).text = if (TextUtils.isEmpty(all.quoteName)) "-" else all.quoteName
                    // Prices are shown as received with a yen sign in front, and no number
                    // formatting is applied.
                    findViewById<TextView>(R.id.tv_preview_parets_money).text="￥"+all.partTotalPrice
                    findViewById<TextView>(R.id.tv_preview_parets_man_hour).text="￥"+all.totalHourlyWage
                    findViewById<TextView>(R.id.tv_total_money).text="￥"+all.totalPrice
                    findViewById<TextView>(R.id.tv_preview_user_phone).text= if (!TextUtils.isEmpty(all.quotePhone)) all.quotePhone else "-"

                    // Builds the parts count from two spanned pieces, each with only its number in
                    // red. For partKind "3" and partNum "12" the text reads "3种12件", with "3" and
                    // "12" red and the unit characters in the default colour. Appending a Spanned
                    // keeps builer1's span, so both numbers stay red.
                    val builer = SpannableStringBuilder(all.partKind+"种")
                    val redSpan = ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorRed))
                    builer.setSpan(redSpan, 0, all.partKind.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val builer1 = SpannableStringBuilder(all.partNum+"件")
                    builer1.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorRed)), 0, all.partNum.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.tv_preview_parets_num).text = builer.append(builer1)
                } else {
                    // A response that arrived but was not successful is handed to the shared
                    // failure handler with its code and message. Only transport or stream errors
                    // reach the toast below.
                    onRequestFail(bean.code, bean.message)
                }
            }, {
                ToastMan.show(it.message)
            })
    }

    /**
     * The save action runs only after the file permission is granted. On denial nothing happens.
     */
    private fun initClick() {
        findViewById<TextView>(R.id.btn_preview_save).singleClick {
            PermissionGet.file(this,"保存图片",object : PermissionGet.OnFileListener{
                override fun onFileOn() {
                    saveImage()
                }
                override fun onFileDisable() {

                }
            })
        }

        findViewById<TextView>(R.id.btn_preview_share).singleClick {
            // Any earlier share subscription is disposed before a new share dialog is prepared.
            unsubscribeShare()
            getShareLeague(shareType)
        }
    }
    /**
     * Produces gallery images from live views, so it captures what is currently laid out on
     * screen. Only right_materials_recy is captured for the parts list. The left list never
     * appears in a saved image.
     */
    fun saveImage(){
        if (!::dataBean.isInitialized) return
        // With both lists present, two images are saved: first the parts list on its own, then one
        // long image with header, parts section and list, service section and list, and footer in
        // that order.
        if ((dataBean.ownerQuoteRepairTypeList.size > 0) &&(dataBean.ownerQuoteQuotationList.size > 0)){
            val context = applicationContext
            SaveBitmapToGalleryUtils.saveBitmap2file(shotNewRecyclerView(findViewById<RecyclerView>(R.id.right_materials_recy)),context)
            val context2 = applicationContext
            SaveBitmapToGalleryUtils.saveBitmap2file(
                combineBitmapVertical(listOf(ImageUtils.view2Bitmap(findViewById(R.id.preview_top_lin)),
                    ImageUtils.view2Bitmap(findViewById(R.id.preview_materials_lin)),
                    ImageUtils.view2Bitmap(findViewById(R.id.preview_materials_title)),
                    ImageUtils.view2Bitmap(findViewById(R.id.preview_view1)),
                    shotNewRecyclerView(findViewById<RecyclerView>(R.id.right_materials_recy)),
                    ImageUtils.view2Bitmap(findViewById(R.id.preview_service_lin)),
                    ImageUtils.view2Bitmap(findViewById(R.id.preview_view)),
                    ImageUtils.view2Bitmap(findViewById(R.id.preview_service_title)),
                    ImageUtils.view2Bitmap(findViewById(R.id.preview_view2)),
                    shotNewRecyclerView(findViewById<RecyclerView>(R.id.preview_service_recy)),
                    ImageUtils.view2Bitmap(findViewById(R.id.preview_bottom)))),context2
            )
        }else{
            // With parts present but no service items, two images are saved: the parts list alone,
            // then one long composite with the parts list and no service list.
            if (dataBean.ownerQuoteQuotationList.size > 0){
                // Inside this else, a non-empty parts list already means the service list is
                // empty, so this check always passes here.
                if (dataBean.ownerQuoteRepairTypeList.size <= 0){
                    val context = applicationContext
                    SaveBitmapToGalleryUtils.saveBitmap2file(shotNewRecyclerView(findViewById<RecyclerView>(R.id.right_materials_recy)),context)

                    SaveBitmapToGalleryUtils.saveBitmap2file(
                        combineBitmapVertical(listOf(ImageUtils.view2Bitmap(findViewById(R.id.preview_top_lin)),
                            ImageUtils.view2Bitmap(findViewById(R.id.preview_materials_lin)),
                            ImageUtils.view2Bitmap(findViewById(R.id.preview_materials_title)),
                            ImageUtils.view2Bitmap(findViewById(R.id.preview_view1)),
                            shotNewRecyclerView(findViewById<RecyclerView>(R.id.right_materials_recy)),
                            ImageUtils.view2Bitmap(findViewById(R.id.preview_service_lin)),
                            ImageUtils.view2Bitmap(findViewById(R.id.preview_view)),
                            ImageUtils.view2Bitmap(findViewById(R.id.preview_service_title)),
                            ImageUtils.view2Bitmap(findViewById(R.id.preview_view2)),
                            ImageUtils.view2Bitmap(findViewById(R.id.preview_bottom)))),context
                    )
                }
            }else{
                // Both lists empty: one composite of only the fixed header, section headings,
                // dividers and footer, with no list images.
                if (dataBean.ownerQuoteRepairTypeList.size <= 0){
                SaveBitmapToGalleryUtils.saveBitmap2file(
                    combineBitmapVertical(listOf(ImageUtils.view2Bitmap(findViewById(R.id.preview_top_lin)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_materials_lin)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_materials_title)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_view1)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_service_lin)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_view)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_service_title)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_view2)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_bottom)))),applicationContext
                )
                }
            }
            // Covers the remaining case of no parts but some service items, which the block above
            // skips. The service list here is captured with the adapter's shotRecyclerView rather
            // than shotNewRecyclerView. Together, each empty or non-empty combination in the else
            // branch saves along exactly one path.
            if (dataBean.ownerQuoteQuotationList.size <= 0){
                if (dataBean.ownerQuoteRepairTypeList.size> 0){
                    val context2 = applicationContext

                SaveBitmapToGalleryUtils.saveBitmap2file(
                    combineBitmapVertical(listOf(ImageUtils.view2Bitmap(findViewById(R.id.preview_top_lin)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_materials_lin)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_materials_title)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_view1)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_service_lin)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_view)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_service_title)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_view2)),
                        previewDetailTypeAdapter.shotRecyclerView(findViewById<RecyclerView>(R.id.preview_service_recy)),
                        ImageUtils.view2Bitmap(findViewById(R.id.preview_bottom)))),context2
                )
                }
            }
        }
    }


    /**
     * The link is the car-owner quote bill base URL followed by the quote id, and the organisation
     * logo and name become the icon and text. Before the detail has loaded, nothing is shown.
     */
    private fun getShareLeague(shareType: Int) {
        if (!::dataBean.isInitialized) return
        val bean = ShareBean()
        bean.icon = dataBean.orgLogo
        bean.url = Const.getCarOwnerQuoteBillUrl()+quotoeId
        Log.e("分享的地址",bean.url)
        bean.content = dataBean.orgName
        // One dialog instance is created on the first share and then refilled with setNewData on
        // later shares. It is always shown under the tag "share".
        if (shareDialogFragment == null) {
            shareDialogFragment = ShareDialogFragment.newInstance(bean, false, shareType)
        } else {
            shareDialogFragment!!.setNewData(bean, false, shareType)
        }
        shareDialogFragment!!.show(supportFragmentManager, "share")
    }

    /**
     * Created lazily by the first share and kept for the life of the activity.
     */
    private var shareDialogFragment: ShareDialogFragment? = null

    //取消分享的监听
    var subscribe: Disposable? = null
    /**
     * Disposes only a live subscription, so repeated calls do nothing further. The field is not
     * reset to null afterwards.
     */
    private fun unsubscribeShare() {
        if (subscribe != null && !subscribe!!.isDisposed) {
            subscribe!!.dispose()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_upload_firm_verify, menu)
        // Only isUser == 1 keeps the edit item, so a missing extra, which defaults to 0, hides it.
        if (isUser != 1){
             menu.findItem(R.id.menu_upload_firm_verify_edit).isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.menu_upload_firm_verify_edit ->{
                // Opens the create/edit screen with the loaded quote and its inquiry id. Before
                // loading the tap is ignored, and control then falls through to the superclass
                // call.
                if (::dataBean.isInitialized) CarOwnerOfferCreateActivity.launch(this,dataBean,dataBean.inquiryId)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any outstanding share subscription when the activity is torn down.
        unsubscribeShare()
    }
}
