/*
 * Collects a feedback text and up to a set of pictures, then posts them as a feedback record.
 * onCreate builds the screen and attaches the picture fragment, and a text watcher recolours the
 * submit button and updates a character counter as the user types. A submit click runs
 * checkCommit, which uploads the chosen pictures first when there are any and then calls doCommit.
 * doCommit builds the request from the text field and the fragment's picture list, shows a loading
 * view, and finishes the screen on a successful reply.
 */
package com.cyradex.autoparts.module.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.otherwise
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.yes
import com.cyradex.autoparts.module.login.data.FeedBack
import com.cyradex.autoparts.module.me.SelectPicFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.android.synthetic.main.activty_feedback.*

/** 提交反馈 */
class FeedbackActivity : BaseActivityWithBack() {

    // Assigned in initCarPic during onCreate, so checkCommit and doCommit must not run before
    // onCreate has finished.
    private lateinit var mfeedbackSelectPicFragment: SelectPicFragment

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activty_feedback)
        initView()
        initCarPic()

        // The watcher counts raw length, untrimmed: 15 or more characters give the highlighted
        // background, and 14 or fewer give the muted one.
        et_remark.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { _, _, _, _ ->
                (et_remark.text.length >= 15).yes {
                    btn_submit1.setBackgroundResource(R.drawable.btn_orage_bg)
                }.otherwise {
                    btn_submit1.setBackgroundResource(R.drawable.shape_item_cart_outtime_flag)
                }
            }
            // A null Editable shows "0" in the counter.
            afterTextChanged { p0 ->
                tv_char_nums.text = "${p0?.length ?: 0}"
            }
        })

        btn_submit1.singleClick {

            // The check trims the text, unlike the watcher, so "  abc" padded to 15 characters
            // turns the button orange but still fails here.
            if (et_remark.text.toString().trim().length < 15) {
                ToastMan.show("请输入不少于15字的反馈内容")
                return@singleClick
            }
            checkCommit()
        }

    }

    private fun initCarPic(picList: ArrayList<ImageUploadBean> = ArrayList()) {

        // After a recreation the fragment manager already holds the fragment in the container, so
        // it is reused rather than added a second time over it.
        val restored = supportFragmentManager.findFragmentById(R.id.fl_pic_container) as? SelectPicFragment
        if (restored != null) {
            mfeedbackSelectPicFragment = restored
            return
        }
        mfeedbackSelectPicFragment = SelectPicFragment.newInstance(3, picList)
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_pic_container, mfeedbackSelectPicFragment)
            .commitAllowingStateLoss()
    }

    private fun checkCommit() {
        // When pictures are selected, doCommit runs only from the upload callback, so the request
        // reads the list after the upload step has reported back.
        if (mfeedbackSelectPicFragment.getSelectPicList().size > 0) {
            //先上传图片 再 提交
            mfeedbackSelectPicFragment.uploadPic2Qiniu {
                doCommit()
            }

        } else {
            //直接提交
            doCommit()
        }
    }

    fun doCommit() {
        showNewLoading()
        val fb = FeedBack().apply {
            describe = et_remark.text.toString()
            source = "袋鼠配"
            // A null upload path still adds an entry, so the image list keeps one item per
            // selected picture.
            images.addAll(mfeedbackSelectPicFragment.getSelectPicList().map { it.filePathUpload ?: "" })
        }
        // A reply that is not a success shows its message and keeps the screen open for another
        // try; a stream error only hides the loading view.
        NetWork.settingApi.addFeedback(RequestBodyFactory.create(fb))
            .async(this)
            .subscribe(
                { t ->
                    if (t.isSuccess()) {
                        ToastMan.show("感谢您的反馈")
                        finish()
                    } else {
                        ToastMan.show(t.message)
                    }
                    dismissNewLoading()
                },
                {
                    dismissNewLoading()
                }
            )
    }
}
