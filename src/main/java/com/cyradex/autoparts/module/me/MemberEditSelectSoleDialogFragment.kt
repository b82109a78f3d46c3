/*
 * Builds a multiple-choice list dialog whose rows are filled later from the organisation's role
 * request, and sends the ticked roles to the attached host when the user confirms. The roles list
 * and the ListView are shared between the network callback and the positive button. Because both
 * the rows and the roles list are filled in the same callback, row i always stands for roles[i].
 * If the reply has not arrived when the user confirms, roles is still empty and an empty map is
 * sent.
 */
package com.cyradex.autoparts.module.me

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cyradex.autoparts.beans.me.MemberRoleBean
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

/**
 * Picks an employee's roles from the organisation's role list (MemberManagementApi.getRole): the
 * roles ticked, id to name, go to the host's onFragmentSelectRoleAction on confirm.
 */
class MemberEditSelectSoleDialogFragment : DialogFragment() {

    interface OnFragmentInteractionListener {
        fun onFragmentSelectRoleAction(actionStr: HashMap<String, String>)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = MemberEditSelectSoleDialogFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }

    private var listener: OnFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null. The safe cast means
        // that case does not crash; confirming then simply reports nothing.
        listener = context as? OnFragmentInteractionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val roles = mutableListOf<MemberRoleBean>()
        val list = ListView(requireContext()).apply { choiceMode = ListView.CHOICE_MODE_MULTIPLE }
        // On a successful reply with data, the roles are appended and the adapter is built from
        // their names in the same order. A refused reply toasts the server's message, and a failed
        // call toasts a fixed text.
        NetWork.memberManagementApi.getRole().async(this).subscribe({
            if (it.isSuccess && it.data != null) {
                roles.addAll(it.data)
                list.adapter = ArrayAdapter(list.context, android.R.layout.simple_list_item_multiple_choice, roles.map { r -> r.name })
            } else {
                ToastMan.show(it.message)
            }
        }, { ToastMan.show("角色加载失败") })
        return AlertDialog.Builder(requireContext()).setTitle("选择角色").setView(list)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val selected = HashMap<String, String>()
                // Checked state is read by position. For example, with roles [A, B, C] and rows 0
                // and 2 ticked, the map holds A.id→A.name and C.id→C.name. If two roles share an
                // id, the later name wins.
                roles.forEachIndexed { i, role -> if (list.isItemChecked(i)) selected[role.id] = role.name }
                listener?.onFragmentSelectRoleAction(selected)
            }.create()
    }

    public override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the dialog keeps nothing of a detached activity.
        listener = null
    }
}
