/*
 * Lets a user add an employee or edit an existing one (name, phone, one or more roles, and the
 * inquiry and withdraw switches), then sends the form to the member-management API. launch packs
 * the mode flags and an optional employee into intent extras, which delegated properties read back
 * so onCreate can prefill the form. Phone and name can also come from a picked contact, and roles
 * arrive from a dialog fragment through the listener callback into the roles map. Saving checks
 * the name, requires a role and posts JSON; on success it posts a refresh event and finishes, and
 * leaving with unsaved edits asks for confirmation first.
 */
package com.cyradex.autoparts.module.me

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.base.BaseApplication
import com.cyradex.autoparts.beans.me.MemberManagementBean
import com.cyradex.autoparts.event.RefreshInquiryMemberList
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.confirmDialog
import com.cyradex.autoparts.extentions.extraBoolean
import com.cyradex.autoparts.extentions.extraSerializable
import com.cyradex.autoparts.extentions.newLoadingDialog
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.extentions.showError
import com.cyradex.autoparts.extentions.singleClick
import com.cyradex.autoparts.extentions.trimAll
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.supplier.view.LoadingDialog
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan

import kotlinx.android.synthetic.main.activity_member_edit.*

import org.greenrobot.eventbus.EventBus

import permissions.dispatcher.PermissionRequest

import kotlin.jvm.JvmStatic

