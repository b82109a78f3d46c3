/*
 * Exposes the eight text views, the RecyclerView and the toolbar of a part-detail layout as typed
 * extension properties. Each id gets four getters. The View form passes the receiver itself to
 * syntheticFindRequiredView, while the Activity, Dialog and Fragment forms pass their receiver to
 * SyntheticViewCache.findRequiredView. None of them has a backing field, so every read repeats the
 * lookup, and code that touches a view often may keep it in a local.
 */
package kotlinx.android.synthetic.main.select_part_detail

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The View form hands its receiver to syntheticFindRequiredView as the view to search from, so
 * call it on a view from this layout's hierarchy.
 */
public val View.car_part_OE: TextView
  get() = syntheticFindRequiredView(this, R.id.car_part_OE)

/**
 * Activity, Dialog and Fragment receivers are passed to SyntheticViewCache whole rather than as
 * views, so resolving the id against their content is left to that object.
 */
public val Activity.car_part_OE: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_OE)

public val Dialog.car_part_OE: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_OE)

public val Fragment.car_part_OE: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_OE)

public val View.car_part_biaozhun_name: TextView
  get() = syntheticFindRequiredView(this, R.id.car_part_biaozhun_name)

public val Activity.car_part_biaozhun_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_biaozhun_name)

public val Dialog.car_part_biaozhun_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_biaozhun_name)

public val Fragment.car_part_biaozhun_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_biaozhun_name)

/**
 * car_part_name is a different id from car_part_biaozhun_name and car_part_optional_name; these
 * getters differ only in the R.id constant they pass.
 */
public val View.car_part_name: TextView
  get() = syntheticFindRequiredView(this, R.id.car_part_name)

public val Activity.car_part_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_name)

public val Dialog.car_part_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_name)

public val Fragment.car_part_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_name)

public val View.car_part_optional_name: TextView
  get() = syntheticFindRequiredView(this, R.id.car_part_optional_name)

public val Activity.car_part_optional_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_optional_name)

public val Dialog.car_part_optional_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_optional_name)

public val Fragment.car_part_optional_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_optional_name)

public val View.car_part_price: TextView
  get() = syntheticFindRequiredView(this, R.id.car_part_price)

public val Activity.car_part_price: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_price)

public val Dialog.car_part_price: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_price)

public val Fragment.car_part_price: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_part_price)

/**
 * Because the property is typed as RecyclerView, callers can assign its adapter and layout manager
 * without a cast; the same lookup that yields TextView elsewhere takes this type from the
 * declaration.
 */
public val View.select_part_detail_recy: RecyclerView
  get() = syntheticFindRequiredView(this, R.id.select_part_detail_recy)

public val Activity.select_part_detail_recy: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.select_part_detail_recy)

public val Dialog.select_part_detail_recy: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.select_part_detail_recy)

public val Fragment.select_part_detail_recy: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.select_part_detail_recy)

/**
 * This getter shares both its name and R.id.toolbar with the getters in layout_toolbar, so
 * star-importing both packages for the same receiver makes toolbar ambiguous; import it from only
 * one.
 */
public val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(this, R.id.toolbar)

public val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

/**
 * The tv_car_ ids are separate resources from the car_part_ ids with matching suffixes, so
 * tv_car_price and car_part_price resolve to two different views.
 */
public val View.tv_car_biaozhun_name: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_car_biaozhun_name)

public val Activity.tv_car_biaozhun_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_biaozhun_name)

public val Dialog.tv_car_biaozhun_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_biaozhun_name)

public val Fragment.tv_car_biaozhun_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_biaozhun_name)

public val View.tv_car_optional_name: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_car_optional_name)

public val Activity.tv_car_optional_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_optional_name)

public val Dialog.tv_car_optional_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_optional_name)

public val Fragment.tv_car_optional_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_optional_name)

public val View.tv_car_price: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_car_price)

public val Activity.tv_car_price: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_price)

public val Dialog.tv_car_price: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_price)

/**
 * Like the Activity and Dialog forms above it, the Fragment form reaches tv_car_price through
 * SyntheticViewCache and never searches a view itself.
 */
public val Fragment.tv_car_price: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_price)
