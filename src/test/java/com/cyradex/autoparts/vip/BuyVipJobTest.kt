package com.cyradex.autoparts.vip

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.vip.pay.PayForVipFragment
import com.cyradex.autoparts.vip.pay.PayKangarooBeanFragment
import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.vip.pay.PayProgressActivity
import com.cyradex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * A repair shop buys a month of membership from Me's "开通会员", its product cards (and the
 * bean tab's) showing each name and price: the order is created,
 * the payment is followed for 10 s and, billing being out of reach, stays unpaid: the wait view.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a squeezed card shows
class BuyVipJobTest {

    /** Each product card of a tab shows its name and its prices (and offer), each whole on one line of the drawn grid. */
    private fun assertCardsReadable(list: RecyclerView, names: List<String>) {
        waitUntil { MeSession.items(list) == names.size }
        names.forEachIndexed { i, name ->
            val card = list.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(name, card.findViewById<TextView>(R.id.tv_bean).text.toString())
            for (id in listOf(R.id.tv_bean, R.id.tv_discount, R.id.tv_pay_money, R.id.tv_old_money)) {
                val text = card.findViewById<TextView>(id)
                if (text.visibility != View.VISIBLE || text.text.isBlank()) continue
                MeSession.assertSeen(text)
                assertEquals("${text.text} on one line", 1, text.lineCount)
            }
        }
    }

    /** A repair shop's "开通会员" on the Me tab, followed to the pay screen. */
    private fun payScreen(): PayForVipActivity {
        MeSession.logIn("13800000001")
        val main = open(MainActivity::class.java).get()
        click(MeSession.meTab(main).requireView().findViewById(R.id.tv_user_pay))
        return follow(main, PayForVipActivity::class.java)
    }

    @Test
    fun aBoughtMembershipStaysUnpaid() {
        val screen = payScreen()
        val tabs = screen.findViewById<TabLayout>(R.id.tab_model)
        fun tab(title: String) = click((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view)
        tab("袋鼠豆充值")
        val beans = screen.supportFragmentManager.fragments.filterIsInstance<PayKangarooBeanFragment>().first()
        assertCardsReadable(beans.requireView().findViewById(R.id.rv_bean), listOf("100袋鼠豆", "500袋鼠豆"))
        tab("会员充值")
        val products = screen.supportFragmentManager.fragments.filterIsInstance<PayForVipFragment>().first().requireView().findViewById<RecyclerView>(R.id.rv_bean)
        assertCardsReadable(products, listOf("月度会员", "年度会员"))
        click(products.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ll_parent))
        assertEquals("立即支付 ￥198.0", screen.findViewById<TextView>(R.id.btn_commit).text.toString())

        click(screen.findViewById(R.id.btn_commit))
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val progress = follow(screen, PayProgressActivity::class.java)
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(300)
            waitUntil { true }
        }
        waitUntil { progress.findViewById<View>(R.id.ll_pay_wait).visibility == View.VISIBLE }
        assertEquals("请稍等...", progress.findViewById<TextView>(R.id.tv_status).text.toString())
        val order = StubServer.start().store().table("productOrders").last()
        assertEquals("月度会员", order.get("productName").asString)
        assertEquals(10, order.get("status").asInt)
    }

    @Test
    fun leavingThePaymentScreenStopsItsCountdown() {
        val screen = payScreen()
        val products = screen.supportFragmentManager.fragments.filterIsInstance<PayForVipFragment>().first().requireView().findViewById<RecyclerView>(R.id.rv_bean)
        waitUntil { MeSession.items(products) == 2 }
        click(MeSession.row(products, 0).findViewById(R.id.ll_parent))
        click(screen.findViewById(R.id.btn_commit))
        var next: Intent? = null
        waitUntil { next = shadowOf(screen).nextStartedActivity; next != null }
        val controller = open(PayProgressActivity::class.java, next)
        val progress = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        progress.onBackPressed()
        controller.pause().stop().destroy()
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(300)
            waitUntil { true }
        }
        // a countdown left running past the closed screen would query the order on and end in its wait view
        assertEquals(View.GONE, progress.findViewById<View>(R.id.ll_pay_wait).visibility)
    }
}
