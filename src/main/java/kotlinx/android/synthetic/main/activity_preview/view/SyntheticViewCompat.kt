/*
 * Exposes the views of the preview layout as read-only extension properties on View, one per
 * resource id. Each getter passes its receiver and an id from the app's R class to
 * syntheticFindRequiredView, so the search always starts from whichever view the property is read
 * on. The properties keep no state and depend on no call order.
 */
package kotlinx.android.synthetic.main.activity_preview.view

import android.view.View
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
 * Extension properties cannot have backing fields, so this getter and every other one here runs
 * the lookup again on each read; nothing is cached between reads.
 */
public val View.preview_view1: View

get() = syntheticFindRequiredView(this, R.id.preview_view1)

/**
 * The declared type is the project's ObservableScrollView, so callers get that subclass's members
 * without casting; if the layout's element type changes, this declaration must change with it.
 */
public val View.left_rl_content: ObservableScrollView

get() = syntheticFindRequiredView(this, R.id.left_rl_content)

public val View.preview_top_lin: LinearLayout

get() = syntheticFindRequiredView(this, R.id.preview_top_lin)

public val View.preview_materials_lin: LinearLayout

get() = syntheticFindRequiredView(this, R.id.preview_materials_lin)

public val View.preview_name: TextView

get() = syntheticFindRequiredView(this, R.id.preview_name)

public val View.preview_content: LinearLayout

get() = syntheticFindRequiredView(this, R.id.preview_content)

/**
 * The import makes this the androidx appcompat Toolbar, not android.widget.Toolbar, so only the
 * appcompat class's API is visible through this property.
 */
public val View.toolbar: Toolbar

get() = syntheticFindRequiredView(this, R.id.toolbar)

public val View.preview_service_lin: LinearLayout

get() = syntheticFindRequiredView(this, R.id.preview_service_lin)

public val View.preview_materials_title: LinearLayout

get() = syntheticFindRequiredView(this, R.id.preview_materials_title)

public val View.view_detail_address: LinearLayout

get() = syntheticFindRequiredView(this, R.id.view_detail_address)

/**
 * Because each read is a fresh lookup, code that sets an adapter and layout manager should read
 * this property once into a local rather than repeating it.
 */
public val View.left_materials_recy: RecyclerView

get() = syntheticFindRequiredView(this, R.id.left_materials_recy)

public val View.view_firm_name_data: LinearLayout

get() = syntheticFindRequiredView(this, R.id.view_firm_name_data)

public val View.view_firm_num_fa: LinearLayout

get() = syntheticFindRequiredView(this, R.id.view_firm_num_fa)

public val View.view_detail_address_text: TextView

get() = syntheticFindRequiredView(this, R.id.view_detail_address_text)

public val View.view_firm_num: LinearLayout

get() = syntheticFindRequiredView(this, R.id.view_firm_num)

public val View.preview_view: LinearLayout

get() = syntheticFindRequiredView(this, R.id.preview_view)

/**
 * Like preview_view1, this is typed as plain View, so only the base View API is reachable without
 * a cast.
 */
public val View.preview_view2: View

get() = syntheticFindRequiredView(this, R.id.preview_view2)

public val View.tv_car_frame: TextView

get() = syntheticFindRequiredView(this, R.id.tv_car_frame)

public val View.tv_preview_data: TextView

get() = syntheticFindRequiredView(this, R.id.tv_preview_data)

public val View.view_firm_num_data: LinearLayout

get() = syntheticFindRequiredView(this, R.id.view_firm_num_data)

public val View.preview_img: ImageView

get() = syntheticFindRequiredView(this, R.id.preview_img)

public val View.tv_preview_parets_num: TextView

get() = syntheticFindRequiredView(this, R.id.tv_preview_parets_num)

public val View.top_all: LinearLayout

get() = syntheticFindRequiredView(this, R.id.top_all)

public val View.view_firm_phone_data: LinearLayout

get() = syntheticFindRequiredView(this, R.id.view_firm_phone_data)

public val View.tv_car_name: TextView

get() = syntheticFindRequiredView(this, R.id.tv_car_name)

/**
 * The btn_ prefix does not make this a Button; its declared type is TextView, so click listeners
 * and text calls go through the TextView API.
 */
public val View.btn_preview_share: TextView

get() = syntheticFindRequiredView(this, R.id.btn_preview_share)

public val View.view_address: LinearLayout

get() = syntheticFindRequiredView(this, R.id.view_address)

public val View.preview_bottom: LinearLayout

get() = syntheticFindRequiredView(this, R.id.preview_bottom)

public val View.preview_service_title: LinearLayout

get() = syntheticFindRequiredView(this, R.id.preview_service_title)

public val View.btn_preview_save: TextView

get() = syntheticFindRequiredView(this, R.id.btn_preview_save)

public val View.tv_preview_user_phone: TextView

get() = syntheticFindRequiredView(this, R.id.tv_preview_user_phone)

public val View.tv_engine: TextView

get() = syntheticFindRequiredView(this, R.id.tv_engine)

public val View.tv_preview_parets_man_hour: TextView

get() = syntheticFindRequiredView(this, R.id.tv_preview_parets_man_hour)

public val View.tv_car_num: TextView

get() = syntheticFindRequiredView(this, R.id.tv_car_num)

public val View.view_name: LinearLayout

get() = syntheticFindRequiredView(this, R.id.view_name)

/**
 * The only ConstraintLayout among these properties; every other container here is typed as
 * LinearLayout.
 */
public val View.preview_con: ConstraintLayout

get() = syntheticFindRequiredView(this, R.id.preview_con)

public val View.preview_service_recy: RecyclerView

get() = syntheticFindRequiredView(this, R.id.preview_service_recy)

public val View.tv_total_money: TextView

get() = syntheticFindRequiredView(this, R.id.tv_total_money)

public val View.tv_factory_num: TextView

get() = syntheticFindRequiredView(this, R.id.tv_factory_num)

public val View.tv_preview_user: TextView

get() = syntheticFindRequiredView(this, R.id.tv_preview_user)

public val View.right_materials_recy: RecyclerView

get() = syntheticFindRequiredView(this, R.id.right_materials_recy)

/**
 * Each R.id reference here must match an id in the compiled resources, or compilation fails;
 * renaming an id in the layout means renaming the constant used in its getter here.
 */
public val View.tv_preview_parets_money: TextView

get() = syntheticFindRequiredView(this, R.id.tv_preview_parets_money)
