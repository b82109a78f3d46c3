/*
 * Gives four receivers (View, Activity, Dialog and Fragment) typed read-only properties for each
 * view id of one layout. View getters call syntheticFindRequiredView on the view itself, while the
 * other three pass the receiver and the id to SyntheticViewCache.findRequiredView. Every getter
 * runs the lookup again on each read and keeps no field of its own. Each result is cast with as,
 * so a null result or a view of another class throws instead of giving null. Each id appears four
 * times, once per receiver, always with the same cast type.
 */
package kotlinx.android.synthetic.main.activity_car_detail

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Reads on a View receiver go straight to syntheticFindRequiredView, with no SyntheticViewCache
 * call involved.
 */
val View.car_detail_baoyang: LinearLayout
  get() = syntheticFindRequiredView(R.id.car_detail_baoyang) as LinearLayout

/**
 * Activity, Dialog and Fragment getters pass the receiver object itself to SyntheticViewCache
 * together with the id, so one helper serves all three host kinds.
 */
val Activity.car_detail_baoyang: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_baoyang) as LinearLayout

val Dialog.car_detail_baoyang: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_baoyang) as LinearLayout

val Fragment.car_detail_baoyang: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_baoyang) as LinearLayout

val View.car_detail_buy: LinearLayout
  get() = syntheticFindRequiredView(R.id.car_detail_buy) as LinearLayout

val Activity.car_detail_buy: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_buy) as LinearLayout

val Dialog.car_detail_buy: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_buy) as LinearLayout

val Fragment.car_detail_buy: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_buy) as LinearLayout

val View.car_detail_configuration: LinearLayout
  get() = syntheticFindRequiredView(R.id.car_detail_configuration) as LinearLayout

val Activity.car_detail_configuration: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_configuration) as LinearLayout

val Dialog.car_detail_configuration: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_configuration) as LinearLayout

val Fragment.car_detail_configuration: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_configuration) as LinearLayout

/**
 * car_detail_copy is cast to RelativeLayout, unlike the LinearLayout rows above. Changing the view
 * class for this id in the layout means changing all four getters, or reads throw at the cast.
 */
val View.car_detail_copy: RelativeLayout
  get() = syntheticFindRequiredView(R.id.car_detail_copy) as RelativeLayout

val Activity.car_detail_copy: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_copy) as RelativeLayout

val Dialog.car_detail_copy: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_copy) as RelativeLayout

val Fragment.car_detail_copy: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_copy) as RelativeLayout

/**
 * All four car_detail_num getters must agree on TextView. A mismatch between receivers would only
 * show up as a cast failure at run time, not at compile time.
 */
val View.car_detail_num: TextView
  get() = syntheticFindRequiredView(R.id.car_detail_num) as TextView

val Activity.car_detail_num: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_num) as TextView

val Dialog.car_detail_num: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_num) as TextView

val Fragment.car_detail_num: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_num) as TextView

val View.car_detail_type: TextView
  get() = syntheticFindRequiredView(R.id.car_detail_type) as TextView

val Activity.car_detail_type: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_type) as TextView

val Dialog.car_detail_type: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_type) as TextView

val Fragment.car_detail_type: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_type) as TextView

val View.car_detail_vin: TextView
  get() = syntheticFindRequiredView(R.id.car_detail_vin) as TextView

val Activity.car_detail_vin: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_vin) as TextView

val Dialog.car_detail_vin: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_vin) as TextView

val Fragment.car_detail_vin: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_vin) as TextView

/**
 * car_detail_vin_copy is an ImageView, a different class from car_detail_copy's RelativeLayout
 * despite the similar name.
 */
val View.car_detail_vin_copy: ImageView
  get() = syntheticFindRequiredView(R.id.car_detail_vin_copy) as ImageView

val Activity.car_detail_vin_copy: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_vin_copy) as ImageView

val Dialog.car_detail_vin_copy: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_vin_copy) as ImageView

val Fragment.car_detail_vin_copy: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.car_detail_vin_copy) as ImageView

/**
 * home_rela_new lacks the car_detail prefix but is still one of this layout's ids here. It is cast
 * to LinearLayout like the first rows.
 */
val View.home_rela_new: LinearLayout
  get() = syntheticFindRequiredView(R.id.home_rela_new) as LinearLayout

val Activity.home_rela_new: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.home_rela_new) as LinearLayout

val Dialog.home_rela_new: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.home_rela_new) as LinearLayout

val Fragment.home_rela_new: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.home_rela_new) as LinearLayout

/**
 * tab, toolbar and viewpager use short names that are also declared in other layouts' packages,
 * such as toolbar for activity_business_scope. Importing two such packages into one file makes the
 * property name ambiguous on View.
 */
val View.tab: TabLayout
  get() = syntheticFindRequiredView(R.id.tab) as TabLayout

val Activity.tab: TabLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tab) as TabLayout

val Dialog.tab: TabLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tab) as TabLayout

val Fragment.tab: TabLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.tab) as TabLayout

/**
 * Unlike the business-scope file, which defines toolbar only on View, this file also defines it
 * for Activity, Dialog and Fragment.
 */
val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * The cast targets androidx.viewpager.widget.ViewPager, so a view of any other class under this id
 * fails the cast.
 */
val View.viewpager: ViewPager
  get() = syntheticFindRequiredView(R.id.viewpager) as ViewPager

val Activity.viewpager: ViewPager
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as ViewPager

val Dialog.viewpager: ViewPager
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as ViewPager

/**
 * Every read repeats the lookup, so code that reads this often, for example in a loop, can keep
 * the result in a local.
 */
val Fragment.viewpager: ViewPager
  get() = SyntheticViewCache.findRequiredView(this, R.id.viewpager) as ViewPager
