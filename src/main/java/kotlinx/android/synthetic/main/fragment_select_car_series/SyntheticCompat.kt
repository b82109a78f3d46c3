/*
 * Exposes every view id of one layout as a typed, read-only extension property on View, Activity,
 * Dialog and Fragment, so calling code can write receiver.btn_next instead of looking up an id and
 * casting the result. A View receiver resolves the id by calling syntheticFindRequiredView on
 * itself, while the other three pass themselves to SyntheticViewCache.findRequiredView. Either
 * result is then cast with as to the declared widget type. No state lives here, because the
 * getters have no backing fields, so any reuse of found views is up to those two helpers. Each id
 * gets four blocks of the same shape, and all four name the same widget type.
 */
package kotlinx.android.synthetic.main.fragment_select_car_series

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.SyntheticViewCache
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

/**
 * Because the getter is inline, its body is copied into every call site, so each read of
 * btn_give_up runs the lookup again instead of reading a stored value. The cast is to the non-null
 * TextView type, so it throws if the lookup returns null or a view of another class.
 */
public inline val View.btn_give_up: TextView
    get() = syntheticFindRequiredView(R.id.btn_give_up) as TextView
    
/**
 * For Activity, Dialog and Fragment receivers, the lookup goes through
 * SyntheticViewCache.findRequiredView with the receiver as its argument rather than through a View
 * extension. So the same id read from an activity and from one of its views takes two different
 * paths.
 */
public inline val Activity.btn_give_up: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_give_up) as TextView
    
/**
 * A Dialog receiver follows the same path as the Activity one, with the same id and the same
 * TextView cast. Only the object handed to findRequiredView differs.
 */
public inline val Dialog.btn_give_up: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_give_up) as TextView
    
/**
 * The Fragment form hands the fragment itself to findRequiredView, not a view the fragment holds.
 * So whatever that helper does when the fragment has no view decides what happens here.
 */
public inline val Fragment.btn_give_up: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_give_up) as TextView
    
/**
 * btn_next repeats the btn_give_up pattern with its own id. Both are typed TextView, so callers
 * get TextView members such as setText without casting, but nothing narrower than that.
 */
public inline val View.btn_next: TextView
    get() = syntheticFindRequiredView(R.id.btn_next) as TextView
    
public inline val Activity.btn_next: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_next) as TextView
    
public inline val Dialog.btn_next: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_next) as TextView
    
public inline val Fragment.btn_next: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_next) as TextView
    
/**
 * Flow is the ConstraintLayout helper that lays out the views it references. The cast means the
 * layout must declare flow_car_group as Flow or a subclass of it. Otherwise the first read throws
 * ClassCastException at the caller, not when the layout is inflated.
 */
public inline val View.flow_car_group: Flow
    get() = syntheticFindRequiredView(R.id.flow_car_group) as Flow
    
public inline val Activity.flow_car_group: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_group) as Flow
    
public inline val Dialog.flow_car_group: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_group) as Flow
    
public inline val Fragment.flow_car_group: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_group) as Flow
    
/**
 * flow_car_motor and the other flow_car_ ids follow the same pattern as flow_car_group. Each one
 * is looked up separately, so reading five Flows means five lookups.
 */
public inline val View.flow_car_motor: Flow
    get() = syntheticFindRequiredView(R.id.flow_car_motor) as Flow
    
public inline val Activity.flow_car_motor: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_motor) as Flow
    
public inline val Dialog.flow_car_motor: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_motor) as Flow
    
public inline val Fragment.flow_car_motor: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_motor) as Flow
    
public inline val View.flow_car_series: Flow
    get() = syntheticFindRequiredView(R.id.flow_car_series) as Flow
    
public inline val Activity.flow_car_series: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_series) as Flow
    
public inline val Dialog.flow_car_series: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_series) as Flow
    
public inline val Fragment.flow_car_series: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_series) as Flow
    
/**
 * The capital M in transMission is part of the resource id and must be written exactly so, because
 * R.id field names are case sensitive.
 */
public inline val View.flow_car_transMission: Flow
    get() = syntheticFindRequiredView(R.id.flow_car_transMission) as Flow
    
public inline val Activity.flow_car_transMission: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_transMission) as Flow
    
public inline val Dialog.flow_car_transMission: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_transMission) as Flow
    
public inline val Fragment.flow_car_transMission: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_transMission) as Flow
    
public inline val View.flow_car_year: Flow
    get() = syntheticFindRequiredView(R.id.flow_car_year) as Flow
    
public inline val Activity.flow_car_year: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_year) as Flow
    
public inline val Dialog.flow_car_year: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_year) as Flow
    
