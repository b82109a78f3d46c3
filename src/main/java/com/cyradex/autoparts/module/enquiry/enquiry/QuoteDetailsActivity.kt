/*
 * Shows one part passed in through the intent bundle and lists the quotes offered for it, with an
 * optional quality filter. onCreate reads the bundle, picks a layout section and wires two
 * adapters. initViewData then fills the header and sends the quote and tag requests through the
 * presenter, which answers through the QuoteDetailsView callbacks below. Tapping a quality tag
 * stores its label in currQuality and reloads the quotes. The chat icon on a quote row fetches
 * chat user info before opening a chat, and the action button posts the part, marked selected, on
 * EventBus and closes the screen.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.enquiry.QualityTagItem
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean
import com.cyradex.autoparts.beans.im.ChatUserInfo
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.event.CartChangeEvent
import com.cyradex.autoparts.event.QuoteDetailsAddEnquiryEvent
import com.cyradex.autoparts.module.cart.InnerCartActivity
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.QuoteDetailsPresenter
import com.cyradex.autoparts.module.enquiry.enquiry.view.QuoteDetailsView
import com.cyradex.autoparts.other.EventSmart
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.MingImageLoader
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.componentbase.ServiceFactory

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * Each request in this class goes through mvpPresenter, typed as QuoteDetailsPresenter by the
 * generic arguments.
 */
@CreatePresenter(QuoteDetailsPresenter::class)
open class QuoteDetailsActivity : BaseMvpActivityWithBack<QuoteDetailsView, QuoteDetailsPresenter>(), QuoteDetailsView, BaseQuickAdapter.OnItemClickListener {

    /**
     * The bound views are nullable until ButterKnife.bind runs in onCreate, so the !! uses below
     * depend on that call coming first.
     */
    @JvmField
    @BindView(R.id.draw_goods)
    var sDrawGoods: ImageView? = null
    @JvmField
    @BindView(R.id.tv_zongcheng)
    var sTvZongcheng: TextView? = null
    @JvmField
    @BindView(R.id.tv_jubu)
    var sTvJubu: TextView? = null
    @JvmField
    @BindView(R.id.tv_4s)
    var sTv4s: TextView? = null
    @JvmField
    @BindView(R.id.tv_remark)
    var sTvRemark: TextView? = null
    @JvmField
    @BindView(R.id.tv_name)
    var sTvName: TextView? = null
    @JvmField
    @BindView(R.id.tv_number)
    var sTvNumber: TextView? = null
    @JvmField
    @BindView(R.id.tv_price)
    var sTvPrice: TextView? = null
    @JvmField
    @BindView(R.id.tv_brand)
    var sTvBrand: TextView? = null
    /**
     * Horizontal list of quality tags, filled by requestTagSuccess.
     */
    @JvmField
    @BindView(R.id.rv_quality)
    var rvQuality: RecyclerView? = null
    /**
     * Vertical list of quotes, filled by requestSuccess.
     */
    @JvmField
    @BindView(R.id.rv_data)
    var sRecycler: RecyclerView? = null

    /**
     * Shown only when the bundle's fromPartList flag is true; llStorePrice is shown in the other
     * case.
     */
    @JvmField
    @BindView(R.id.ll_car_type)
    var llCarType: LinearLayout? = null

    @JvmField
    @BindView(R.id.ll_store_price)
    var llStorePrice: LinearLayout? = null

    /**
     * Read from the bundle key "carBrand" and sent with every quote, tag and chat request.
     */
    private var mCarBrand: String? = null
    /**
     * onCreate finishes the screen when this is null, so later code uses it with !!.
     */
    var mEnquiryBean: PartBean? = null

    /**
     * Passed to the quote adapter and to addCart.
     */
    private var mVinCode: String? = null

    var mFromPartList: Boolean = false

    /**
     * "-1" is sent as the quality filter until a tag is tapped; the tapped tag's label then
     * replaces it.
     */
    private var currQuality: String? = "-1"

    private var currentTag: String? = null

    /**
     * Tag adapter; it is assigned only after the bundle checks pass.
     */
    private lateinit var adapter: QualityTagAdapter

