/*
 * Shows the parts a user has picked as a cart list, lets them change quantities or clear the list,
 * and sends them on to an inquiry screen. The list lives in the activity-scoped
 * CustomPartViewModel's LiveData, and each edit re-sets that value so the observer refreshes the
 * adapter and the toolbar count. Removals are posted on EventBus as DialogRemoveEventBusBean
 * carrying the part with its selection flag flipped. At creation a network call fetches whether
 * the user may publish an inquiry, and the submit button checks that result before building the
 * extras bundle. Callers start it through launch, which fills the extras the delegated properties
 * read.
 */
package com.cyradex.autoparts.module.ming

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.enquiry.InquiryMain
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.extentions.extraInt
import com.cyradex.autoparts.extentions.extraParcel
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.ming.PartsDetailFragment.DialogRemoveEventBusBean
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import org.greenrobot.eventbus.EventBus

class PartInCartActivity : BaseActivityWithBack(), View.OnClickListener {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ComeFromType

    val EXTRA_COME_FROM_XIAOMING = 0x1111//客户界面来小明部分
    val EXTRA_COME_FROM_LIYANG = 0x2222//客户界面来离洋
    val EXTRA_COME_FROM_SUPPLIER = 0x3333//供应商界面我来供应
    val EXTRA_COME_FROM_ERROR = -0x1


    /**
     * Rebuilds the toolbar title from the adapter's current item count. It shows the plain title
     * when the list is empty and appends the count otherwise, so three items give the title
     * followed by "(3)". It dereferences partAdapter with !!, so it must only run after onCreate
     * has created the adapter.
     */
    private fun setTile() {
        val toolbar = findViewById(R.id.toolbar) as Toolbar

        if( CommonUtil.isEmpty(partAdapter!!.data)){
            toolbar.title = "已选配件"
        } else {
            toolbar.title = "已选配件(${partAdapter!!.data.size})"
        }
    }

    /**
     * Read lazily from the launch intent. It is 0 when absent, which equals none of the come-from
     * constants above.
     */
    private val comeFrom by extraInt(EXTRA_COME_FROM, 0)
    private val brandClass by extraString(EXTRA_BRAND_CLASS, "")
    private val vinCode by extraString(EXTRA_VIN_CODE, "")
    private val carBrand by extraString(EXTRA_CAR_BRAND, "")
    private val carInfo by extraString(EXTRA_CAR_INFO, "")
    private val carBean by extraParcel<CarModelInfo>(EXTRA_CAR_BEAN)
    private val inquiryMain by extraParcel<InquiryMain>(BaseMingActivity.EXTRA_INQUIRY_MAIN)



    var partAdapter: SelectPartsDialogFragmentAdapter? = null;


