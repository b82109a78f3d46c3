/*
 * Shows a bottom sheet with three fixed PayType entries and hands the chosen one to a
 * PayTypeClickListener. The host calls setCheck to preselect an id and setListener, then shows the
 * popup. Tapping a row moves the adapter's check to that row's beanId. Confirm passes the
 * adapter's checked PayType, if there is one, to the listener. The popup does not dismiss itself
 * on confirm. Button colors and the rounded background follow the popup's dark or light theme.
 */
package com.cyradex.autoparts.vip.pay

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.vip.bean.PayType

/**
 * 支付订单筛选
 */
class PayOrderFilterPop(context: Context) : BottomPopupView(context),
    BaseQuickAdapter.OnItemChildClickListener {

    private lateinit var btnCancel: TextView
    private lateinit var btnConfirm: TextView
    private lateinit var rvList: RecyclerView
    private var payTypeListener: PayTypeClickListener? = null
    /**
     * Created together with the popup, so setCheck already works before onCreate runs. The
     * activity relies on this by calling setCheck before show.
     */
    private var payTypeAdapter = FilterPayTypeAdapter()
    private var payTypeList = mutableListOf<PayType>()

    fun setListener(payTypeListener: PayTypeClickListener) {
        this.payTypeListener = payTypeListener
    }

    /**
     * Forwards the id to the adapter unchanged. The activity passes its current productType here
     * so the sheet opens with the active filter marked.
     */
    fun setCheck(checkType:String = "") {
        payTypeAdapter.setCheck (checkType)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_pay_order_filter
    }

    override fun onCreate() {
        super.onCreate()
        btnCancel = findViewById(R.id.btnCancel)
        btnConfirm = findViewById(R.id.btnConfirm)
        rvList = findViewById(R.id.rv_list)

        rvList.layoutManager = LinearLayoutManager(rvList.context)
        rvList.isNestedScrollingEnabled = false
        rvList.adapter = payTypeAdapter

        setBackgroundColor(Color.WHITE)

        // The entries are hard-coded. Their beanId values are what the activity later sends to the
        // server as productType.
        payTypeList.add(PayType("全部",""))
        payTypeList.add(PayType("充值订单","1"))
        payTypeList.add(PayType("会员订单","2"))

        payTypeAdapter.setNewData(payTypeList)
        payTypeAdapter.setOnItemChildClickListener(this)

        btnCancel.singleClick {
            this.dismiss()
        }
        // Does nothing when getCheck returns null. Otherwise it calls the listener but leaves the
        // popup open, so the listener has to call dismiss.
        btnConfirm.singleClick{
            payTypeAdapter.getCheck()?.let {payType->
                payTypeListener?.click(payType)
            }
        }

        // Must run after the buttons are bound, because both theme methods set their text colors.
        if (popupInfo.isDarkTheme) applyDarkTheme() else applyLightTheme()
    }

    override fun applyDarkTheme() {
        super.applyDarkTheme()
        btnCancel.setTextColor(Color.parseColor("#999999"))
        btnConfirm.setTextColor(Color.parseColor("#ffffff"))
        // The first two corner radii get popupInfo.borderRadius and the last two get zero.
        popupImplView.background =
            XPopupUtils.createDrawable(resources.getColor(R.color._xpopup_dark_color)
                , popupInfo.borderRadius, popupInfo.borderRadius, 0f, 0f)
    }

    override fun applyLightTheme() {
        super.applyLightTheme()
        btnCancel.setTextColor(Color.parseColor("#666666"))
        btnConfirm.setTextColor(Color.parseColor("#222222"))

        popupImplView.background =
            XPopupUtils.createDrawable(resources.getColor(R.color._xpopup_light_color)
                , popupInfo.borderRadius, popupInfo.borderRadius, 0f, 0f)
    }

    /**
     * Reads the row from payTypeAdapter's own data and ignores the adapter argument. Only the
     * checked id changes; the listener is not called until Confirm.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var beanId = (payTypeAdapter.data[position] as PayType).beanId
        payTypeAdapter.setCheck(beanId)
    }

    interface PayTypeClickListener {
        fun click(payType: PayType)
    }
}
