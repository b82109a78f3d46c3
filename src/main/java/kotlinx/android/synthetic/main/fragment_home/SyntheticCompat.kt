/*
 * Maps each widget id to typed extension properties on four receivers: View, Activity, Dialog and
 * Fragment. The View getters call syntheticFindRequiredView on the receiver, while the other three
 * pass the receiver object and id to SyntheticViewCache.findRequiredView. Across all four
 * receivers, the id and the cast for a given name match. Every property is a computed getter with
 * no backing field, so each access repeats the lookup and cast. Callers that read one view many
 * times can keep it in a local variable.
 */
package kotlinx.android.synthetic.main.fragment_home

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

import mrxxy.github.ratioimageview.RatioImageView

/**
 * This View getter applies when the receiver is statically a View, such as inside a View extension
 * or apply block. The `as ImageView` cast throws ClassCastException if the id holds an unrelated
 * widget class.
 */
public val View.draw_bottom: ImageView
  get() = syntheticFindRequiredView(R.id.draw_bottom) as ImageView

/**
 * The Activity, Dialog and Fragment variants pass the receiver object itself, not a root view, so
 * how the view is located for each receiver kind is decided inside
 * SyntheticViewCache.findRequiredView.
 */
public val Activity.draw_bottom: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.draw_bottom) as ImageView

public val Dialog.draw_bottom: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.draw_bottom) as ImageView

/**
 * For example, fragment.draw_bottom calls SyntheticViewCache.findRequiredView(fragment,
 * R.id.draw_bottom) and casts the returned View to ImageView.
 */
public val Fragment.draw_bottom: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.draw_bottom) as ImageView

public val View.draw_head: ImageView
  get() = syntheticFindRequiredView(R.id.draw_head) as ImageView

public val Activity.draw_head: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.draw_head) as ImageView

public val Dialog.draw_head: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.draw_head) as ImageView

public val Fragment.draw_head: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.draw_head) as ImageView

/**
 * The type is AppCompatImageButton, so a plain ImageButton under this id fails the cast even
 * though AppCompatImageButton extends ImageButton.
 */
public val View.icon_message: AppCompatImageButton
  get() = syntheticFindRequiredView(R.id.icon_message) as AppCompatImageButton

public val Activity.icon_message: AppCompatImageButton
  get() = SyntheticViewCache.findRequiredView(this, R.id.icon_message) as AppCompatImageButton

public val Dialog.icon_message: AppCompatImageButton
  get() = SyntheticViewCache.findRequiredView(this, R.id.icon_message) as AppCompatImageButton

public val Fragment.icon_message: AppCompatImageButton
  get() = SyntheticViewCache.findRequiredView(this, R.id.icon_message) as AppCompatImageButton

/**
 * RatioImageView comes from the imported mrxxy.github.ratioimageview package, and the inflated
 * view must be that class or a subclass of it.
 */
public val View.img_logo: RatioImageView
  get() = syntheticFindRequiredView(R.id.img_logo) as RatioImageView

public val Activity.img_logo: RatioImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.img_logo) as RatioImageView

public val Dialog.img_logo: RatioImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.img_logo) as RatioImageView

public val Fragment.img_logo: RatioImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.img_logo) as RatioImageView

/**
 * There is no cast here because the declared type is View. Any widget with this id is accepted,
 * and these getters cannot fail on type.
 */
public val View.line: View
  get() = syntheticFindRequiredView(R.id.line)

public val Activity.line: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.line)

public val Dialog.line: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.line)

public val Fragment.line: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.line)

/**
 * If this widget's class changes in the layout, the type must change in all four getters together,
 * or their casts throw at runtime.
 */
public val View.ll_content: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.ll_content) as ConstraintLayout

public val Activity.ll_content: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_content) as ConstraintLayout

public val Dialog.ll_content: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_content) as ConstraintLayout

public val Fragment.ll_content: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_content) as ConstraintLayout

public val View.ll_logo_inter: LinearLayout
  get() = syntheticFindRequiredView(R.id.ll_logo_inter) as LinearLayout

public val Activity.ll_logo_inter: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_logo_inter) as LinearLayout

public val Dialog.ll_logo_inter: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_logo_inter) as LinearLayout

public val Fragment.ll_logo_inter: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_logo_inter) as LinearLayout

/**
 * Each name is declared once per receiver, and Kotlin picks the getter from the static type of the
 * receiver. A call on a Fragment therefore never reaches the View getter, and the reverse holds
 * too.
 */
public val View.recycle: RecyclerView
  get() = syntheticFindRequiredView(R.id.recycle) as RecyclerView

public val Activity.recycle: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycle) as RecyclerView

public val Dialog.recycle: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycle) as RecyclerView

public val Fragment.recycle: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycle) as RecyclerView

public val View.spacebg: Space
  get() = syntheticFindRequiredView(R.id.spacebg) as Space

public val Activity.spacebg: Space
  get() = SyntheticViewCache.findRequiredView(this, R.id.spacebg) as Space

public val Dialog.spacebg: Space
  get() = SyntheticViewCache.findRequiredView(this, R.id.spacebg) as Space

public val Fragment.spacebg: Space
  get() = SyntheticViewCache.findRequiredView(this, R.id.spacebg) as Space

/**
 * For example, dialog.swipe resolves through SyntheticViewCache with the dialog as the first
 * argument, then casts the result to SwipeRefreshLayout.
 */
public val View.swipe: SwipeRefreshLayout
  get() = syntheticFindRequiredView(R.id.swipe) as SwipeRefreshLayout

public val Activity.swipe: SwipeRefreshLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout

public val Dialog.swipe: SwipeRefreshLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout

public val Fragment.swipe: SwipeRefreshLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.swipe) as SwipeRefreshLayout

public val View.textView2: TextView
  get() = syntheticFindRequiredView(R.id.textView2) as TextView

public val Activity.textView2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.textView2) as TextView

public val Dialog.textView2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.textView2) as TextView

public val Fragment.textView2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.textView2) as TextView

/**
 * This Toolbar is the androidx.appcompat class, not android.widget.Toolbar, and a framework
 * Toolbar in the layout would fail this cast.
 */
public val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val View.tv_logo_inter_text: TextView
  get() = syntheticFindRequiredView(R.id.tv_logo_inter_text) as TextView

public val Activity.tv_logo_inter_text: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logo_inter_text) as TextView

public val Dialog.tv_logo_inter_text: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logo_inter_text) as TextView

/**
 * The ids run in alphabetical order. Adding a widget means adding four getters in the same
 * pattern, so that every receiver type can reach it.
 */
public val Fragment.tv_logo_inter_text: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_logo_inter_text) as TextView
