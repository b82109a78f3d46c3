/*
 * Binds one level of a collapsible catalogue tree from LevelDataBean rows. A row with children
 * holds its own RecyclerView, which gets a new adapter one level deeper and shares the same
 * prefix. Expanding a row fetches its children by code and level and saves them in item.nextData.
 * Later binds rebuild the nested list from that data and from item.isExpend. A leaf row hands its
 * item to the activity's part detail tab and posts a refresh event.
 */
package com.cyradex.autoparts.module.ming.tree

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.ming.BaseMingActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.module.ming.PartsDetailFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.LevelDataBean
import com.cyradex.autoparts.utils.ToastMan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource

/**
 * The fragment starts level at 1, and each nested adapter uses the parent's level plus one. Level
 * picks the text style, whether the end line shows, and the nested list's left padding.
 */
class FactoryEPCFragmentAdapter(
        itemList: MutableList<LevelDataBean> = mutableListOf(),
        var level: Int
) : BaseQuickAdapter<LevelDataBean, BaseViewHolder>(R.layout.layout_factory_epc_itemview, itemList) {
    /**
     * Set by the fragment on the top adapter after the VIN lookup and copied into each nested
     * adapter when it is built. It is sent with every child request.
     */
    var prefix: String = ""

    override fun convert(helper: BaseViewHolder, item: LevelDataBean) {
        helper.getView<View>(R.id.view_padding_left)
        val nameText = helper.getView<TextView>(R.id.tv_name).apply {
            // Level 1 rows are bold and black. Level 2 and all deeper levels share one normal grey
            // style.
            when (level) {
                1 -> {
                    this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    this.textColorResource = android.R.color.black
                }
                2 -> {
                    this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    this.textColor = -0x99999a
                }
                else -> {
                    this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    this.textColor = -0x99999a
                }
            }
        }

        helper.getView<View>(R.id.view_endline).apply {
            // The divider line shows only under top-level rows.
            visibility = if (level == 1) View.VISIBLE else View.GONE
        }
        val nextLevelList = helper.getView<RecyclerView>(R.id.recycle)

        val iconArrowDown = helper.getView<View>(R.id.iv_unfold)

        val iconArrowUP = helper.getView<View>(R.id.iv_fold)

        val iconArrowRight = helper.getView<View>(R.id.iv_more)

        nameText.text = "${item.cataCode} ${item.name}"
        //非末端item
        if (item.isLast == 0) {
            nextLevelList.apply {
                layoutManager = LinearLayoutManager(mContext)
                // A new child adapter is built from item.nextData on every bind, so children
                // fetched earlier reappear after the view is recycled. Padding grows by 20 px per
                // level; for example, a level 2 row indents its children by 40.
                adapter = FactoryEPCFragmentAdapter(item.nextData, level + 1).apply {
                    this.prefix = this@FactoryEPCFragmentAdapter.prefix
                }
                setPadding(level * 20, 0, 0, 0)

                // Visibility and arrows are reset from item.isExpend on every bind, because row
                // views are reused for other items.
                visibility = if (item.isExpend) View.VISIBLE else View.GONE
            }
            if (item.isExpend) {
                iconArrowDown.visibility = View.GONE
                iconArrowUP.visibility = View.VISIBLE
                iconArrowRight.visibility = View.GONE
            } else {
                iconArrowDown.visibility = View.VISIBLE
                iconArrowUP.visibility = View.GONE
                iconArrowRight.visibility = View.GONE
            }
        } else {
            iconArrowDown.visibility = View.GONE
            iconArrowUP.visibility = View.GONE
            iconArrowRight.visibility = View.VISIBLE
        }


        helper.getView<View>(R.id.card_item).setOnClickListener {
            //非末端item：展开或收起下一级
            if (item.isLast == 0) {
                // The expanded state is read from the list's visibility. Each branch sets
                // item.isExpend to match, so a later bind restores the same state.
                if (nextLevelList.visibility == View.VISIBLE) {
                    nextLevelList.visibility = View.GONE
                    item.isExpend = false
                    iconArrowDown.visibility = View.VISIBLE
                    iconArrowUP.visibility = View.GONE
                } else {
                    nextLevelList.visibility = View.VISIBLE
                    item.isExpend = true
                    iconArrowDown.visibility = View.GONE
                    iconArrowUP.visibility = View.VISIBLE
                    // Every expand sends a new request, even when nextData was already filled.
                    // Until it returns, the nested list shows the data its adapter was built with.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            // Children are requested with this row's cataCode and cataLevel plus
                            // the shared prefix. mContext must be a MingActivity.
                            NetWork.factoryEPCApi.getLevelData((mContext as MingActivity).mVinCode, item.cataCode, item.cataLevel, prefix).also {
                                (nextLevelList.adapter as FactoryEPCFragmentAdapter).setNewData(it.data)
                                // Saved on the item so that the child adapter built on the next
                                // bind starts with this data.
                                item.nextData = it.data
                            }
                        } catch (e: Exception) {
                            (nextLevelList.adapter as FactoryEPCFragmentAdapter).apply {
                                // The nested list is emptied before the row folds back.
                                this.setNewData(mutableListOf())
                            }
                            // The row folds back so it can be expanded again.
                            nextLevelList.visibility = View.GONE
                            item.isExpend = false
                            iconArrowDown.visibility = View.VISIBLE
                            iconArrowUP.visibility = View.GONE
                            ToastMan.show("请求数据失败")
                            e.printStackTrace()
                        }

                    }
                }
            } else {
                (mContext as BaseMingActivity).setTabFragmentToPartDetail(false, item)
                // A leaf row passes its item to the activity to switch to the part detail tab. It
                // then posts a RefreshPartBeanEventBean carrying false on the default EventBus.
                EventBus.getDefault().post(PartsDetailFragment.RefreshPartBeanEventBean(false))
            }

        }


    }
}