    var mAdapter: QuoteDetailsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_details)
        ButterKnife.bind(this)
        initToolbar()

        // A missing bundle and a missing part both show the same error toast and end the screen
        // before any list setup.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle == null) {
            ToastMan.show("查看库存价格详情出错")
            finish()
            return
        }
        mEnquiryBean = bundle!!.getParcelable("part")
        mVinCode = bundle.getString("vinCode")
        mCarBrand = bundle.getString("carBrand")
        mFromPartList = bundle.getBoolean("fromPartList")
        if (mEnquiryBean == null) {
            ToastMan.show("查看库存价格详情出错")
            finish()
            return
        }
        if (mFromPartList) {
            llCarType!!.visibility = View.VISIBLE
            llStorePrice!!.visibility = View.GONE
        } else {
            llCarType!!.visibility = View.GONE
            llStorePrice!!.visibility = View.VISIBLE
            // The brand text is set only in the store-price case.
            sTvBrand?.text = mCarBrand
        }
        adapter = QualityTagAdapter(ArrayList())
        adapter.setOnItemClickListener(this)
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvQuality?.layoutManager = manager
        rvQuality?.adapter = adapter
        sRecycler!!.layoutManager = LinearLayoutManager(this)
        sRecycler!!.addOnScrollListener(RecyclerViewOnScrollListener())
        // Starts with null data; requestSuccess supplies the rows later.
        mAdapter = QuoteDetailsAdapter(R.layout.activity_quote_details_item, null, mVinCode)
        sRecycler!!.adapter = mAdapter
        // Row clicks act only when EventSmart.click() returns true, the same gate onViewClicked
        // uses.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (EventSmart.click()) {
                val id = view.id
                if (id == R.id.iv_chat) {
                    val bean = adapter.data[position] as QuoteDetailsBean
                    // orgName travels through the presenter and comes back as the second argument
                    // of getChatUserInfoSuccess.
                    mvpPresenter!!.getCartUserInfo(bean.orgId, mCarBrand, 80, bean.orgName)
                }
            }
        }
        // Runs last because its requests answer into the adapters created above.
        initViewData()
    }

    private fun initToolbar() {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        mToolbar.title = "配件详情"
    }

    /**
     * Called at startup and again after each tag tap, so it always sends the current currQuality.
     */
    open fun requestData() {
        mvpPresenter!!.requestData(mEnquiryBean!!.partNumber, mCarBrand, currQuality)
    }

    fun requestTag() {
        mvpPresenter!!.requestTag(mEnquiryBean!!.partNumber, mCarBrand)
    }

    /**
     * Adds a quantity of 1; on success addCartSuccess posts a CartChangeEvent.
     */
    fun addToCart(accessoriesId: String) {
        mvpPresenter!!.addCart(accessoriesId, 1, mVinCode, mEnquiryBean!!.getStandardPartName1(), mEnquiryBean!!.partRefOnImage)
    }

    private fun initViewData() {
        // "1" shows only sTvZongcheng, "2" shows only sTvJubu, "3" shows both, and any other value
        // hides both.
        when (CommonUtil.value(mEnquiryBean!!.zoneEnterValue)) {
            "1" -> {
                sTvJubu!!.visibility = View.GONE
                sTvZongcheng!!.visibility = View.VISIBLE
            }
            "2" -> {
                sTvJubu!!.visibility = View.VISIBLE
                sTvZongcheng!!.visibility = View.GONE
            }
            "3" -> {
                sTvJubu!!.visibility = View.VISIBLE
                sTvZongcheng!!.visibility = View.VISIBLE
            }
            else -> {
                sTvJubu!!.visibility = View.GONE
                sTvZongcheng!!.visibility = View.GONE
            }
        }
        // Falls back to srcPartName when the standard name is empty.
        sTvName!!.text = if (TextUtils.isEmpty(mEnquiryBean!!.getStandardPartName1())) mEnquiryBean!!.srcPartName else mEnquiryBean!!.getStandardPartName1()
        if (CommonUtil.isEmpty(mEnquiryBean!!.comment)) {
            sTvRemark!!.visibility = View.GONE
        } else {
            sTvRemark!!.visibility = View.VISIBLE
            sTvRemark!!.text = "备注：" + mEnquiryBean!!.comment
        }
        sTvNumber!!.text = getString(R.string.ljh_X, mEnquiryBean!!.partNumber)
        // The price is shown to a stored "supplier" role or to anyone holding menu permission
        // WXC011; everyone else sees the price_show_no text.
        val showPrice = SPUtils.getInstance().getString("enter into role") == "supplier"
                || MenuPermissionUtil.haveMenuPermissions("WXC011")
        sTvPrice!!.text = if (!showPrice) getString(R.string.price_show_no)
        else if (TextUtils.isEmpty(mEnquiryBean!!.partPrice)) "无价格信息"
        else getString(R.string.rmb_X_str, mEnquiryBean!!.partPrice)

        // Image source order: the standard name through MingImageLoader, then the thumbnail URL
        // with the default drawable as placeholder and error, then the default drawable alone.
        if (!TextUtils.isEmpty(mEnquiryBean!!.getStandardPartName1())) {
            MingImageLoader.load(this, mEnquiryBean!!.getStandardPartName1(), sDrawGoods)
        } else if (!TextUtils.isEmpty(mEnquiryBean!!.thumbnailImage)) {
            Glide.with(this)
                .load(mEnquiryBean!!.thumbnailImage)
                .placeholder(R.drawable.part_img_def)
                .error(R.drawable.part_img_def)
                .into(sDrawGoods!!)
        } else {
            Glide.with(this)
                .load(R.drawable.part_img_def)
                .into(sDrawGoods!!)
        }
        // Both requests are sent at once, and their callbacks update separate lists.
        requestData()
        requestTag()
    }

    @OnClick(R.id.btn_action, R.id.tv_cancel)
    fun onViewClicked(view: View) {
        if (!EventSmart.click()) return
        val id = view.id
        if (id == R.id.btn_action) {
            // isSelect is set on the shared bean before posting, so receivers of the event see the
            // part as selected.
            mEnquiryBean!!.isSelect = true
            val event = QuoteDetailsAddEnquiryEvent(mEnquiryBean)
            EventBus.getDefault().post(event)
            finish()
        } else if (id == R.id.tv_cancel) {
            finish()
        }
    }

    override fun requestSuccess(data: List<QuoteDetailsBean>) {
        Log.e("requestSuccess", data.toString())
        // An empty result still goes to setNewData, which replaces the rows from an earlier filter
        // before the empty view is shown.
        if (data.isEmpty()) {
            mAdapter!!.setNewData(data)
            mAdapter!!.setEmptyView(R.layout.layout_empty, sRecycler!!.parent as ViewGroup)
        } else {
            mAdapter!!.setNewData(data)
        }
    }

    override fun requestFail() {}

    override fun requestTagSuccess(data: List<QualityTagItem>?) {
        // For null or empty tags, only the empty view is set; the tag data is left as it is.
        if (data == null || data.isEmpty()) {
            adapter.setEmptyView(R.layout.layout_empty, rvQuality!!.parent as ViewGroup)
        } else {
            adapter.setNewData(data)
        }
    }

    override fun requestTagFail() {

    }

    override fun addCartSuccess() {
        ToastMan.show("添加购物车成功")
        EventBus.getDefault().post(CartChangeEvent(mEnquiryBean!!.partNumber))
    }

    override fun addCartFail() {
    }

    /**
     * An empty imId shows a service-maintenance toast instead of opening the chat screen.
     */
    override fun getChatUserInfoSuccess(chatUserInfo: ChatUserInfo, orgName: String) {
        if (CommonUtil.isEmpty(chatUserInfo.imId)) {
            Toast.makeText(this, "服务维护中，请联系客服热线 400-000-0000", Toast.LENGTH_SHORT).show()
        } else {
            ServiceFactory.getInstance().imService.skipChatActivity(chatUserInfo.imId, orgName)
        }
    }

    override fun getChatUserInfoFail() {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_quote_details_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Opens the cart screen and returns true so the menu event is consumed.
        if (id == R.id.action_cart) {
            startActivity(Intent(this@QuoteDetailsActivity, InnerCartActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Reads from this.adapter, the tag list, rather than from the listener's parameter. The
        // listener is registered only on that adapter.
        val bean: QualityTagItem = this.adapter.data[position] as QualityTagItem
        currQuality = bean.label.toString()
        requestData()
        // Marks the tapped tag after the reload has been sent.
        this.adapter.check(position)
    }
}
