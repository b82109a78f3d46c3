/*
 * Exposes six resource ids as read-only extension properties, with four getters per id so the same
 * name works on a View, Activity, Dialog or Fragment receiver. A View getter calls
 * syntheticFindRequiredView on the view itself. The Activity, Dialog and Fragment getters pass the
 * receiver and the id to SyntheticViewCache.findRequiredView. No getter has a backing field, so
 * every read repeats the lookup; code that touches one view many times can keep it in a local.
 */
@file:JvmName("SyntheticCompatKt")

package kotlinx.android.synthetic.main.activity_union_supplier

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Kotlin picks the getter by the receiver's static type. Inside an Activity, an unqualified
 * cl_brand resolves to the Activity getter; inside a View subclass, it resolves to this one.
 */
public val View.cl_brand: ConstraintLayout
  get() = this.syntheticFindRequiredView(R.id.cl_brand)

/**
 * The declared ConstraintLayout type is what this getter promises, so it must agree with the
 * widget that carries R.id.cl_brand.
 */
public val Activity.cl_brand: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_brand)

public val Dialog.cl_brand: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_brand)

public val Fragment.cl_brand: ConstraintLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.cl_brand)

/**
 * The property type is non-null, so callers read iv_brands_icon with no null check and the lookup
 * must yield an ImageView on every read.
 */
public val View.iv_brands_icon: ImageView
  get() = this.syntheticFindRequiredView(R.id.iv_brands_icon)

public val Activity.iv_brands_icon: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_brands_icon)

public val Dialog.iv_brands_icon: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_brands_icon)

public val Fragment.iv_brands_icon: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_brands_icon)

public val View.rv_supplier: RecyclerView
  get() = this.syntheticFindRequiredView(R.id.rv_supplier)

public val Activity.rv_supplier: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_supplier)

public val Dialog.rv_supplier: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_supplier)

public val Fragment.rv_supplier: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_supplier)

/**
 * This is typed as plain View rather than a widget class, so callers get only View members and
 * must cast to reach anything more specific.
 */
public val View.title: View
  get() = this.syntheticFindRequiredView(R.id.title)

public val Activity.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View
  get() = SyntheticViewCache.findRequiredView(this, R.id.title)

/**
 * tv_brand and tv_brand_name are separate ids, each with its own four getters.
 */
public val View.tv_brand: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_brand)

public val Activity.tv_brand: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand)

public val Dialog.tv_brand: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand)

public val Fragment.tv_brand: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand)

public val View.tv_brand_name: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_brand_name)

public val Activity.tv_brand_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand_name)

public val Dialog.tv_brand_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand_name)

public val Fragment.tv_brand_name: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand_name)
