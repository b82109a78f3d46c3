/*
 * Shows the suppliers that one brand union lists for one car brand. `launch` packs four string
 * extras, which the `extraString` delegates read back; `onCreate` finishes at once if the union id
 * or brand name is missing. Otherwise it shows the logo and name, wires the list and calls
 * `getUnionBrand`. That method fetches on the io scheduler and fills the adapter on the main
 * thread. `convert` keeps each phone number in its view's tag so the child-click handler can dial
 * it, and the loading dialog is shown before the request and dismissed on success, error and
 * destroy.
 */
package com.cyradex.autoparts.module.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PhoneUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.home.UnionBrandBean
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.newLoadingDialog
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 品牌联盟供应商页面
 */
class UnionSupplierActivity : BaseActivityWithBack() {

    companion object {

        /**
         * Callers must pass a non-empty `unionId` and `carLogoName`, or the screen closes itself
         * right after opening; `logoUrl` and `carLogoCode` are not checked there.
         */
        fun launch(
            context: Context, unionId: String, logoUrl: String,
            carLogoName: String, carLogoCode: String
        ) {
            context.startActivity(Intent(context, UnionSupplierActivity::class.java).apply {
                putExtra(DATA_UNION_ID, unionId)
                putExtra(DATA_CAR_LOGO_URL, logoUrl)
                putExtra(DATA_CAR_LOGO_NAME, carLogoName)
                putExtra(DATA_CAR_LOGO_CODE, carLogoCode)
            })
        }

        /**
         * These keys are shared by `launch` and the delegates below, so renaming one side alone
         * means the activity no longer finds that value.
         */
        private const val DATA_UNION_ID = "union_id"
        private const val DATA_CAR_LOGO_URL = "logoUrl"
        private const val DATA_CAR_LOGO_NAME = "carLogoName"
        private const val DATA_CAR_LOGO_CODE = "carLogoCode"
    }

    /**
     * The dialog is built on first use, so the dismiss in `onDestroy` creates it even when
     * `onCreate` finished early and never showed it.
     */
    private val loadingDialog by lazy { newLoadingDialog() }

    private fun dismissLoadingDialog() = loadingDialog.dismiss()
    /**
     * A message is applied only when one is given; null keeps the dialog's current text.
     */
    private fun showLoadingDialog(msg: String? = null) {
        loadingDialog.show()
        msg?.let { loadingDialog.setMessage(it) }
    }

    /**
     * The adapter is created with the activity, before any view exists; it is attached to the
     * RecyclerView only in `initRecycler`.
     */
    private val mAdapter =
        object : BaseQuickAdapter<UnionBrandBean, BaseViewHolder>(R.layout.item_union_supplier) {

            // Null fields show as empty text, and a null phone also becomes an empty tag, which is
            // what the click handler then receives.
            override fun convert(helper: BaseViewHolder, item: UnionBrandBean) {
                helper.setText(R.id.tv_supplier_name, item.name ?: "")
                    .setText(R.id.tv_supplier_address, item.address ?: "")
                    .setText(R.id.tv_supplier_tel, item.phone ?: "")
                    .setTag(R.id.tv_supplier_tel, item.phone ?: "")
                    .addOnClickListener(R.id.tv_supplier_tel)
            }
        }

    /**
     * The values are read from the launch intent on first access; `unionId` and `carLogoName` are
     * checked in `onCreate` before any other use.
     */
    private val unionId by extraString(DATA_UNION_ID, "")
    private val logoUrl by extraString(DATA_CAR_LOGO_URL, "")
    private val carLogoName by extraString(DATA_CAR_LOGO_NAME, "")
    private val carLogoCode by extraString(DATA_CAR_LOGO_CODE, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_union_supplier)
        // Either missing value ends the screen with the same toast, and return keeps the view
        // setup and request from running on a finishing activity.
        when {
            unionId.isNullOrEmpty() -> {
                ToastMan.show("联盟信息或品牌有误！")
                finish()
                return
            }
            carLogoName.isNullOrEmpty() -> {
                ToastMan.show("联盟信息或品牌有误！")
                finish()
                return
            }
        }
        initView()
        // Placeholder and error use one drawable, so a failed logo load looks the same as one
        // still loading.
        Glide.with(this@UnionSupplierActivity)
            .load("http://image.parts-shop.example/$logoUrl")
            .placeholder(R.drawable.error_img)
            .error(R.drawable.error_img)
            .into(findViewById<ImageView>(R.id.iv_brands_icon))
        findViewById<TextView>(R.id.tv_brand_name).text = carLogoName
        initRecycler()
        getUnionBrand()
    }

    private fun initRecycler() {
        val rvSupplier = findViewById<RecyclerView>(R.id.rv_supplier)
        rvSupplier.layoutManager = LinearLayoutManager(this@UnionSupplierActivity)
        rvSupplier.adapter = mAdapter
        // Only `tv_supplier_tel` is registered for child clicks in `convert`, so view here is that
        // TextView, carrying the String tag set there.
        mAdapter.setOnItemChildClickListener { _, view, _ ->
            PhoneUtils.dial(view.tag as String)
        }
    }

    /**
     * The dialog is shown first, then any earlier subscription is disposed so only the latest
     * request updates the list.
     */
    private fun getUnionBrand() {
        showLoadingDialog()
        disposable?.dispose()
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // adapter and dialog are touched.
        disposable = NetWork.homeUnionApi.getUnionBrand(unionId!!, carLogoCode!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoadingDialog()
                if (it.isSuccess) {
                    // A null or empty list clears the data and inflates `layout_empty` into the
                    // parent of `rv_supplier`.
                    if (it.data.isNullOrEmpty()) {
                        mAdapter.setNewData(null)
                        mAdapter.setEmptyView(
                            R.layout.layout_empty,
                            findViewById<RecyclerView>(R.id.rv_supplier).parent as ViewGroup
                        )
                    } else {
                        mAdapter.setNewData(it.data)
                    }
                    mAdapter.setNewData(it.data)
                } else {
                    // On a non-success reply the list keeps its current rows and only the server
                    // message is shown.
                    ToastMan.show(it.message)
                }
            }, {
                // A failed request is only logged; the user sees no toast and the list is
                // unchanged.
                dismissLoadingDialog()
                Logger.e("getUnionBrand:${it.message}")
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
    }
}
