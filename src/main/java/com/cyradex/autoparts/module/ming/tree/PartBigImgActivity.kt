/*
 * Shows the assembly images for one structure-tree node passed in through launch, one image per
 * row. initView builds a request from the node's main and sub codes, and getPartTree posts it to
 * the big-image endpoint while the loading indicator is shown. A successful non-empty reply
 * replaces the adapter's rows, an empty reply only shows a toast, and a failed reply shows a toast
 * and closes the screen.
 */
package com.cyradex.autoparts.module.ming.tree

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.extraParcel
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory

class PartBigImgActivity : BaseActivityWithBack() {
    companion object {
        /**
         * Stores the item under PARAM_ITEM, the same key that structTreeItem reads back, so both
         * must keep using one key.
         */
        fun launch(context: Context, structTreeItem: StructTreeItem) {
            val intent = Intent(context, PartBigImgActivity::class.java)
            intent.putExtra(PARAM_ITEM, structTreeItem)
            context.startActivity(intent)
        }

        const val PARAM_ITEM = "param_item"
    }

    /**
     * Null when the activity is started without the extra; initView then only sets up the empty
     * list and sends no request.
     */
    private val structTreeItem: StructTreeItem? by extraParcel(PARAM_ITEM)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_part_big_img)
        this.initView()
    }

    override fun initView() {
        super.initView()
        val listView = this.findViewById<RecyclerView>(R.id.rv_part_img_list)
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = mAdapter
        structTreeItem?.run {
            this@PartBigImgActivity.supportActionBar?.title = subName ?: "配件装配图"
            // Missing codes become empty strings. The other four arguments are fixed literals, so
            // every request from this screen sends the same values for them, while the fragment
            // takes them from its host activity.
            val requestBean = PartTreeRequestBean(mainCode ?: "", subCode ?: "",
                    "000", "LBVPS3101BSD98514", "Bmw", false)
            this@PartBigImgActivity.getPartTree(requestBean)
        }
    }

    private fun getPartTree(requestBean: PartTreeRequestBean) {
        this.showNewLoading()
        NetWork.structTreeApi
                .getBigPartPicList(RequestBodyFactory.create(requestBean))
                .doAfterTerminate {
                    dismissNewLoading()
                }
                .async(this)
                .subscribe({
                    when {
                        // A success reply with a list replaces the adapter's rows. An empty list
                        // keeps the previous rows and only shows a toast.
                        it.isSuccess -> it.data!!.run {
                            when {
                                this.isNotEmpty() -> mAdapter.setNewData(this)
                                else -> {
                                    ToastUtils.showShort("配件树列表为空！")
                                }
                            }
                        }
                        else -> {
                            // A non-success reply closes the screen, but a thrown error in the
                            // handler below is only logged and the screen stays open.
                            ToastUtils.showShort("获取配件树列表失败！")
                            finish()
                        }
                    }
                }, {
                    it.printStackTrace()
                    Logger.e("getPartTree error :${it.message}")
                })
    }


    /**
     * Property initializers run during construction, before onCreate, so the adapter is ready when
     * initView attaches it even though it is declared further down.
     */
    private val mAdapter = object : BaseQuickAdapter<PartTreeBean, BaseViewHolder>(R.layout.item_part_big_img) {
        override fun convert(helper: BaseViewHolder, item: PartTreeBean) {
            helper.setText(R.id.tv_part_name, item.imageName ?: "")
            // Rows without imgUrl start no load; their recycled view is cleared instead.
            if (item.imgUrl != null)
                Glide.with(mContext).load(item.imgUrl).into(helper.getView<ImageView>(R.id.iv_part_img))
            else
                Glide.with(mContext).clear(helper.getView<ImageView>(R.id.iv_part_img))
        }
    }.apply {
        onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        }
    }

}
