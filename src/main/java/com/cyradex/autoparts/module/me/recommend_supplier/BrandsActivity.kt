/*
 * Shows a letter-indexed brand list, lets the user select brands and returns them as an activity
 * result. onCreate registers with EventBus and calls initView, which sets up the index bar,
 * requests brands from the presenter and wires the confirm button. getBrandsListSuccess loads the
 * adapter and then applies brands passed in under "brands_data". selectedNum is the count shown on
 * the button. Row-body taps here and BrandsSelectedEvent posts from the adapter's checkboxes both
 * change it. Confirming puts the adapter's selected items in an intent under the same key and
 * finishes with RESULT_OK.
 */
package com.cyradex.autoparts.module.me.recommend_supplier

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.me.BrandBean
import com.cyradex.autoparts.event.BrandsSelectedEvent
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.me.presenter.BrandsPresenter
import com.cyradex.autoparts.module.me.view.BrandsView
import com.cyradex.autoparts.utils.ToastMan

import kotlinx.android.synthetic.main.activity_brands.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@CreatePresenter(BrandsPresenter::class)
class BrandsActivity : BaseMvpActivityWithBack<BrandsView, BrandsPresenter>(), BrandsView {

    /**
     * Assigned in initView, so touching it before then throws.
     */
    private lateinit var mBrandsAdapter: BrandsAdapter

    /**
     * Used only for the button label. The list returned on confirm is read from the adapter's
     * flags instead.
     */
    private var selectedNum = 0
    private val selectedBrands:ArrayList<BrandBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brands)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
    }


    override fun initView() {
        super.initView()
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)))
        indexBar.setLayoutManager(LinearLayoutManager(this))
        mBrandsAdapter = BrandsAdapter(this)
        indexBar.setAdapter(mBrandsAdapter)
        indexBar.setOverlayStyle_MaterialDesign(ContextCompat.getColor(this, R.color.colorRed))
        indexBar.showAllLetter(false)
        // A row-body tap flips the bean's flag and moves the count by one. The full rebind then
        // brings the checkbox in line with the flag.
        mBrandsAdapter.setOnItemContentClickListener { _: View?, _: Int, _: Int, data:BrandBean ->
            data?.isSelected = !data?.isSelected!!
            if (data.isSelected)selectedNum++
            else selectedNum--
            updateSelectedNum()
            mBrandsAdapter.notifyDataSetChanged()
        }

        // The answer comes back later through getBrandsListSuccess or getBrandsListFailure.
        mvpPresenter.getBrandsList()

        val btnOk : Button = findViewById(R.id.btn_select_brands)
        btnOk.singleClick {
            // Clearing first keeps a second tap from appending the same brands again.
            selectedBrands.clear()
            selectedBrands.addAll(mBrandsAdapter.getSelectedData())
            val intent = Intent()
            intent.putParcelableArrayListExtra("brands_data",selectedBrands)
            Log.e("tx","brands_data: $selectedBrands")
            setResult(RESULT_OK,intent)
            this.finish()
        }
    }

    /**
     * Must run after the adapter holds items, since setPreSelected matches against them. The count
     * comes from the size of the passed list, not from how many ids matched. A null or empty extra
     * leaves the count unchanged.
     */
    private fun setPreSelectedData(){
        val preSelectedData = intent.getParcelableArrayListExtra<BrandBean>("brands_data")
        if (preSelectedData != null && preSelectedData.size > 0){
            selectedNum = preSelectedData.size
        }
        updateSelectedNum()
        mBrandsAdapter.setPreSelected(preSelectedData)
    }

    /**
     * For example, a count of 0 shows the bare label and 2 shows the label followed by "(2)".
     */
    private fun updateSelectedNum(){
        if (selectedNum == 0){
            btn_select_brands.text = "确认选择"
        }else{
            btn_select_brands.text = "确认选择($selectedNum)"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBrandsChange(event: BrandsSelectedEvent) {
        if (event.isSelected)selectedNum++
        else selectedNum--
        updateSelectedNum()
    }

    override fun getBrandsListSuccess(list: MutableList<out BrandBean>?) {
        // For a null or empty list, the index bar and button stay at their layout visibility and
        // pre-selection is skipped.
        if (list != null && list.isNotEmpty()) {
            indexBar.visibility = View.VISIBLE
            mBrandsAdapter.setDatas(list)
            btn_select_brands.visibility = View.VISIBLE
            //设置预选状态
            setPreSelectedData()
        }
    }

    override fun getBrandsListFailure() {
        ToastMan.show("获取品牌失败！")
    }
}
