/*
 * Extension properties that fetch views of the feedback layout from any View by resource id: each
 * read calls syntheticFindRequiredView on that view and casts the result to the widget type.
 */
package kotlinx.android.synthetic.main.activty_feedback.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.btn_submit1: TextView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.btn_submit1) as TextView

public val View.et_remark: EditText
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.et_remark) as EditText

public val View.fl_pic_container: FrameLayout
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.fl_pic_container) as FrameLayout

/**
 * Typed as plain View with no cast, so this read cannot fail on type, and callers must cast before
 * using widget methods.
 */
public val View.title: View
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.title)

public val View.tv_char_nums: TextView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_char_nums) as TextView
