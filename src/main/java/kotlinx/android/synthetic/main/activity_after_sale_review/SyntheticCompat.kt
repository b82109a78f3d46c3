/*
 * Extension properties that look up each view of this layout by its R.id value and cast it to the
 * widget type declared for it. Every name comes in four forms: the View form searches through
 * syntheticFindRequiredView, while the Activity, Dialog and Fragment forms pass the receiver and
 * ID to SyntheticViewCache.findRequiredView. None keeps a backing field, so each read repeats the
 * lookup and cast. title is also declared in the activity_after_sale_part_list package, so
 * star-importing both packages in one file makes that name ambiguous.
 */
package kotlinx.android.synthetic.main.activity_after_sale_review

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.third.superbutton.SuperButton

// Automatic end import

public val View.btn_confirm: SuperButton
  get() = syntheticFindRequiredView(R.id.btn_confirm) as SuperButton

/**
 * The Activity, Dialog and Fragment forms differ from the View form only in the receiver passed
 * on; the ID and the cast stay the same.
 */
public val Activity.btn_confirm: SuperButton
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm) as SuperButton

public val Dialog.btn_confirm: SuperButton
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm) as SuperButton

public val Fragment.btn_confirm: SuperButton
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm) as SuperButton

/**
 * cl_content and cl_top_address are both typed ConstraintLayout, so callers reach ConstraintLayout
 * members without casting again.
 */
public val View.cl_content: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cl_content) as ConstraintLayout

public val Activity.cl_content: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_content) as ConstraintLayout

public val Dialog.cl_content: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_content) as ConstraintLayout

public val Fragment.cl_content: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_content) as ConstraintLayout

public val View.cl_top_address: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cl_top_address) as ConstraintLayout

public val Activity.cl_top_address: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top_address) as ConstraintLayout

public val Dialog.cl_top_address: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top_address) as ConstraintLayout

public val Fragment.cl_top_address: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_top_address) as ConstraintLayout

/**
 * Typed EditText rather than TextView, so callers get the editable text from getText() directly.
 */
public val View.et_review_reason: EditText
  get() = syntheticFindRequiredView(R.id.et_review_reason) as EditText

public val Activity.et_review_reason: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_review_reason) as EditText

public val Dialog.et_review_reason: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_review_reason) as EditText

public val Fragment.et_review_reason: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_review_reason) as EditText

/**
 * The cast needs an AppCompatImageView or subclass; a plain ImageView under this ID throws
 * ClassCastException when read.
 */
public val View.iv_locayion: AppCompatImageView
  get() = syntheticFindRequiredView(R.id.iv_locayion) as AppCompatImageView

public val Activity.iv_locayion: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_locayion) as AppCompatImageView

public val Dialog.iv_locayion: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_locayion) as AppCompatImageView

public val Fragment.iv_locayion: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_locayion) as AppCompatImageView

public val View.iv_next: AppCompatImageView
  get() = syntheticFindRequiredView(R.id.iv_next) as AppCompatImageView

public val Activity.iv_next: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_next) as AppCompatImageView

public val Dialog.iv_next: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_next) as AppCompatImageView

public val Fragment.iv_next: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_next) as AppCompatImageView

/**
 * title is left as View with no cast, so any widget under this ID passes, and callers must cast it
 * themselves for type-specific calls.
 */
public val View.title: View
  get() = syntheticFindRequiredView(R.id.title)

public val Activity.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)

/**
 * The text fields from tv_address to tv_phone all cast to TextView, so subclasses such as Button
 * or EditText under these IDs still pass.
 */
public val View.tv_address: TextView
  get() = syntheticFindRequiredView(R.id.tv_address) as TextView

public val Activity.tv_address: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_address) as TextView

public val Dialog.tv_address: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_address) as TextView

public val Fragment.tv_address: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_address) as TextView

public val View.tv_default: TextView
  get() = syntheticFindRequiredView(R.id.tv_default) as TextView

public val Activity.tv_default: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_default) as TextView

public val Dialog.tv_default: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_default) as TextView

public val Fragment.tv_default: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_default) as TextView

public val View.tv_name: TextView
  get() = syntheticFindRequiredView(R.id.tv_name) as TextView

public val Activity.tv_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name) as TextView

public val Dialog.tv_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name) as TextView

public val Fragment.tv_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name) as TextView

public val View.tv_phone: TextView
  get() = syntheticFindRequiredView(R.id.tv_phone) as TextView

public val Activity.tv_phone: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone) as TextView

public val Dialog.tv_phone: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone) as TextView

public val Fragment.tv_phone: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone) as TextView

/**
 * Because no getter keeps the view, a caller that reads tv_reject many times, for example while
 * binding rows, repeats the search each time; holding the result in a local avoids that.
 */
public val View.tv_reject: TextView
  get() = syntheticFindRequiredView(R.id.tv_reject) as TextView

public val Activity.tv_reject: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_reject) as TextView

public val Dialog.tv_reject: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_reject) as TextView

public val Fragment.tv_reject: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_reject) as TextView

public val View.tv_rejected_hint: TextView
  get() = syntheticFindRequiredView(R.id.tv_rejected_hint) as TextView

public val Activity.tv_rejected_hint: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rejected_hint) as TextView

public val Dialog.tv_rejected_hint: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rejected_hint) as TextView

/**
 * For the Fragment form the lookup is handed the fragment itself; what gets searched when the
 * fragment has no view yet is decided by SyntheticViewCache.findRequiredView, not here.
 */
public val Fragment.tv_rejected_hint: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rejected_hint) as TextView
