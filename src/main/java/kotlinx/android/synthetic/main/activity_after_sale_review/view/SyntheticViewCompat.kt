/*
 * Extension properties give any View typed access to children of an inflated layout by resource
 * id, each getter calling syntheticFindRequiredView on the receiver with the matching R.id.
 * Nothing is stored, so every read repeats the lookup. Only View receivers are offered here, so
 * callers must already hold a view that contains these ids.
 */
package kotlinx.android.synthetic.main.activity_after_sale_review.view

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val android.view.View.btn_confirm: com.cyradex.autoparts.third.superbutton.SuperButton
    get() = this.syntheticFindRequiredView(R.id.btn_confirm)

public val android.view.View.cl_content: androidx.constraintlayout.widget.ConstraintLayout
    get() = this.syntheticFindRequiredView(R.id.cl_content)

public val android.view.View.cl_top_address:
        androidx.constraintlayout.widget.ConstraintLayout
    get() = this.syntheticFindRequiredView(R.id.cl_top_address)

/**
 * Returned as EditText, so callers can read or set the entered text without a cast.
 */
public val android.view.View.et_review_reason: android.widget.EditText
    get() = this.syntheticFindRequiredView(R.id.et_review_reason)

/**
 * The property name and the id are spelled alike, iv_locayion, so renaming the id means renaming
 * this getter and its callers too.
 */
public val android.view.View.iv_locayion:
        androidx.appcompat.widget.AppCompatImageView
    get() = this.syntheticFindRequiredView(R.id.iv_locayion)

public val android.view.View.iv_next: androidx.appcompat.widget.AppCompatImageView
    get() = this.syntheticFindRequiredView(R.id.iv_next)

/**
 * Typed as plain View, so callers get only View members and need their own cast for anything
 * narrower.
 */
public val android.view.View.title: android.view.View
    get() = this.syntheticFindRequiredView(R.id.title)

public val android.view.View.tv_address: android.widget.TextView
    get() = this.syntheticFindRequiredView(R.id.tv_address)

public val android.view.View.tv_default: android.widget.TextView
    get() = this.syntheticFindRequiredView(R.id.tv_default)

public val android.view.View.tv_name: android.widget.TextView
    get() = this.syntheticFindRequiredView(R.id.tv_name)

public val android.view.View.tv_phone: android.widget.TextView
    get() = this.syntheticFindRequiredView(R.id.tv_phone)

public val android.view.View.tv_reject: android.widget.TextView
    get() = this.syntheticFindRequiredView(R.id.tv_reject)

public val android.view.View.tv_rejected_hint: android.widget.TextView
    get() = this.syntheticFindRequiredView(R.id.tv_rejected_hint)
