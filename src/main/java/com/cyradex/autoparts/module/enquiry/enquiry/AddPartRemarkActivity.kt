/*
 * Edits the images and remark of a PartBean passed in as an intent extra, then returns the bean to
 * the caller as the activity result. Existing image URLs seed a SelectPicFragment, and the old
 * remark fills the text field. On confirm, any selected pictures are uploaded through the fragment
 * before the bean is rewritten and sent back.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.extentions.extraParcel
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.me.SelectPicFragment
import kotlinx.android.synthetic.main.activity_add_part_remark.*

class AddPartRemarkActivity : BaseActivityWithBack() {

    private val partBean : PartBean? by extraParcel(EXTRA_PARAM_PART_BEAN)
    private lateinit var mfeedbackSelectPicFragment: SelectPicFragment
    private var mImageUploadBeans: ArrayList<ImageUploadBean> = arrayListOf()
    private var mImageList = arrayListOf<String>()
    private var mImageAddBean: ImageUploadBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_part_remark)
        initView()
        // Each stored image string becomes an ImageUploadBean(it, "0", false); a null or empty
        // list gives the picker an empty start.
        mImageUploadBeans = if (partBean?.images !=null &&partBean?.images?.size!! > 0){
            arrayListOf<ImageUploadBean>().apply {
                partBean?.images?.mapTo(this){
                    ImageUploadBean(it, "0", false)
                }
            }
        } else {
            arrayListOf()
        }
        initCarPic(mImageUploadBeans)
        if (!TextUtils.isEmpty(partBean?.remark))  {
            edit_des.setText(partBean?.remark)
        }
        tv_surere.singleClick {
            checkCommit()
        }
    }

    private fun checkCommit() {
        // When pictures are selected, doCommit runs only in the upload callback, so the bean is
        // read after the upload step.
        if (mfeedbackSelectPicFragment.getSelectPicList().size > 0) {
            mfeedbackSelectPicFragment.uploadPic2Qiniu {
                doCommit()
            }
        } else {
            doCommit()
        }
    }

    fun doCommit(){
        if (partBean != null) {
            // The bean's images are replaced by the picker's whole current list, and an entry with
            // a null filePathUpload becomes an empty string.
            partBean!!.images = mfeedbackSelectPicFragment.getSelectPicList().mapTo(arrayListOf()) { it.filePathUpload ?: "" }
        }
        // An empty text field leaves the bean's earlier remark in place rather than clearing it.
        if (!TextUtils.isEmpty(edit_des.text.toString()))  {
            if (partBean != null) {
                partBean!!.remark = edit_des.text.toString()
            }
        }
        // If no bean was passed in, the result still carries the extra key, with a null value.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PARAM_PART_BEAN, partBean))
        finish()
    }
    private fun initCarPic(mImageUploadBeans: ArrayList<ImageUploadBean>) {
        // After recreation the fragment manager already holds the picker, so it is reused instead
        // of a second one being added; the passed list is then ignored.
        val restored = supportFragmentManager.findFragmentById(R.id.fl_pic_container) as? SelectPicFragment
        if (restored != null) {
            mfeedbackSelectPicFragment = restored
            return
        }
        mfeedbackSelectPicFragment = SelectPicFragment.newInstance(3, mImageUploadBeans)
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.fl_pic_container, mfeedbackSelectPicFragment)
                .commitAllowingStateLoss()
    }

    companion object {

        const val EXTRA_PARAM_PART_BEAN = "extra_param_part_bean"

        @JvmStatic
        fun launch(context: Context, partBean: PartBean) {
            // Non-Activity contexts start nothing; the result comes back to the calling activity
            // under request code 3009.
            if (context is Activity) {
                val intent = Intent(context, AddPartRemarkActivity::class.java)
                        .putExtra(EXTRA_PARAM_PART_BEAN, partBean)
                context.startActivityForResult(intent, 3009)
            }
        }
    }
}
