/*
 * Shows a dialog for picking the role to register as. A tap on the repair-shop or supplier option
 * passes that role's constant to onRoleSelected. Any handled click, including one that matches
 * neither, then closes the dialog.
 */
package com.cyradex.autoparts.module.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.cyradex.autoparts.R

/**
 * 注册时选择角色：修理厂（RegisterFragment.ROLE_TYPE_REPAIR）或供应商（ROLE_TYPE_SUPPLIER），
 * 选中的角色交给 onRoleSelected，取消则只关闭。
 */
class RegisterRoleSelectFragment : DialogFragment() {

    /**
     * Set by the caller before showing the dialog. If it is left null, the choice is dropped and
     * the dialog still closes.
     */
    var onRoleSelected: ((String) -> Unit)? = null
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_register_role_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_xlc -> onRoleSelected?.invoke(RegisterFragment.ROLE_TYPE_REPAIR)
            R.id.tv_gys -> onRoleSelected?.invoke(RegisterFragment.ROLE_TYPE_SUPPLIER)
        }
        // Runs after every handled click, so a cancel or any other view closes the dialog without
        // a callback.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }
}
