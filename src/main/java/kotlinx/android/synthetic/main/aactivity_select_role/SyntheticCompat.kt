/*
 * Extension properties give Activity, Dialog, Fragment and View receivers typed access to the
 * views with ids guideline, iv_repair, iv_supplier, title, tv_repair and tv_supplier. None of them
 * has a backing field, so every read runs the lookup again. The Activity, Dialog and Fragment
 * getters pass the receiver and id to SyntheticViewCache.findRequiredView. The View getters call
 * syntheticFindRequiredView on the receiver itself. Each result is then cast with as to the
 * declared widget type.
 */
package kotlinx.android.synthetic.main.aactivity_select_role

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The overload is chosen from the static type of the receiver, so a value typed as Fragment uses
 * this getter and not the View one. The cast throws ClassCastException if the view with this id is
 * not a Guideline.
 */
public val Activity.guideline: Guideline
  get() = SyntheticViewCache.findRequiredView(this, R.id.guideline) as Guideline

public val Dialog.guideline: Guideline
  get() = SyntheticViewCache.findRequiredView(this, R.id.guideline) as Guideline

public val Fragment.guideline: Guideline
  get() = SyntheticViewCache.findRequiredView(this, R.id.guideline) as Guideline

/**
 * Unlike the three overloads above, this getter does not go through SyntheticViewCache; it calls
 * syntheticFindRequiredView with the receiver view as this.
 */
public val View.guideline: Guideline
  get() = syntheticFindRequiredView(R.id.guideline) as Guideline

public val Activity.iv_repair: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_repair) as AppCompatImageView

public val Dialog.iv_repair: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_repair) as AppCompatImageView

public val Fragment.iv_repair: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_repair) as AppCompatImageView

public val View.iv_repair: AppCompatImageView
  get() = syntheticFindRequiredView(R.id.iv_repair) as AppCompatImageView

public val Activity.iv_supplier: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_supplier) as AppCompatImageView

public val Dialog.iv_supplier: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_supplier) as AppCompatImageView

public val Fragment.iv_supplier: AppCompatImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_supplier) as AppCompatImageView

public val View.iv_supplier: AppCompatImageView
  get() = syntheticFindRequiredView(R.id.iv_supplier) as AppCompatImageView

/**
 * There is no cast because the lookup already returns View. Callers must cast title themselves
 * before they can use widget-specific methods.
 */
public val Activity.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val View.title: View
  get() = syntheticFindRequiredView(R.id.title)

/**
 * The cast to TextView still accepts subclasses such as Button or AppCompatTextView. A layout that
 * turns tv_repair into a widget that is not a TextView fails only at the first read, not at
 * compile time.
 */
public val Activity.tv_repair: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_repair) as TextView

public val Dialog.tv_repair: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_repair) as TextView

public val Fragment.tv_repair: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_repair) as TextView

public val View.tv_repair: TextView
  get() = syntheticFindRequiredView(R.id.tv_repair) as TextView

public val Activity.tv_supplier: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier) as TextView

public val Dialog.tv_supplier: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier) as TextView

public val Fragment.tv_supplier: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_supplier) as TextView

/**
 * Every View getter here also appears with the same signature in the view subpackage. Importing
 * both packages with wildcards makes these calls on a View ambiguous.
 */
public val View.tv_supplier: TextView
  get() = syntheticFindRequiredView(R.id.tv_supplier) as TextView
