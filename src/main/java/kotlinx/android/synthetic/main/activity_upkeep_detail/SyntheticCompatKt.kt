/*
 * Gives each of eleven resource ids a read-only extension property on View, Activity, Dialog and
 * Fragment, so one name resolves against whichever of these the calling code holds. View getters
 * call syntheticFindRequiredView on the view. Activity, Dialog and Fragment getters pass the
 * receiver and the id to SyntheticViewCache.findRequiredView. The getters have no backing field,
 * so each read repeats the lookup. This file shares its JVM class name with the
 * activity_union_supplier file, and only the differing packages keep the two classes apart.
 */
@file:JvmName("SyntheticCompatKt")

package kotlinx.android.synthetic.main.activity_upkeep_detail

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * check resolves to an ImageView; changing the widget class behind R.id.check means changing this
 * type in all four getters.
 */
public val View.check: ImageView
  get() = this.syntheticFindRequiredView(R.id.check)

public val Activity.check: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.check)

public val Dialog.check: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.check)

public val Fragment.check: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.check)

/**
 * recycler is a RecyclerView in every variant, so adapter and layout manager calls need no cast.
 */
public val View.recycler: RecyclerView
  get() = this.syntheticFindRequiredView(R.id.recycler)

public val Activity.recycler: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler)

public val Dialog.recycler: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler)

public val Fragment.recycler: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycler)

/**
 * This Toolbar is the androidx.appcompat class, not android.widget.Toolbar, so code that expects
 * the framework class will not accept this value.
 */
public val View.toolbar: Toolbar
  get() = this.syntheticFindRequiredView(R.id.toolbar)

public val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

/**
 * From here on every getter returns a non-null TextView, so callers can set text directly without
 * a null check.
 */
public val View.tv_can_model: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_can_model)

public val Activity.tv_can_model: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_can_model)

public val Dialog.tv_can_model: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_can_model)

public val Fragment.tv_can_model: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_can_model)

public val View.tv_distance: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_distance)

public val Activity.tv_distance: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_distance)

public val Dialog.tv_distance: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_distance)

public val Fragment.tv_distance: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_distance)

/**
 * tv_isshow and tv_isshow2 are distinct ids with distinct getters, so reading one never returns
 * the view of the other.
 */
public val View.tv_isshow: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_isshow)

public val Activity.tv_isshow: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow)

public val Dialog.tv_isshow: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow)

public val Fragment.tv_isshow: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow)

public val View.tv_isshow2: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_isshow2)

public val Activity.tv_isshow2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow2)

public val Dialog.tv_isshow2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow2)

public val Fragment.tv_isshow2: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow2)

public val View.tv_par_config: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_par_config)

public val Activity.tv_par_config: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_par_config)

public val Dialog.tv_par_config: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_par_config)

public val Fragment.tv_par_config: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_par_config)

/**
 * A Fragment caller resolves tv_print_quotation through the Fragment getter, not the View one,
 * unless it names a View receiver explicitly.
 */
public val View.tv_print_quotation: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_print_quotation)

public val Activity.tv_print_quotation: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_print_quotation)

public val Dialog.tv_print_quotation: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_print_quotation)

public val Fragment.tv_print_quotation: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_print_quotation)

/**
 * tv_time is a plain TextView lookup; nothing here formats or sets its content.
 */
public val View.tv_time: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_time)

public val Activity.tv_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_time)

public val Dialog.tv_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_time)

public val Fragment.tv_time: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_time)

/**
 * Any id added after tv_vin needs all four receiver variants to stay usable from every kind of
 * caller.
 */
public val View.tv_vin: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_vin)

public val Activity.tv_vin: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vin)

public val Dialog.tv_vin: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vin)

public val Fragment.tv_vin: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vin)
