/*
 * Drives the address list and the add screen on Robolectric through MeSession. Each test logs in
 * on the stub server, opens AddressActivity, and waits on the main looper until the list adapter's
 * data matches the server's answer. addAddress reaches the add screen from the list's menu, fills
 * it in, and hands the region over as an event, so a test only presses the add button and then
 * reads the list again. The list screen stays open the whole time, so its data shows what the
 * server now holds.
 */
package com.cyradex.autoparts.module.me

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.AddressBean
import com.cyradex.autoparts.event.SelectAddressEvent
import com.cyradex.autoparts.module.me.MeSession.click
import com.cyradex.autoparts.module.me.MeSession.follow
import com.cyradex.autoparts.module.me.MeSession.open
import com.cyradex.autoparts.module.me.MeSession.row
import com.cyradex.autoparts.module.me.MeSession.waitUntil
import com.cyradex.autoparts.module.me.address.AddAddressActivity
import com.cyradex.autoparts.module.me.address.AddressActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A repair shop's delivery addresses, as Me's "收货地址管理" opens them: a new address
 * is added through the add screen (its region handed over as the map pick hands it), listed, and
 * made the default; a form with a field left empty is not sent.
 */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {

    /**
     * Both helpers read the list screen's adapter again on every call, so data reloaded after an
     * add or a default change is what they return.
     */
    companion object {
        fun list(screen: AddressActivity): RecyclerView = screen.findViewById(R.id.sRecycler)
        @Suppress("UNCHECKED_CAST")
        fun data(screen: AddressActivity) = (list(screen).adapter as BaseQuickAdapter<AddressBean, *>).data
    }

    private fun addAddress(from: AddressActivity, name: String, detail: String): AddAddressActivity {
        // The add screen is reached from the list's menu item, and follow waits until that start
        // is recorded.
        shadowOf(from).clickMenuItem(R.id.action_add)
        val add = follow(from, AddAddressActivity::class.java)
        add.findViewById<EditText>(R.id.et_name).setText(name)
        add.findViewById<EditText>(R.id.et_lxfs).setText("13812345678")
        add.findViewById<EditText>(R.id.et_address_detail).setText(detail)
        // The region arrives as a SelectAddressEvent on the default EventBus, carrying province,
        // city and district names and codes, so no map screen is opened.
        EventBus.getDefault().post(SelectAddressEvent("江苏省", "南京市", "鼓楼区", "320000", "320100", "320106", detail))
        // The detail is typed again after the event, so the field holds this text whatever the
        // event's handling wrote into it.
        add.findViewById<EditText>(R.id.et_address_detail).setText(detail)
        return add
    }

    @Test
    fun aNewAddressIsListedAndMadeDefault() {
        MeSession.logIn("13800000001")
        val screen = open(AddressActivity::class.java).get()
        // This account starts with one address on the stub server. The add below must raise the
        // count to two.
        waitUntil { data(screen).size == 1 }

        val add = addAddress(screen, "张三", "中山北路100号")
        click(add.findViewById(R.id.btn_add_address))
        waitUntil { data(screen).size == 2 }
        // The new row is found by its detail, not its position, because the test does not rely on
        // the order the list shows.
        val added = data(screen).first { it.detailAddress == "中山北路100号" }
        assertEquals("张三", added.receiveName)
        assertEquals("鼓楼区", added.districtName)

        // a long press shows the row's actions (设为默认 / 删除)
        row(list(screen), data(screen).indexOf(added)).performLongClick()
        // The row is looked up again after the long press, so the tap lands on the row view the
        // list holds now.
        click(row(list(screen), data(screen).indexOf(added)).findViewById(R.id.tv_set_def))
        // The test waits on the reloaded row itself, then checks that making it the default left
        // no other default address.
        waitUntil { data(screen).first { it.id == added.id }.defaultAddress }
        assertEquals(1, data(screen).count { it.defaultAddress })
    }

    @Test
    fun anEmptyFieldIsNotSent() {
        MeSession.logIn("13800000002")
        val screen = open(AddressActivity::class.java).get()
        waitUntil { data(screen).isNotEmpty() }
        val before = data(screen).size
        val add = addAddress(screen, "", "汉中路1号")
        click(add.findViewById(R.id.btn_add_address))
        // This gives a request that went out anyway time to come back, and runs the looper once,
        // before the count is compared.
        Thread.sleep(300)
        waitUntil { true }
        assertEquals("请填写收货人", add.findViewById<EditText>(R.id.et_name).error?.toString())
        assertFalse(add.isFinishing)
        assertEquals(before, data(screen).size)
        // This guards the comparison: the list had loaded before the form was sent.
        assertTrue(before >= 1)
    }
}