public inline val Fragment.flow_car_year: Flow
    get() = SyntheticViewCache.findRequiredView(this, R.id.flow_car_year) as Flow
    
/**
 * A name as plain as toolbar can clash. If another package imported into the same file declares an
 * extension called toolbar on the same receiver type, the call becomes ambiguous, and one of the
 * imports has to be made explicit.
 */
public inline val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
    
public inline val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
    
public inline val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
    
public inline val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar
    
/**
 * tv_car_brand and tv_car_brand_model are separate ids with separate properties. Their shared
 * prefix plays no part in the lookup, since each getter passes only its own R.id value.
 */
public inline val View.tv_car_brand: TextView
    get() = syntheticFindRequiredView(R.id.tv_car_brand) as TextView
    
public inline val Activity.tv_car_brand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand) as TextView
    
public inline val Dialog.tv_car_brand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand) as TextView
    
public inline val Fragment.tv_car_brand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand) as TextView
    
public inline val View.tv_car_brand_model: TextView
    get() = syntheticFindRequiredView(R.id.tv_car_brand_model) as TextView
    
public inline val Activity.tv_car_brand_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand_model) as TextView
    
public inline val Dialog.tv_car_brand_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand_model) as TextView
    
public inline val Fragment.tv_car_brand_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_brand_model) as TextView
    
/**
 * If the widget class behind tv_reset changes in the layout, all four tv_reset getters must be
 * changed together, because the cast type is written out in every one of them.
 */
public inline val View.tv_reset: TextView
    get() = syntheticFindRequiredView(R.id.tv_reset) as TextView
    
public inline val Activity.tv_reset: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_reset) as TextView
    
public inline val Dialog.tv_reset: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_reset) as TextView
    
public inline val Fragment.tv_reset: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_reset) as TextView
    
/**
 * view_next_step is cast to LinearLayout. Since as accepts subclasses, the layout may use any
 * LinearLayout subclass, but the property still exposes only LinearLayout members.
 */
public inline val View.view_next_step: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_next_step) as LinearLayout
    
public inline val Activity.view_next_step: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_next_step) as LinearLayout
    
public inline val Dialog.view_next_step: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_next_step) as LinearLayout
    
public inline val Fragment.view_next_step: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_next_step) as LinearLayout
    
/**
 * The viewgroup_car_ properties return ConstraintLayout. Callers therefore get ViewGroup
 * operations such as addView and removeAllViews, as well as the ConstraintLayout ones, without a
 * further cast.
 */
public inline val View.viewgroup_car_group: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.viewgroup_car_group) as ConstraintLayout
    
public inline val Activity.viewgroup_car_group: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_group) as ConstraintLayout
    
public inline val Dialog.viewgroup_car_group: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_group) as ConstraintLayout
    
public inline val Fragment.viewgroup_car_group: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_group) as ConstraintLayout
    
public inline val View.viewgroup_car_motor: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.viewgroup_car_motor) as ConstraintLayout
    
public inline val Activity.viewgroup_car_motor: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_motor) as ConstraintLayout
    
public inline val Dialog.viewgroup_car_motor: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_motor) as ConstraintLayout
    
public inline val Fragment.viewgroup_car_motor: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_motor) as ConstraintLayout
    
public inline val View.viewgroup_car_series: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.viewgroup_car_series) as ConstraintLayout
    
public inline val Activity.viewgroup_car_series: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_series) as ConstraintLayout
    
public inline val Dialog.viewgroup_car_series: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_series) as ConstraintLayout
    
public inline val Fragment.viewgroup_car_series: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_series) as ConstraintLayout
    
/**
 * Like flow_car_transMission, this id keeps its capital M. A reference spelled with a lowercase m
 * would not compile against R.id.
 */
public inline val View.viewgroup_car_transMission: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.viewgroup_car_transMission) as ConstraintLayout
    
public inline val Activity.viewgroup_car_transMission: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_transMission) as ConstraintLayout
    
public inline val Dialog.viewgroup_car_transMission: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_transMission) as ConstraintLayout
    
public inline val Fragment.viewgroup_car_transMission: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_transMission) as ConstraintLayout
    
public inline val View.viewgroup_car_year: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.viewgroup_car_year) as ConstraintLayout
    
public inline val Activity.viewgroup_car_year: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_year) as ConstraintLayout
    
public inline val Dialog.viewgroup_car_year: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_year) as ConstraintLayout
    
/**
 * This Fragment getter ends the set. Each new view added to the layout needs four blocks like
 * these, one per receiver type, or its id can be reached only through a direct lookup.
 */
public inline val Fragment.viewgroup_car_year: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_car_year) as ConstraintLayout
