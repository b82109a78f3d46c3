/*
 * Maps each view of one layout to a typed, read-only extension property on View, Fragment,
 * Activity and Dialog, keyed by its R.id value and cast to its widget class. View receivers
 * resolve the id through syntheticFindRequiredView on the view itself, while the other three pass
 * themselves and the id to SyntheticViewCache.findRequiredView. Every property is inline with only
 * a getter, so each read repeats the lookup and cast at the call site; the property keeps no
 * field, and any reuse of a found view depends on the lookup.
 */
package kotlinx.android.synthetic.main.activity_privacy_policy

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The cast throws ClassCastException if the view found under R.id.cons is of another class, so
 * changing a widget's class in the layout means changing the declared type here and in each
 * receiver set below.
 */
public inline val View.cons: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cons) as ConstraintLayout

public inline val View.cons2: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cons2) as ConstraintLayout

public inline val View.image: ImageView
  get() = syntheticFindRequiredView(R.id.image) as ImageView

public inline val View.text1: TextView
  get() = syntheticFindRequiredView(R.id.text1) as TextView

public inline val View.text2: TextView
  get() = syntheticFindRequiredView(R.id.text2) as TextView

public inline val View.text3: TextView
  get() = syntheticFindRequiredView(R.id.text3) as TextView

/**
 * Declared as ScrollView rather than View, so callers reach scrolling members directly, but
 * swapping the layout to another container class breaks this cast.
 */
public inline val View.scrollView: ScrollView
  get() = syntheticFindRequiredView(R.id.scrollView) as ScrollView

/**
 * btnOk and btnNot are typed TextView, so a Button or other subclass still passes the cast, while
 * callers see only TextView members.
 */
public inline val View.btnOk: TextView
  get() = syntheticFindRequiredView(R.id.btnOk) as TextView

public inline val View.btnNot: TextView
  get() = syntheticFindRequiredView(R.id.btnNot) as TextView

/**
 * Fragment receivers pass the fragment itself to SyntheticViewCache.findRequiredView instead of a
 * root view, so that call decides which hierarchy is searched.
 */
public inline val Fragment.cons: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cons) as ConstraintLayout

public inline val Fragment.cons2: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cons2) as ConstraintLayout

public inline val Fragment.image: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.image) as ImageView

public inline val Fragment.text1: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text1) as TextView

public inline val Fragment.text2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text2) as TextView

public inline val Fragment.text3: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text3) as TextView

public inline val Fragment.scrollView: ScrollView
  get() = SyntheticViewCache.findRequiredView(this, R.id.scrollView) as ScrollView

public inline val Fragment.btnOk: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btnOk) as TextView

public inline val Fragment.btnNot: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btnNot) as TextView

/**
 * Activity receivers repeat the same pattern, with the activity passed as the first argument.
 */
public inline val Activity.cons: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cons) as ConstraintLayout

public inline val Activity.cons2: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cons2) as ConstraintLayout

public inline val Activity.image: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.image) as ImageView

public inline val Activity.text1: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text1) as TextView

public inline val Activity.text2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text2) as TextView

public inline val Activity.text3: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text3) as TextView

public inline val Activity.scrollView: ScrollView
  get() = SyntheticViewCache.findRequiredView(this, R.id.scrollView) as ScrollView

public inline val Activity.btnOk: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btnOk) as TextView

public inline val Activity.btnNot: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btnNot) as TextView

public inline val Dialog.cons: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cons) as ConstraintLayout

public inline val Dialog.cons2: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cons2) as ConstraintLayout

public inline val Dialog.image: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.image) as ImageView

public inline val Dialog.text1: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text1) as TextView

public inline val Dialog.text2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text2) as TextView

public inline val Dialog.text3: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.text3) as TextView

public inline val Dialog.scrollView: ScrollView
  get() = SyntheticViewCache.findRequiredView(this, R.id.scrollView) as ScrollView

public inline val Dialog.btnOk: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btnOk) as TextView

/**
 * A view added to the layout needs a property in each of the four receiver sets to be reachable
 * from all of them, since the sets share names and only the receiver type picks the lookup.
 */
public inline val Dialog.btnNot: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.btnNot) as TextView
