package com.cyradex.autoparts.module.enquiry

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.enquiry.InquiryListBean
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.enquiry.enquiry.PostEnquiryActivity
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.stubserver.StubServer

/**
 * The enquiry jobs' car, the backend stand-in's state and the ways a shop reaches the enquiry
 * screens (the login, taps and waits are MeSession's).
 */
object EnquirySession {

    const val VIN = "LSVAA4180K2000111"

    fun store() = StubServer.start().store()

    /** The stand-in's routes by path, for a case that fails one of them. */
    @Suppress("UNCHECKED_CAST")
    fun routes() = StubServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(StubServer.start()) as MutableMap<String, StubServer.Handler>

    /** The part list of the shop's 朗逸 as the catalogue's basket opens it. */
    fun partList(vararg names: String): EnquirysActivity {
        val parts = ArrayList(names.map { name ->
            PartBean().apply {
                setStandardPartName1(name)
                partNumber = if (name == "机油滤清器") "04E115561H" else ""
                oem = partNumber
                isSelect = true
                inCart = true
                source = 1
            }
        })
        val car = CarModelInfo().apply { brand = "大众"; maker = "大众"; carSerial = "朗逸"; year = "2019"; optionCode = "MJ111"; body = "三厢" }
        val bundle = Bundle().apply {
            putString("vinCode", VIN)
            putParcelableArrayList("list", parts)
            putParcelable("carBean", car)
        }
        return MeSession.open(EnquirysActivity::class.java, Intent().putExtra("bundle", bundle)).get()
    }

    /** 下一步 on the part list: the publish screen, once its ways of matching suppliers show. */
    fun publishScreen(edit: EnquirysActivity): PostEnquiryActivity {
        MeSession.click(edit.findViewById(R.id.submit))
        val post = MeSession.follow(edit, PostEnquiryActivity::class.java)
        MeSession.waitUntil("the ways of matching suppliers") { post.supportFragmentManager.findFragmentByTag("selectsupplier") != null }
        return post
    }

    /** The buyer main screen on its 询价 tab (tapped on the tab bar), with the shown page's list. */
    fun enquiryTab(claims: Boolean = false): Pair<MainActivity, RecyclerView> {
        val main = MeSession.open(MainActivity::class.java).get()
        MeSession.clickText(main.findViewById(R.id.mainTabBar), "询价")
        val tab = { main.supportFragmentManager.fragments.filterIsInstance<EnquiryFragment>().firstOrNull() }
        MeSession.waitUntil("the enquiry tab") { tab()?.view != null }
        if (claims) MeSession.clickText(tab()!!.requireView().findViewById(R.id.switchview), "理赔询价")
        lateinit var list: RecyclerView
        MeSession.waitUntil("the enquiry list") {
            val page = tab()?.childFragmentManager?.fragments?.filterIsInstance<EnquiryListFragment>()
                ?.firstOrNull { it.view != null && it.isResumed && it.userVisibleHint }
            page?.view?.findViewById<RecyclerView>(R.id.recycler)?.also { list = it }?.adapter?.itemCount ?: 0 > 0
        }
        return main to list
    }

    /** Taps the enquiry's row in the list. */
    fun tapEnquiry(list: RecyclerView, id: String) {
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as InquiryListBean).id }
        tapRow(list, rows.indexOf(id).also { check(it >= 0) { "enquiry $id is not listed: $rows" } })
    }

    /** Taps the row at the position (or its child view with the id) once the list has drawn it. */
    fun tapRow(list: RecyclerView, position: Int, childId: Int = 0) {
        list.scrollToPosition(position)
        MeSession.waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        MeSession.click(if (childId == 0) row else row.findViewById(childId))
    }
}
