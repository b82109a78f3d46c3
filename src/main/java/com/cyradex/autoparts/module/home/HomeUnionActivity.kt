/*
 * Shows one union's detail page: onCreate reads the union id from the launching intent, wires up
 * the two lists, then fetches the union and fills the header, the HTML description and a letter
 * index with a brand grid below it. The letter adapter keeps the chosen position in a
 * MediatorLiveData. An observer on that value looks the chosen letter up in mCarBrandMap and swaps
 * the brand grid's data. initRecycler runs before getUnionInfo, so the adapters and observer are
 * in place when the response arrives. Tapping a brand opens UnionSupplierActivity for the current
 * union id.
 */
package com.cyradex.autoparts.module.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.home.CarBrand
import com.cyradex.autoparts.extentions.newLoadingDialog
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.supplier.view.LoadingDialog
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.textColor

class HomeUnionActivity : BaseActivityWithBack() {
    //region Data
    private val mLatterAdapter = object :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_union_latter) {
        // Holds the selected position and a selected flag; convert reads it with !!, so it must
        // already hold a value before any row binds.
        val curSelectedItem: MediatorLiveData<Pair<Int, Boolean>> = MediatorLiveData()

        init {
            // Seeds (0, true) so the value is never null in convert and the first letter starts
            // highlighted.
            setSelected()
        }

        fun setSelected(position: Int = 0, isSelected: Boolean = true) {
            curSelectedItem.value = Pair(position, isSelected)
        }

        override fun convert(helper: BaseViewHolder, item: String) {
            val textView = helper.getView<TextView>(R.id.tv_latter).also {
                it.text = item
                (it.layoutParams as? FlexboxLayoutManager.LayoutParams)?.apply {
                    // With the row-wrapping flexbox, a grow of 1 stretches the letters on each
                    // line to share that line's leftover width.
                    flexGrow = 1f
                }
            }
            // The position comes from data.indexOf, so if a letter appears twice only its first
            // copy can match. Example: data [A, B, C] with (1, true) makes B red and the rest
            // grey; (1, false) leaves all of them grey.
            textView.textColor = if (curSelectedItem.value!!.first == data.indexOf(item)) {
                if (curSelectedItem.value!!.second) {
                    mContext.resources.getColor(R.color.colorRed)
                } else {
                    mContext.resources.getColor(R.color.rgb_333333)
                }
            } else {
                mContext.resources.getColor(R.color.rgb_333333)
            }
        }
    }
    /**
     * Maps each index letter to its brands. It is filled from the response, and a later entry with
     * the same letter replaces an earlier one.
     */
    private val mCarBrandMap = mutableMapOf<String, List<CarBrand>>()
    private val mBrandAdapter = object :
        BaseQuickAdapter<CarBrand, BaseViewHolder>(R.layout.item_home_union_brand) {
        override fun convert(helper: BaseViewHolder, item: CarBrand) {
            // The logo path is appended to the image host, and a null logo loads the bare host
            // path. The same drawable serves as both placeholder and error image.
            Glide.with(mContext)
                .load("http://image.parts-cdn.example/${item.carBrandLogo ?: ""}")
                .placeholder(R.drawable.error_img)
                .error(R.drawable.error_img)
                .into(helper.getView<ImageView>(R.id.iv_brand))
            helper.setText(R.id.tv_brand_name, item.carBrandLogoName ?: "")
        }
    }
    //endregion

    private var mUnionId: String = ""

    /**
     * Lazy, so the dialog is built on first use rather than during field initialisation.
     */
    private val loadingDialog by lazy {
        newLoadingDialog()
    }

    private fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    private fun showLoadingDialog(msg: String? = null) {
        // The message, if given, is set after show().
        loadingDialog.show()
        msg?.let {
            loadingDialog.setMessage(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home_union)

        // A missing extra becomes "", and the request in getUnionInfo is still sent with that
        // empty id.
        mUnionId = intent.extras?.getString(DATA_UNION_ID, "") ?: ""

        //region 初始化View
        initView()
        initRecycler()
        // The description is loaded as HTML with JavaScript off, and overview mode zooms it out to
        // fit the view width.
        findViewById<WebView>(R.id.tv_union_desc).settings.also {
            it.javaScriptEnabled = false
            it.loadWithOverviewMode = true
        }
        //endregion

        getUnionInfo()
    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.rv_latter_index).also {
            it.layoutManager = FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                flexWrap =
                    FlexWrap.WRAP
                alignItems = AlignItems.STRETCH
            }
            it.adapter = mLatterAdapter.apply {
                // Selecting a letter only updates curSelectedItem; the observer below does the
                // rest.
                setOnItemClickListener { adapter, _, position ->
                    setSelected(position)
                }
            }.also { latterAdapter ->
                latterAdapter.curSelectedItem.observe(this) {
                    // LiveData hands the current (0, true) value to a new observer once the
                    // activity starts, which may be before data arrives; the empty-map check skips
                    // that case. Once the map is filled, a tap at position 2 on [A, B, C] shows
                    // mCarBrandMap["C"], and rebinding the letters moves the red highlight.
                    if (mCarBrandMap.isNotEmpty()) {
                        mBrandAdapter.setNewData(mCarBrandMap[mLatterAdapter.data[it!!.first]])
                        latterAdapter.notifyDataSetChanged()
                        findViewById<NestedScrollView>(R.id.nsv_content).invalidate()
                    }
                }
            }
        }

        // Sets the same selection behaviour as the listener attached in the block above.
        mLatterAdapter.setOnItemClickListener { adapter, view, position ->
            mLatterAdapter.setSelected(position)
        }

        mBrandAdapter.setOnItemClickListener { adapter, view, position ->
            if (mUnionId.isNotEmpty()) {
                val carBrand = mBrandAdapter.data[position]
                val carBrandLogo = carBrand.carBrandLogo ?: ""
                val carBrandLoginName = carBrand.carBrandLogoName ?: ""
                val carLogoCode = carBrand.carLogoCode ?: ""
                UnionSupplierActivity.launch(
                    this,
                    mUnionId,
                    carBrandLogo,
                    carBrandLoginName,
                    carLogoCode
                )
            }
        }
        findViewById<RecyclerView>(R.id.rv_brand).also {
            // Brands are shown three per row.
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = mBrandAdapter
        }
    }

    private fun getUnionInfo() {
        // Ends any earlier request before starting a new one; the dialog is closed on both success
        // and error.
        disposable?.dispose()
        showLoadingDialog()
        disposable = NetWork.homeUnionApi.getUnionInfo(mUnionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoadingDialog()
                if (it.isSuccess) {
                    findViewById<NestedScrollView>(R.id.nsv_content).visibility = View.VISIBLE
                    it.data.also { unionDetail ->
                        unionDetail.union.also { union ->
                            mUnionId = union.unionId ?: ""
                            Glide.with(this)
                                .load("http://image.parts-cdn.example/${union.unionLogo ?: ""}")
                                .placeholder(R.drawable.error_img)
                                .error(R.mipmap.ic_launcher)
                                .into(findViewById<ImageView>(R.id.iv_union_pic))
                            supportActionBar!!.title = union.unionName ?: ""
                            findViewById<TextView>(R.id.tv_union_name).text =
                                union.unionName ?: ""
                            union.unionInfo.also {
                                // With no description the whole bottom section is hidden;
                                // otherwise the HTML is loaded with empty base and history URLs.
                                if (it.isNullOrEmpty()) {
                                    findViewById<LinearLayout>(R.id.ll_bottom_info).visibility =
                                        View.GONE
                                } else {
                                    findViewById<WebView>(R.id.tv_union_desc).loadDataWithBaseURL(
                                        "",
                                        it,
                                        "text/html",
                                        "UTF-8",
                                        ""
                                    )
                                    findViewById<LinearLayout>(R.id.ll_bottom_info).visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                        unionDetail.orgUnionCarBrandVos.also {
                            if (it.isNullOrEmpty().not()) {
                                // The map is filled before the letter list so that the
                                // first-letter lookup below finds its entries.
                                it!!.forEach { brandBean ->
                                    mCarBrandMap[brandBean.alphabet] = brandBean.carBrandLogo
                                }

                                // Letters that are empty are left out of the index, although their
                                // brands are still stored in the map under "".
                                mLatterAdapter.setNewData(it.map { bean -> bean.alphabet }
                                    .filter { latter -> latter.isNotEmpty() })

                                // Shows the brands of the first letter in the index, to match the
                                // default selection of position 0.
                                mBrandAdapter.setNewData(mLatterAdapter.data.getOrNull(0)
                                    ?.let { latter -> mCarBrandMap[latter] })

                                findViewById<ConstraintLayout>(R.id.cl_center_info).visibility =
                                    View.VISIBLE
                                findViewById<NestedScrollView>(R.id.nsv_content).invalidate()
                            } else {
                                findViewById<ConstraintLayout>(R.id.cl_center_info).visibility =
                                    View.GONE
                            }
                        }
                    }
                    // The divider and the brief take the centre section's visibility, so they
                    // disappear when there are no brands.
                    findViewById<View>(R.id.divider_top).visibility =
                        findViewById<ConstraintLayout>(R.id.cl_center_info).visibility
                    findViewById<TextView>(R.id.tv_union_brief).visibility =
                        findViewById<ConstraintLayout>(R.id.cl_center_info).visibility
                } else {
                    // On a failed response the header stays as it was, and the id from the intent
                    // is kept.
                    ToastMan.show(it.message)
                }

                // This runs after both branches, so the brief's final visibility depends on
                // whether a union id is held, whatever the success branch set.
                findViewById<TextView>(R.id.tv_union_brief).setVisible(mUnionId.isNotEmpty())
            }, {
                // Clearing the id on error hides the brief and stops brand taps from launching the
                // supplier page.
                mUnionId = ""
                findViewById<TextView>(R.id.tv_union_brief).setVisible(mUnionId.isNotEmpty())
                dismissLoadingDialog()
                Logger.e("getUnionInfo:" + it.message)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog so it is not left open if the activity is destroyed while a request is
        // still running.
        dismissLoadingDialog()
    }

    companion object {
        /**
         * The same key is used by launch to write the id and by onCreate to read it.
         */
        private const val DATA_UNION_ID = "union_id"

        @JvmStatic
        fun launch(context: Context, unionId: String) {
            context.startActivity(Intent(context, HomeUnionActivity::class.java).apply {
                putExtra(DATA_UNION_ID, unionId)
            })
        }
    }
}
