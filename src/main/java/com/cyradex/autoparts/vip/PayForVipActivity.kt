package com.cyradex.autoparts.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.vip.bean.KangarooBean
import com.cyradex.autoparts.vip.pay.PayForVipFragment
import com.cyradex.autoparts.vip.pay.PayKangarooBeanFragment
import com.cyradex.autoparts.vip.pay.PayProgressActivity
import kotlinx.android.synthetic.main.activity_pay_for_vip.*

/**
 * Buys a membership or kangaroo beans: two tabs of products (PayForVipFragment,
 * PayKangarooBeanFragment); the product tapped in either is the one paid for. Paying creates a
 * product order and hands its code to PayProgressActivity, which follows its payment.
 */
class PayForVipActivity : BaseActivityWithBack() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, PayForVipActivity::class.java))
        }
    }

    private var payBean: KangarooBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_for_vip)
        initView()
        supportActionBar?.title = "会员充值"
        val pages = listOf<Pair<String, Fragment>>(
            "会员充值" to PayForVipFragment.newInstance("", ""),
            "袋鼠豆充值" to PayKangarooBeanFragment.newInstance("", "")
        )
        vp_container.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = pages[position].second
            override fun getCount() = pages.size
            override fun getPageTitle(position: Int) = pages[position].first
        }
        tab_model.setupWithViewPager(vp_container)
        // A product picked on one tab is not paid for from the other.
        vp_container.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                payBean = null
                btn_commit.text = "立即支付"
            }
        })
        webView.visibility = View.GONE
        btn_commit.singleClick { createOrder() }
    }

    /** The product tapped in a tab: shown on the pay button and paid for by it. */
    fun setPayMoney(bean: KangarooBean) {
        payBean = bean
        btn_commit.text = "立即支付 ￥${bean.markingPrice}"
    }

    private fun createOrder() {
        val bean = payBean
        if (bean == null) {
            ToastMan.show("请选择要购买的产品")
            return
        }
        val body = JsonObject().apply {
            addProperty("productId", bean.id)
            addProperty("productType", bean.productType)
        }
        NetWork.payApi.createOrder(RequestBodyFactory.create(body)).async(this).subscribe({
            if (it.isSuccess && it.data != null) {
                PayProgressActivity.launch(this, it.data.orderCode)
            } else {
                ToastMan.show(it.message)
            }
        }, { ToastMan.show("下单失败") })
    }
}
