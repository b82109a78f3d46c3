/*
 * Shows a four-column grid of pictures whose names or URLs arrive in the launch intent. Names that
 * are not already http links get a fixed image-host prefix. A tap opens ViewPagerShowPhotoActivity
 * at that position, with the tapped image as a shared element. When that screen returns,
 * onActivityReenter keeps its extras, and the exit shared-element callback uses the returned
 * "index" to move the transition to the matching cell.
 */
package com.cyradex.autoparts.module.enquiry.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.extraStringArray
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.supplier.app.BaseSupportActivity

import java.util.ArrayList

class ViewPicListActivity : BaseSupportActivity() {
    companion object {
        private const val DATA_PIC_LIST = "DATA_PIC_LIST"

        /**
         * JvmOverloads gives Java callers a launch without the list, which then sends an empty
         * list.
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, picList: ArrayList<String> = ArrayList()) {
            context.startActivity(Intent(context, ViewPicListActivity::class.java)
                    .putStringArrayListExtra(DATA_PIC_LIST, picList))
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_view_pic_list
    }

    private val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_pic) {
        override fun convert(helper: BaseViewHolder, item: String) {
            // Each cell loads its URL with Glide and shows error_img if loading fails.
            Glide.with(mContext)
                    .load(item)
                    .error(R.drawable.error_img)
                    .into(helper.getView<ImageView>(R.id.iv_pic))
        }
    }
    /**
     * Holds the extras from the returning viewer; it is non-null only between re-entry and the
     * next shared-element mapping.
     */
    private var bundle: Bundle? = null
    private val picDatas by extraStringArray(DATA_PIC_LIST)
    /**
     * The normalized URLs; this list is shown in the grid, passed to the viewer, and used as
     * shared-element names.
     */
    private val picList = ArrayList<String>()
    override fun initView() {
        // The exit shared-element callback is set only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setExitSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                    if (bundle != null) {
                        // The position the viewer reports, or 0 if it sent none.
                        val position: Int = bundle!!.getInt("index", 0)

                        // Clears the default mapping so that only the cell at the returned
                        // position can take part in the transition.
                        sharedElements.clear()
                        names.clear()

                        // Null when that cell is not laid out, for example when it is scrolled off
                        // screen; then no shared element is mapped.
                        val selectedView: View? = findViewById<RecyclerView>(R.id.rv_list)
                                .layoutManager?.findViewByPosition(position)
                                ?.findViewById(R.id.iv_pic)
                        val shareName: String = picList[position]
                        if (selectedView != null) {
                            sharedElements[shareName] = selectedView
                        }

                        // Reset so later mappings, such as a normal exit, keep their defaults.
                        bundle = null

                    }
                }
            })
        }
        val picListView = findViewById<RecyclerView>(R.id.rv_list)
        picListView.layoutManager = GridLayoutManager(this, 4)
        picListView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ViewPagerShowPhotoActivity.start(this, picList, position, view.findViewById(R.id.iv_pic))
        }
    }

    override fun initData() {
        picList.clear()
        for (picName in picDatas) {
            if (picName.lowercase().startsWith("http") || picName.lowercase().startsWith("https")) {
                picList.add(picName)
            } else {
                picList.add("http://img.example/$picName")
            }
        }
        mAdapter.setNewData(picList)
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        // Copies the returned extras so the exit callback can read the index during the return
        // transition.
        bundle = Bundle(data.extras)
    }

}
