/*
 * Maps each widget of the car number lookup layout to four extension properties of the same name,
 * one for each receiver type: View, Activity, Dialog and androidx Fragment. The View form calls
 * syntheticFindRequiredView on the view itself. The other three pass the receiver and the R.id to
 * SyntheticViewCache.findRequiredView, so all host lookups go through that one entry point. The
 * four forms of one name differ only in their receiver and in which helper they call, and each
 * getter runs again on every read.
 */
package kotlinx.android.synthetic.main.activity_car_num_find

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Kotlin picks the form by the static receiver type, so in an Activity a bare btn_next resolves to
 * Activity.btn_next, and inside a View subclass it resolves to View.btn_next.
 */
public val View.btn_next: Button
  get() = this.syntheticFindRequiredView(R.id.btn_next)

/**
 * The activity must already have its layout set through setContentView, because until then its
 * window holds none of these ids.
 */
public val Activity.btn_next: Button
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_next)

/**
 * As with an activity, the dialog's content must include this layout before the property is read.
 */
public val Dialog.btn_next: Button
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_next)

/**
 * A Fragment has views only between onCreateView and onDestroyView, so read these properties
 * within that window, for example from onViewCreated.
 */
public val Fragment.btn_next: Button
  get() = SyntheticViewCache.findRequiredView(this, R.id.btn_next)

public val View.carnum_text: TextView
  get() = this.syntheticFindRequiredView(R.id.carnum_text)

public val Activity.carnum_text: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.carnum_text)

public val Dialog.carnum_text: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.carnum_text)

public val Fragment.carnum_text: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.carnum_text)

/**
 * The declared type EditText is what callers get for text access, so keep it in step with the
 * widget class used in the layout.
 */
public val View.et_car_code: EditText
  get() = this.syntheticFindRequiredView(R.id.et_car_code)

public val Activity.et_car_code: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_car_code)

public val Dialog.et_car_code: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_car_code)

/**
 * The receiver is androidx.fragment.app.Fragment, not the framework android.app.Fragment, so
 * framework fragments do not get these getters.
 */
public val Fragment.et_car_code: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_car_code)

public val View.et_vin_code: EditText
  get() = this.syntheticFindRequiredView(R.id.et_vin_code)

public val Activity.et_vin_code: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_vin_code)

public val Dialog.et_vin_code: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_vin_code)

public val Fragment.et_vin_code: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.et_vin_code)

public val View.iv_camera_scan: ImageView
  get() = this.syntheticFindRequiredView(R.id.iv_camera_scan)

/**
 * Activity here is android.app.Activity, so every subclass, AppCompatActivity included, gets these
 * properties.
 */
public val Activity.iv_camera_scan: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_camera_scan)

public val Dialog.iv_camera_scan: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_camera_scan)

public val Fragment.iv_camera_scan: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_camera_scan)

public val View.iv_camera_scan_vin: ImageView
  get() = this.syntheticFindRequiredView(R.id.iv_camera_scan_vin)

public val Activity.iv_camera_scan_vin: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_camera_scan_vin)

public val Dialog.iv_camera_scan_vin: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_camera_scan_vin)

public val Fragment.iv_camera_scan_vin: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.iv_camera_scan_vin)

public val View.ll_match_records: LinearLayout
  get() = this.syntheticFindRequiredView(R.id.ll_match_records)

public val Activity.ll_match_records: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_match_records)

public val Dialog.ll_match_records: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_match_records)

public val Fragment.ll_match_records: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.ll_match_records)

public val View.relativeSearch_car: RelativeLayout
  get() = this.syntheticFindRequiredView(R.id.relativeSearch_car)

public val Activity.relativeSearch_car: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.relativeSearch_car)

public val Dialog.relativeSearch_car: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.relativeSearch_car)

public val Fragment.relativeSearch_car: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.relativeSearch_car)

public val View.relativeSearch_type: RelativeLayout
  get() = this.syntheticFindRequiredView(R.id.relativeSearch_type)

public val Activity.relativeSearch_type: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.relativeSearch_type)

public val Dialog.relativeSearch_type: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.relativeSearch_type)

public val Fragment.relativeSearch_type: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.relativeSearch_type)

public val View.relativeSearch_vin: RelativeLayout
  get() = this.syntheticFindRequiredView(R.id.relativeSearch_vin)

public val Activity.relativeSearch_vin: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.relativeSearch_vin)

public val Dialog.relativeSearch_vin: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.relativeSearch_vin)

public val Fragment.relativeSearch_vin: RelativeLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.relativeSearch_vin)

/**
 * The declared type is the androidx RecyclerView, so the layout must use
 * androidx.recyclerview.widget.RecyclerView for the result to match.
 */
public val View.rv_match_records: RecyclerView
  get() = this.syntheticFindRequiredView(R.id.rv_match_records)

public val Activity.rv_match_records: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_match_records)

public val Dialog.rv_match_records: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_match_records)

public val Fragment.rv_match_records: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.rv_match_records)

/**
 * This has the same name and the same R.id as View.toolbar in the car detail view package. A file
 * that imports both packages must choose one by explicit import or alias.
 */
public val View.toolbar: Toolbar
  get() = this.syntheticFindRequiredView(R.id.toolbar)

public val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val View.tv_car_match_result: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_car_match_result)

public val Activity.tv_car_match_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_match_result)

public val Dialog.tv_car_match_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_match_result)

public val Fragment.tv_car_match_result: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_match_result)

public val View.tv_car_model: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_car_model)

public val Activity.tv_car_model: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model)

public val Dialog.tv_car_model: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model)

/**
 * Because every read repeats the lookup, code that touches a widget many times, such as in a loop
 * or during list binding, can read it once into a local.
 */
public val Fragment.tv_car_model: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model)
