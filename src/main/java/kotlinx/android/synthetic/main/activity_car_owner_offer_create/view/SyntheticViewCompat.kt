/*
 * Gives any View typed access to the child views of the car-owner offer creation layout through
 * read-only extension properties. Each getter hands its R.id constant to syntheticFindRequiredView
 * and returns the match as the declared type. The types are TextView, EditText, ImageView,
 * LinearLayout, ConstraintLayout, RecyclerView, the appcompat Toolbar or the project's
 * ObservableScrollView. Nothing is cached, so every read does a new lookup from the receiver, and
 * the reads need no order.
 */
package kotlinx.android.synthetic.main.activity_car_owner_offer_create.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.view.ObservableScrollView

/**
 * Although the name starts with btn_, the declared type is TextView, so callers see only TextView
 * members here.
 */
public val View.btn_preview: TextView
    get() = this.syntheticFindRequiredView(R.id.btn_preview)

public val View.btn_save_draft: TextView
    get() = this.syntheticFindRequiredView(R.id.btn_save_draft)

public val View.cl_bottom_btn: ConstraintLayout
    get() = this.syntheticFindRequiredView(R.id.cl_bottom_btn)

/**
 * The et_ prefix goes with a TextView type here, as it does for et_baojiaRate, et_num, et_opt,
 * et_singlePrice and et_time_fee. An EditText at this id still fits, since EditText extends
 * TextView, but callers then lose the EditText-specific API unless they cast.
 */
public val View.et_baojia: TextView
    get() = this.syntheticFindRequiredView(R.id.et_baojia)

public val View.et_baojiaRate: TextView
    get() = this.syntheticFindRequiredView(R.id.et_baojiaRate)

/**
 * This is one of the few entries typed as EditText, together with et_engine_no, et_enter_miles and
 * et_focus, so editing calls such as setSelection are available on it directly.
 */
public val View.et_car_no: EditText
    get() = this.syntheticFindRequiredView(R.id.et_car_no)

public val View.et_engine_no: EditText
    get() = this.syntheticFindRequiredView(R.id.et_engine_no)

public val View.et_enter_miles: EditText
    get() = this.syntheticFindRequiredView(R.id.et_enter_miles)

public val View.et_focus: EditText
    get() = this.syntheticFindRequiredView(R.id.et_focus)

public val View.et_num: TextView
    get() = this.syntheticFindRequiredView(R.id.et_num)

public val View.et_opt: TextView
    get() = this.syntheticFindRequiredView(R.id.et_opt)

public val View.et_singlePrice: TextView
    get() = this.syntheticFindRequiredView(R.id.et_singlePrice)

public val View.et_time_fee: TextView
    get() = this.syntheticFindRequiredView(R.id.et_time_fee)

public val View.icon_add_part: ImageView
    get() = this.syntheticFindRequiredView(R.id.icon_add_part)

public val View.icon_car_no: ImageView
    get() = this.syntheticFindRequiredView(R.id.icon_car_no)

public val View.icon_look_all: ImageView
    get() = this.syntheticFindRequiredView(R.id.icon_look_all)

public val View.icon_maintain_project: ImageView
    get() = this.syntheticFindRequiredView(R.id.icon_maintain_project)

public val View.icon_refresh: ImageView
    get() = this.syntheticFindRequiredView(R.id.icon_refresh)

public val View.icon_set_rate: ImageView
    get() = this.syntheticFindRequiredView(R.id.icon_set_rate)

public val View.ll_bottom_all: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.ll_bottom_all)

public val View.ll_top_root: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.ll_top_root)

public val View.rv_maintain_project: RecyclerView
    get() = this.syntheticFindRequiredView(R.id.rv_maintain_project)

public val View.rv_part: RecyclerView
    get() = this.syntheticFindRequiredView(R.id.rv_part)

/**
 * The type is the project's own ObservableScrollView from com.cyradex.autoparts.view, so the view
 * at scTitle must be that class or a subclass of it.
 */
public val View.scTitle: ObservableScrollView
    get() = this.syntheticFindRequiredView(R.id.scTitle)

/**
 * This has the same name as View.toolbar in activity_car_num_find.view. Importing both packages
 * with wildcards makes toolbar ambiguous, so bring in only the one that matches the inflated
 * layout.
 */
public val View.toolbar: Toolbar
    get() = this.syntheticFindRequiredView(R.id.toolbar)

public val View.tv_add_part: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_add_part)

public val View.tv_all_price: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_all_price)

public val View.tv_car_brand: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_car_brand)

public val View.tv_car_vin: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_car_vin)

public val View.tv_left_title: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_left_title)

public val View.tv_look_all: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_look_all)

public val View.tv_maintain_project: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_maintain_project)

public val View.tv_refresh: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_refresh)

public val View.tv_set_rate: TextView
    get() = this.syntheticFindRequiredView(R.id.tv_set_rate)

public val View.view_add_part: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.view_add_part)

/**
 * The entries are kept in alphabetical order. When adding an id, follow the same getter form and
 * choose the narrowest widget type the layout guarantees.
 */
public val View.view_maintain_project: LinearLayout
    get() = this.syntheticFindRequiredView(R.id.view_maintain_project)