    var mShowPrice = MenuPermissionUtil.haveMenuPermissions("WXC011")
    var mCustomPartViewModel: CustomPartViewModel? = null
    /**
     * Stays 0 until requestAllowInquiry answers, then becomes 1 or 2.
     */
    var mAllowInquiry: Int = 0//是否允许发布询价  1、不允许 2、允许


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_part_in_cart)


        mCustomPartViewModel = ViewModelProviders.of(this).get(CustomPartViewModel::class.java)

        // Starts with no data; the list arrives through the ViewModel observer registered below.
        partAdapter = SelectPartsDialogFragmentAdapter(null, comeFrom, mShowPrice)
        partAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (R.id.ivCutNum == view.id) {
                val partBean = adapter.data!!.get(position)!! as PartBean
                //数量为1时删除

                if (partBean.buyNum <= 1) {
                    adapter.remove(position)
                    partBean.isSelect = !partBean.isSelect
                    val dialogRemoveEventBusBean = DialogRemoveEventBusBean(partBean)
                    EventBus.getDefault().post(dialogRemoveEventBusBean)


                } else {
                    partBean.buyNum = partBean.buyNum - 1
                    adapter.notifyItemChanged(position)
                }
            } else if (R.id.ivAddNum == view.id) {
                val partBean = adapter.data!!.get(position)!! as PartBean
                // Quantity is capped at 999: 998 becomes 999, and a tap at 999 changes nothing.
                if (partBean.buyNum < 999) {
                    partBean.buyNum = partBean.buyNum + 1
                    adapter.notifyItemChanged(position)
                }
            }

            if (null != mCustomPartViewModel) {
                // Setting the LiveData to its own value still notifies observers. After every
                // quantity change, this makes the observer below call setNewData and setTile
                // again.
                if (null != mCustomPartViewModel!!.data) mCustomPartViewModel!!.data.value = mCustomPartViewModel!!.data.value
            }
            setTile()

        }


        initView()
        var tvClear = findViewById(R.id.tv_clear) as TextView
        tvClear.setOnClickListener(this)
        val tvSubmit = findViewById(R.id.btn_submit) as TextView
        tvSubmit.setOnClickListener(this)
        var rvPartlist = findViewById(R.id.rv_partlist) as RecyclerView
        rvPartlist.setLayoutManager(LinearLayoutManager(this))
        rvPartlist.setAdapter(partAdapter)
        setTile()



        // Because this activity is the owner, updates arrive only while it is at least started,
        // and the observer is removed on destroy.
        mCustomPartViewModel!!.data.observe(this, object : Observer<ArrayList<PartBean>> {
            override fun onChanged(t: ArrayList<PartBean>) {
                partAdapter?.setNewData(t)
                setTile()
            }
        })

        // Runs once per creation; until it answers, mAllowInquiry stays 0.
        requestAllowInquiry()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> finish()
            else -> {
            }
        }
        // Returns true for every item, so no item reaches the superclass handler.
        return true
    }

    // 验证是否有权限发布询价
    private fun requestAllowInquiry() {
        // Disposes any earlier subscription held in the base class's disposable before storing the
        // new one.
        unsubscribe()
        disposable = (NetWork.allowInquiryApi.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean ->
                    if (bean.isSuccess) {
                        // A success whose data is true stores 2, and any other success (false or
                        // null) stores 1. Unsuccessful responses go to onRequestFail and leave the
                        // value unchanged, and thrown errors are only logged.
                        mAllowInquiry = if (bean.data == true) 2 else 1
                        Logger.e("是否有权限：$mAllowInquiry")
                    } else {
                        onRequestFail(bean.code, bean.message)
                    }
                }) { throwable -> Logger.e("request allow inquiry error" + throwable.message) })

    }

    protected fun showNoAllowInquiryDialog() {
        AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("你没有权限发布询价，" +
                        "如确有必要，请与你们公司管理员联系！")
                .setPositiveButton("我知道了") { dialog, which -> dialog.dismiss() }
                .create().show()
    }

    /**
     * Posts one remove event per part before clearing, because the loop needs the list still
     * filled. Each part is reset to quantity 1 and has its selection flag flipped. After clearing,
     * the LiveData is re-set so observers see the change, and the title falls back to its plain
     * form.
     */
    private fun cleanPartList() {
        var dialogRemoveEventBusBean :DialogRemoveEventBusBean
        for (partBean in partAdapter!!.data) {
            //设置buyNum为1
            partBean.buyNum = 1
            partBean.isSelect = !partBean.isSelect
            dialogRemoveEventBusBean = DialogRemoveEventBusBean(partBean)
            EventBus.getDefault().post(dialogRemoveEventBusBean)
        }

        partAdapter!!.data.clear()
        partAdapter!!.notifyDataSetChanged()

        if (null != mCustomPartViewModel) {
            if (null != mCustomPartViewModel!!.data) mCustomPartViewModel!!.data.value = mCustomPartViewModel!!.data.value
        }
        setTile()
    }


    fun goNextPage() {
        val intent = Intent(this, EnquirysActivity::class.java)
        val bundle = Bundle()
        bundle.putString("vinCode", vinCode)
        bundle.putString("brandClass", brandClass)
        bundle.putBoolean("isLiYang", EXTRA_COME_FROM_LIYANG == comeFrom)
        // The list is read from the ViewModel rather than the adapter. It is deduplicated by
        // SelectPartsDialogFragment.distinctPartBeanList, which is told whether comeFrom equals
        // EXTRA_COME_FROM_LIYANG.
        bundle.putParcelableArrayList("list", SelectPartsDialogFragment.distinctPartBeanList(EXTRA_COME_FROM_LIYANG == comeFrom, mCustomPartViewModel!!.data.value) as ArrayList<out Parcelable>)
        bundle.putParcelable("carBean", carBean)
        bundle.putParcelable("inquiry main", inquiryMain)
        // All values travel inside one nested Bundle under the key "bundle", so the receiving
        // activity must unwrap that key first.
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    /**
     * Returns true unless the value is exactly 1. A submit tapped before the permission request
     * has answered (value still 0) is therefore let through.
     */
    fun getAllowInquiry(): Boolean {
        return !(mAllowInquiry == 1)
    }

    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.tv_clear) {
            cleanPartList()
        } else if (i == R.id.btn_submit) {
            // Checks run in this order: permission first, then an empty list shows a toast, and
            // only a non-empty list opens the next page.
            if (getAllowInquiry()) {
                if (CommonUtil.isEmpty(partAdapter?.data)) {
                    ToastMan.show("您还未选择任何配件")
                } else {
                    goNextPage()
                }
            } else {
                showNoAllowInquiryDialog()
            }
        }
    }

    companion object {

        const val EXTRA_COME_FROM = "come from"
        const val EXTRA_BRAND_CLASS = "brand class"
        const val EXTRA_VIN_CODE = "vin code"
        const val EXTRA_CAR_BRAND = "car brand"
        const val EXTRA_CAR_INFO = "car info"
        const val EXTRA_CAR_BEAN = "car bean"


        @JvmStatic
        fun launch(context: Context, comeFrom: Int, vinCode: String?, carBrand: String?, carInfo: String?, brandClass: String?, carBean: CarModelInfo?, inquiryMain: InquiryMain?) {
            val intent = Intent(context, PartInCartActivity::class.java)
            intent.putExtra(EXTRA_COME_FROM, comeFrom)
            intent.putExtra(EXTRA_VIN_CODE, vinCode)
            intent.putExtra(EXTRA_CAR_BRAND, carBrand)
            intent.putExtra(EXTRA_CAR_INFO, carInfo)
            intent.putExtra(EXTRA_BRAND_CLASS, brandClass)
            intent.putExtra(EXTRA_CAR_BEAN, carBean)
            intent.putExtra(BaseMingActivity.EXTRA_INQUIRY_MAIN, inquiryMain)

            context.startActivity(intent)
        }




    }
}
