/*
 * Fetches child widgets of an inflated layout by resource id, with one extension function per id
 * on android.view.View. Each function hands its R.id constant to syntheticFindRequiredView on the
 * receiver and, where a concrete widget type is declared, casts the result to it. The file keeps
 * no state, so every call goes back to syntheticFindRequiredView.
 */
package kotlinx.android.synthetic.main.activity_return_write.view

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The cast targets the project's SuperButton class, so the view under R.id.btn_confirm must be
 * that class or a subclass; any other type makes this call throw ClassCastException.
 */
fun android.view.View.getBtn_confirm(): com.cyradex.autoparts.third.superbutton.SuperButton {
    return syntheticFindRequiredView(R.id.btn_confirm) as com.cyradex.autoparts.third.superbutton.SuperButton
}

fun android.view.View.getDivider(): android.view.View {
    return syntheticFindRequiredView(R.id.divider)
}

fun android.view.View.getEt_erp_no(): android.widget.EditText {
    return syntheticFindRequiredView(R.id.et_erp_no) as android.widget.EditText
}

fun android.view.View.getEt_remark(): android.widget.EditText {
    return syntheticFindRequiredView(R.id.et_remark) as android.widget.EditText
}

fun android.view.View.getEt_transfer_no(): android.widget.EditText {
    return syntheticFindRequiredView(R.id.et_transfer_no) as android.widget.EditText
}

fun android.view.View.getEt_transfer_org_name(): android.widget.EditText {
    return syntheticFindRequiredView(R.id.et_transfer_org_name) as android.widget.EditText
}

/**
 * ll_receive_info is returned as plain View with no cast, while ll_send_info below is cast to
 * LinearLayout, so only the latter offers LinearLayout methods without a further cast.
 */
fun android.view.View.getLl_receive_info(): android.view.View {
    return syntheticFindRequiredView(R.id.ll_receive_info)
}

fun android.view.View.getLl_send_info(): android.widget.LinearLayout {
    return syntheticFindRequiredView(R.id.ll_send_info) as android.widget.LinearLayout
}

fun android.view.View.getRv_pic(): androidx.recyclerview.widget.RecyclerView {
    return syntheticFindRequiredView(R.id.rv_pic) as androidx.recyclerview.widget.RecyclerView
}

fun android.view.View.getSv_container(): androidx.core.widget.NestedScrollView {
    return syntheticFindRequiredView(R.id.sv_container) as androidx.core.widget.NestedScrollView
}

fun android.view.View.getTitle(): android.view.View {
    return syntheticFindRequiredView(R.id.title)
}

fun android.view.View.getTv_send_info(): android.widget.TextView {
    return syntheticFindRequiredView(R.id.tv_send_info) as android.widget.TextView
}