class MemberEditActivity : BaseActivityWithBack(), MemberEditSelectSoleDialogFragment.OnFragmentInteractionListener {
    companion object {

        private const val PARAM_IS_ADD = "isAdd"
        private const val PARAM_IS_REPAIR = "isRepair"
        private const val PARAM_EMPLOYEE = "employee"

        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, isAdd: Boolean = true, isRepair: Boolean = true, employee: MemberManagementBean? = null) {
            val intent = Intent(context, MemberEditActivity::class.java)
            intent.putExtra(PARAM_IS_ADD, isAdd)
            intent.putExtra(PARAM_IS_REPAIR, isRepair)
            intent.putExtra(PARAM_EMPLOYEE, employee)
            context.startActivity(intent)
        }
    }

    /**
     * Set once the user types, picks a contact or confirms a switch change. Back and home then ask
     * before discarding the edits.
     */
    private var isEditInfo: Boolean = false
    var mSelectRoleDialogFragment: MemberEditSelectSoleDialogFragment? = null
    /**
     * Maps role id to role name. Keys must parse as Long in saveInfo, and an empty map blocks
     * saving.
     */
    var roles: MutableMap<String, String> = mutableMapOf()
    /**
     * Lazy, so the dialog is only built the first time it is shown or dismissed.
     */
    private val loadingDialog: LoadingDialog by lazy {
        newLoadingDialog()
    }

    private fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    private fun showLoadingDialog(msg: String? = null) {
        // Showing a dialog on a finishing activity is skipped. The message is applied after show,
        // and only when one is given.
        if (!isFinishing) {
            loadingDialog.show()
            if (msg != null) {
                loadingDialog.setMessage(msg)
            }
        }
    }

    private val isAdd by extraBoolean(PARAM_IS_ADD, true)
    private val isRepair by extraBoolean(PARAM_IS_REPAIR, true)
    private val employee by extraSerializable<MemberManagementBean>(PARAM_EMPLOYEE, null)
    /**
     * Stays empty in add mode. In edit mode it is sent as userId to identify the member being
     * changed.
     */
    private var employeeId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_edit)
        initView()

        supportActionBar?.title = when (isAdd) {
            true -> {
                // The switch is set here, before initListener attaches its listener, so this
                // default does not trigger the confirmation dialog.
                switch_inquiry.isChecked = true
                "添加员工"
            }
            false -> {
                employee?.also {
                    // The form is prefilled before the text watchers exist, so loading an existing
                    // employee does not mark the form as edited.
                    setData(it.name, it.phone)
                    switch_inquiry.isChecked = it.isCanInquiry
                    employeeId = it.userId.toString()

                    switch_withdraw.isChecked = it.isCanWithdraw
                }
                "修改信息"
            }
        }

        cl_content_repair.setVisible(false)

        initListener()
    }

    private fun initListener() {
        iv_phone.singleClick {
            PermissionGet.contact(this, "选择联系人") {
                jump2Contacts()
            }
        }
        tv_role.singleClick {
            showSelectRoleDialogFragment()
        }

        mapOf<String, List<String>>().mapValues { it.value.size }
        tv_save.singleClick {
            val phone = et_phone.text.toString().trim()
            val name = et_name.text.toString().trim()
            // The name is checked after trimming: empty or longer than 20 characters is rejected
            // inline. The phone is not checked here.
            if (TextUtils.isEmpty(name) || name.length > 20) {
                et_name.showError("姓名不能为空或超过20个字符！")
            } else {
                KeyboardUtils.hideSoftInput(this)

                if(roles.isNotEmpty()){
                    // save info
                     saveInfo(phone, name)
                }else{
                    ToastMan.show("请选择一个角色")
                }
            }
        }
        et_name.addTextChangedListener(KTextWatcher().apply {
            // count is the number of characters inserted, so only typing or pasting marks the form
            // edited; pure deletions do not.
            onTextChanged { _, _, _, count ->
                if (count > 0) isEditInfo = true
            }
        })
        et_phone.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { _, _, _, count ->
                if (count > 0) isEditInfo = true
            }
        })
        // odd counter values ask for confirmation; the cancel path toggles back without asking again
        switch_inquiry.setOnCheckedChangeListener { _, _ ->
            if (showSwitchConfirm % 2 != 0) {
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle("修改")
                        .setMessage("是否确认修改")
                        .setPositiveButton("确认") { dialogInterface, _ ->
                            isEditInfo = true
                            dialogInterface.dismiss()
                        }.setNegativeButton("取消") { _, _ ->
                            showSwitchConfirm++
                            switch_inquiry.toggle()
                            showSwitchConfirm++
                        }.setCancelable(false)
                        .show()
            }
        }
    }

    /**
     * Only its parity matters to the inquiry switch listener. It is initialised when the activity
     * is constructed, before initListener runs.
     */
    private var showSwitchConfirm = 1

    fun jump2Contacts() {
        var intent = Intent(Intent.ACTION_PICK).apply {
            data = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        }
        // Request code 0 is the value onActivityResult checks to recognise the contact pick.
        startActivityForResult(intent, 0)
    }

    fun showRationale(request: PermissionRequest) {
        // proceed lets the permission request continue to the system prompt, and cancel abandons
        // it.
        AlertDialog.Builder(this)
                .setMessage("选择联系人需要读取通讯录")
                .setPositiveButton("确定") { _, _ -> request.proceed() }
                .setNegativeButton("取消") { _, _ -> request.cancel() }
                .show()
    }

    fun showNeverAsk() {
        ToastMan.show("未授予通讯录权限，请打开设置手动开启权限")
    }

    fun showDeniedForDenied() {
        ToastMan.show("未授予通讯录权限，无法选择联系人")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                KeyboardUtils.hideSoftInput(this)
                if (isEditInfo) {
                    // Same guard as onBackPressed, so the toolbar Up button and the hardware back
                    // key behave alike.
                    confirmDialog("是否确认退出？", "退出后无法保存已编辑的信息") {
                        this.finish()
                    }
                } else this.finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(this)
        if (isEditInfo) {
            confirmDialog("是否确认退出？", "退出后无法保存已编辑的信息") {
                this.finish()
            }
        } else super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            // A cancelled picker returns no data, so the form is left unchanged.
            data?.data?.let {
                val name_phone = getPhoneContracts(it)
                isEditInfo = true
                // Contact numbers often contain separators, so the phone is passed through trimAll
                // before it is shown.
                setData(name_phone.first, name_phone.second.trimAll())
            }
        }
    }

    private fun setData(name: String, phone: String) {
        et_phone.setText(phone)
        et_name.setText(name)

        // Makes the container able to take focus after the fields are filled.
        cl_content.run {
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }


    private fun getPhoneContracts(uri: Uri): Pair<String, String> {
        var phone = ""
        var name = ""

        // If the resolver or the cursor is null, both values stay empty strings. Only the first
        // row is read, and column data1 is taken as the phone.
        val cusor = BaseApplication.getInstance()?.contentResolver?.query(uri, null, null, null, null)
        cusor?.run {
            moveToFirst()
            name = getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            phone = getString(getColumnIndex("data1"))
            close()
        }
        return Pair(name, phone)
    }


    //region 保存和修改员工
    @SuppressLint("CheckResult")
    private fun saveInfo(phone: String, name: String) {
        showLoadingDialog()

        // Disposes the previous save subscription so that only one request's result reaches this
        // screen.
        disposable?.dispose()

        var roleIds = JsonArray()
        var roleNames = JsonArray()

        for (entry in roles){
            // Each key becomes a numeric id. A non-numeric key would throw here before any request
            // is made.
            roleIds.add(entry.key.toLong())
            roleNames.add(entry.value)
        }

        val requestJson = JsonObject().apply {
            // Only edits carry userId, so the server receives the same call for both modes and the
            // field decides between them.
            if (!isAdd) {
                addProperty("userId", employeeId)
            }
            addProperty("phone", phone)
            addProperty("name", name)
            add("roleIdList", roleIds)
            add("roleNameList", roleNames)

            // The permission flags are only sent when the screen was launched with isRepair true.
            if (isRepair) {
                addProperty("canInquiry", switch_inquiry.isChecked)
                addProperty("canWithdraw", switch_withdraw.isChecked)
            }
        }
        disposable = NetWork.memberManagementApi
                .modifyMember(RequestBodyFactory.create(requestJson))
                .doAfterTerminate {
                    dismissLoadingDialog()
                }
                .async(this)
                .subscribe({
                    if (it.isSuccess) {
                        val shows = if(isAdd) {
                            "添加成功成功"
                        }else {
                            "修改成功"
                        }
                        ToastMan.show(shows)
                        // Posted before finish so that list screens listening for this event can
                        // reload their data.
                        EventBus.getDefault().post(RefreshInquiryMemberList())
                        finish()
                    } else {
                        // The server rejected the request. Its message is shown and the screen
                        // stays open so the user can retry.
                        ToastMan.show(it.message)
                    }
                }, {
                    Logger.e("tx", "save member info error:   ${it.message}")
                    ToastMan.show("保存失败，请重试")
                })
    }

    private fun showSelectRoleDialogFragment(){
        if (mSelectRoleDialogFragment == null) {
            // The fragment is built lazily and reused until a selection arrives, at which point
            // the reference is cleared.
            mSelectRoleDialogFragment = MemberEditSelectSoleDialogFragment.newInstance("", "")
        }
        mSelectRoleDialogFragment?.show(supportFragmentManager, "select role")
    }

    override fun onFragmentSelectRoleAction(actionStr: HashMap<String, String>) {
       // An empty selection keeps the previous roles and their label. A non-empty selection
       // replaces them completely, so no stale roles remain.
       if(actionStr.size != 0)
       {
           roles.clear()
           roles.putAll(actionStr)
           tv_select_role.text = actionStr.values.joinToString()
       }

        mSelectRoleDialogFragment?.onDetach()
        // Cleared so the next tap on the role field creates a fresh fragment.
        mSelectRoleDialogFragment = null;
    }

}
