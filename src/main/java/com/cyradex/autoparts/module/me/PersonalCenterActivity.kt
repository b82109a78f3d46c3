/*
 * Loads the signed-in user's profile through PersonalCenterPresenter, fills the screen from it and
 * lets the user rename themselves, with rows leading to the phone and password screens. onCreate
 * shows a loading dialog and calls request(); the presenter answers with requestSuccess or
 * requestFail, and both close the dialog. A successful load also writes name, phone, role and
 * account type to SPUtils and sets BaseApplication.isSupplier. EventBus login-success and
 * check-status events trigger a fresh request, and a successful rename is broadcast as a
 * UserNameChangeEvent.
 */
package com.cyradex.autoparts.module.me

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.enums.OrgVerifyStatusEnum
import com.cyradex.autoparts.beans.login.UserInfoBean
import com.cyradex.autoparts.event.CheckStatusChangeEvent
import com.cyradex.autoparts.event.LoginSuccessEvent
import com.cyradex.autoparts.event.LoginSuccessListener
import com.cyradex.autoparts.event.UserNameChangeEvent
import com.cyradex.autoparts.extentions.showError
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.module.login.ForgetPwdActivity
import com.cyradex.autoparts.module.me.presenter.PersonalCenterPresenter
import com.cyradex.autoparts.module.me.view.PersonalCenterView
import com.cyradex.autoparts.supplier.ui.mine.login.ChangePasswordActivity
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.base.BaseApplication
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@CreatePresenter(PersonalCenterPresenter::class)
class PersonalCenterActivity :
    BaseMvpActivityWithEditTextWithBack<PersonalCenterView, PersonalCenterPresenter>(), PersonalCenterView, LoginSuccessListener {

    /**
     * Null until the first successful request; initViewData does nothing while it is null.
     */
    private var mPersonalCenterBean: UserInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_center)
        initView()
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        showDialogLoading(null)
        mvpPresenter.request()
        findViewById<TextView>(R.id.tv_change_name).singleClick {
            with(findViewById<EditText>(R.id.tv_name)) {
                text.toString().let {
                    // Only an empty string is rejected; a name made only of spaces still goes to
                    // the presenter.
                    if (it.isEmpty())
                        this.showError("名字不能为空！")
                    else {
                        // Hides the cursor while the change is submitted; the touch listener set
                        // in initViewData shows it again on the next press.
                        isCursorVisible = false
                        mvpPresenter.changeUserName(it)
                    }
                }
            }
        }
        findViewById<LinearLayout>(R.id.view_phone).singleClick {
            startActivity(Intent(this, ForgetPwdActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.view_changePWD).singleClick {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
    }

    private fun initViewData() {
        mPersonalCenterBean?.let {
            findViewById<EditText>(R.id.tv_name).setText(it.name)
            findViewById<TextView>(R.id.tv_phone).text = it.phone
            // A null or empty list gives an empty label; otherwise joinToString uses ", " as the
            // separator, so ["A", "B"] shows as "A, B".
            findViewById<TextView>(R.id.tv_role_name).text =
                if (it.roleNameList == null || it.roleNameList.size == 0) "" else it.roleNameList.joinToString()
            findViewById<TextView>(R.id.tv_state).text =
                OrgVerifyStatusEnum.getOrgStatusDesc(it.orgStatus.toString())
            // Returning false leaves the touch unconsumed, so the EditText still takes focus and
            // places the cursor as usual. Each reload sets a new listener, which replaces the old
            // one.
            findViewById<EditText>(R.id.tv_name).setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    findViewById<EditText>(R.id.tv_name).isCursorVisible = true

                }
                return@setOnTouchListener false
            }
            SPUtils.getInstance().let { sp ->
                sp.put("user name", it.name ?: "")
                sp.put("user phone", it.phone ?: "")
                // orgType 2 stores "repairer" and every other value stores "supplier", while
                // isSupplier below is true only for 1; orgType 3 would therefore store "supplier"
                // with isSupplier false.
                sp.put(
                    "enter into role",
                    if (it.orgType == 2) "repairer" else "supplier"
                )
                BaseApplication.isSupplier = it.orgType == 1//供应商
                sp.put("user acctype", it.accType.toString())
            }
        }
    }

    override fun changNameButtonClickAble(boolean: Boolean) {
        findViewById<TextView>(R.id.tv_change_name).apply {
            isFocusable = boolean
            isClickable = boolean
        }
    }

    override fun requestSuccess(data: UserInfoBean) {
        hideDialogLoading()
        this.mPersonalCenterBean = data
        initViewData()
    }

    override fun requestFail() {
        hideDialogLoading()
    }

    /**
     * The saved and broadcast name is read from the field at this moment; the presenter does not
     * pass it back.
     */
    override fun changeUserNameSuccess() {
        //修改成功
        ToastMan.show("修改名字成功")
        SPUtils.getInstance().put(
            "user name",
            findViewById<EditText>(R.id.tv_name).text.toString()
        )

        EventBus.getDefault()
            .post(UserNameChangeEvent(findViewById<EditText>(R.id.tv_name).text.toString()))
    }

    override fun changeUserNameFail() {

    }

    /**
     * Pairs with the register call in onCreate, so the destroyed activity stops receiving events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. It reloads without showing the loading dialog, and
     * requestSuccess then refreshes every field and the stored preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        mvpPresenter.request()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckStatusChanged(checkStatusChangeEvent: CheckStatusChangeEvent) {
        mvpPresenter.request()
    }
}
