/*
 * Searches suppliers by name and adds the one tapped to the organisation. A search button click
 * sends the trimmed name to the presenter, searchSuccess fills the list, and each row's add button
 * passes that row's id to addSupplier. A successful add posts SupplierChangeEvent and closes the
 * screen, while a failed add only shows the server's message.
 */
package com.cyradex.autoparts.module.me

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.beans.me.AddSupplierBean
import com.cyradex.autoparts.beans.me.AddSupplierOuterBean
import com.cyradex.autoparts.event.SupplierChangeEvent
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.me.presenter.AddSupplierPresenter
import com.cyradex.autoparts.module.me.view.AddSupplierView
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.utils.ToastMan
import org.greenrobot.eventbus.EventBus

/**
 * Adds a common supplier: searches the platform's suppliers by name and adds the one tapped to the
 * organisation's suppliers (SupplierManagementActivity reloads on SupplierChangeEvent).
 */
@CreatePresenter(AddSupplierPresenter::class)
class AddSupplierActivity : BaseMvpActivityWithBack<AddSupplierView, AddSupplierPresenter>(), AddSupplierView {

    private val mAdapter = object : BaseQuickAdapter<AddSupplierBean, BaseViewHolder>(R.layout.item_add_supplier, null) {
        override fun convert(helper: BaseViewHolder, item: AddSupplierBean) {
            // A null phone or main-brand string is shown as blank text instead of being passed as
            // null.
            helper.setText(R.id.tv_name, item.orgName)
                .setText(R.id.tv_phone, item.phone ?: "")
                .setText(R.id.tv_main_camp, item.mainCamp ?: "")
                .addOnClickListener(R.id.tv_add)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_supplier)
        initView()
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@AddSupplierActivity)
            adapter = mAdapter
        }
        // The child-click position indexes the adapter's current data, so the id comes from the
        // latest search results.
        mAdapter.setOnItemChildClickListener { _, _, position -> mvpPresenter.addSupplier(mAdapter.data[position].id) }
        findViewById<TextView>(R.id.tv_search).singleClick {
            val name = findViewById<EditText>(R.id.et_search).text.toString().trim()
            // A name that is blank after trimming shows a prompt and sends no request.
            if (name.isEmpty()) ToastMan.show("请输入供应商名称") else mvpPresenter.search(name)
        }
    }

    override fun searchSuccess(searchSupplierBean: AddSupplierOuterBean) {
        // New results replace the old list. The empty layout is attached only when the records are
        // null or empty.
        mAdapter.setNewData(searchSupplierBean.records)
        if (searchSupplierBean.records.isNullOrEmpty()) {
            mAdapter.setEmptyView(R.layout.layout_empty, findViewById<RecyclerView>(R.id.recycler))
        }
    }

    override fun searchFail() {
    }

    override fun addSupplierSuccess() {
        ToastMan.show("添加成功")
        // The event is posted before finish, so screens listening for supplier changes can reload
        // their list.
        EventBus.getDefault().post(SupplierChangeEvent())
        finish()
    }

    override fun addSupplierFail(errorMessage: String) {
        ToastMan.show(errorMessage)
    }
}
