/*
 * Gives typed access to the views of the preview screen's layout by resource id, as extension
 * properties on Activity, Fragment, View and Dialog. Each id appears four times. The Activity,
 * Fragment and Dialog forms pass their receiver to SyntheticViewCache.findRequiredView, while the
 * View form calls syntheticFindRequiredView on the receiver view itself. Every getter has no
 * backing field, so each read repeats the lookup and then casts the result to the declared widget
 * class. Nothing here holds state; any reuse of found views is up to the lookup helpers.
 */
package kotlinx.android.synthetic.main.activity_preview

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.view.ObservableScrollView

/**
 * Casting with as to LinearLayout throws ClassCastException on read if the view under this id is
 * of another class. The declared type must therefore be the layout element's class or a superclass
 * of it, and this is checked at run time, not when compiling.
 */
public val Activity.preview_bottom: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_bottom) as LinearLayout

/**
 * The receiver is the androidx Fragment, so a framework android.app.Fragment does not get this
 * property. The Activity form, by contrast, works for any subclass of android.app.Activity,
 * including AppCompat ones.
 */
public val Fragment.preview_bottom: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_bottom) as LinearLayout

/**
 * Unlike the other three receivers, the View form does not go through SyntheticViewCache. It calls
 * the syntheticFindRequiredView extension with this view as the implicit receiver, so it can be
 * read on an inflated root or a list item view.
 */
public val View.preview_bottom: LinearLayout get() = syntheticFindRequiredView(R.id.preview_bottom) as LinearLayout

/**
 * Dialog here is android.app.Dialog, so AppCompat and other Dialog subclasses get this property
 * too. The same id and cast as the Activity form apply.
 */
public val Dialog.preview_bottom: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_bottom) as LinearLayout

/**
 * The cast target is the androidx.appcompat Toolbar, not android.widget.Toolbar. A framework
 * Toolbar in the layout would fail this cast even though both are toolbars.
 */
public val Activity.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * A class that declares its own member named toolbar hides this extension, because Kotlin resolves
 * members before extensions. The same holds for every property name in this file.
 */
public val Fragment.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * These properties are top level and public. Importing this package with a wildcard alongside
 * another package that also defines View.toolbar makes the name ambiguous at the call site, and
 * the caller must then import by explicit name.
 */
public val View.toolbar: Toolbar get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val Dialog.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * The four tv_car_ properties all cast to TextView. An EditText or Button under these ids would
 * also pass, since both extend TextView.
 */
public val Activity.tv_car_name: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_name) as TextView

public val Fragment.tv_car_name: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_name) as TextView

public val View.tv_car_name: TextView get() = syntheticFindRequiredView(R.id.tv_car_name) as TextView

public val Dialog.tv_car_name: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_name) as TextView

/**
 * Each read of tv_car_frame runs the lookup again. Code that sets several attributes in a row can
 * hold the result in a local so the lookup and cast happen once.
 */
public val Activity.tv_car_frame: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_frame) as TextView

public val Fragment.tv_car_frame: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_frame) as TextView

public val View.tv_car_frame: TextView get() = syntheticFindRequiredView(R.id.tv_car_frame) as TextView

public val Dialog.tv_car_frame: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_frame) as TextView

public val Activity.tv_engine: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_engine) as TextView

public val Fragment.tv_engine: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_engine) as TextView

public val View.tv_engine: TextView get() = syntheticFindRequiredView(R.id.tv_engine) as TextView

public val Dialog.tv_engine: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_engine) as TextView

public val Activity.tv_car_num: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_num) as TextView

public val Fragment.tv_car_num: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_num) as TextView

public val View.tv_car_num: TextView get() = syntheticFindRequiredView(R.id.tv_car_num) as TextView

public val Dialog.tv_car_num: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_num) as TextView

/**
 * R.id.tv_preview_parets_num must exist among the app's resources, or this file stops compiling.
 * Renaming the id in the layout means editing the id reference in all four forms below.
 */
public val Activity.tv_preview_parets_num: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_parets_num) as TextView

public val Fragment.tv_preview_parets_num: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_parets_num) as TextView

public val View.tv_preview_parets_num: TextView get() = syntheticFindRequiredView(R.id.tv_preview_parets_num) as TextView

public val Dialog.tv_preview_parets_num: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_parets_num) as TextView

/**
 * All four forms of each id must agree on the cast type. If the layout element's class changes,
 * every form has to change with it, since each one casts on its own.
 */
public val Activity.tv_preview_parets_man_hour: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_parets_man_hour) as TextView

public val Fragment.tv_preview_parets_man_hour: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_parets_man_hour) as TextView

public val View.tv_preview_parets_man_hour: TextView get() =
    syntheticFindRequiredView(R.id.tv_preview_parets_man_hour) as TextView

public val Dialog.tv_preview_parets_man_hour: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_parets_man_hour) as TextView

public val Activity.tv_preview_parets_money: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_parets_money) as TextView

public val Fragment.tv_preview_parets_money: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_parets_money) as TextView

/**
 * A View receiver that is not the layout root still calls the same helper with this id. Which
 * views that call reaches is decided by syntheticFindRequiredView, not here.
 */
public val View.tv_preview_parets_money: TextView get() = syntheticFindRequiredView(R.id.tv_preview_parets_money) as TextView

public val Dialog.tv_preview_parets_money: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_parets_money) as TextView

/**
 * left_materials_recy and right_materials_recy cast to the androidx RecyclerView. A list widget
 * from another package under these ids would fail the cast.
 */
public val Activity.left_materials_recy: RecyclerView get() =
    SyntheticViewCache.findRequiredView(this, R.id.left_materials_recy) as RecyclerView

public val Fragment.left_materials_recy: RecyclerView get() =
    SyntheticViewCache.findRequiredView(this, R.id.left_materials_recy) as RecyclerView

public val View.left_materials_recy: RecyclerView get() = syntheticFindRequiredView(R.id.left_materials_recy) as RecyclerView

public val Dialog.left_materials_recy: RecyclerView get() =
    SyntheticViewCache.findRequiredView(this, R.id.left_materials_recy) as RecyclerView

/**
 * This getter only looks the view up and casts it. It does not set an adapter or layout manager,
 * so the caller must set them before the list shows items.
 */
public val Activity.right_materials_recy: RecyclerView get() =
    SyntheticViewCache.findRequiredView(this, R.id.right_materials_recy) as RecyclerView

public val Fragment.right_materials_recy: RecyclerView get() =
    SyntheticViewCache.findRequiredView(this, R.id.right_materials_recy) as RecyclerView

public val View.right_materials_recy: RecyclerView get() = syntheticFindRequiredView(R.id.right_materials_recy) as RecyclerView

public val Dialog.right_materials_recy: RecyclerView get() =
    SyntheticViewCache.findRequiredView(this, R.id.right_materials_recy) as RecyclerView

/**
 * btn_preview_save is typed TextView, not Button, so the layout may use a TextView or any subclass
 * of it under this id. Click handling must be attached by the caller.
 */
public val Activity.btn_preview_save: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_preview_save) as TextView

public val Fragment.btn_preview_save: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_preview_save) as TextView

public val View.btn_preview_save: TextView get() = syntheticFindRequiredView(R.id.btn_preview_save) as TextView

public val Dialog.btn_preview_save: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_preview_save) as TextView

/**
 * btn_preview_share follows the same TextView typing as btn_preview_save. Code that needs
 * Button-only API would have to cast again itself.
 */
public val Activity.btn_preview_share: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_preview_share) as TextView

public val Fragment.btn_preview_share: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_preview_share) as TextView

public val View.btn_preview_share: TextView get() = syntheticFindRequiredView(R.id.btn_preview_share) as TextView

public val Dialog.btn_preview_share: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.btn_preview_share) as TextView

/**
 * ObservableScrollView is the app's own class from com.cyradex.autoparts.view. The view under
 * left_rl_content must be that class or a subclass, so a plain ScrollView there would fail this
 * cast.
 */
public val Activity.left_rl_content: ObservableScrollView get() =
    SyntheticViewCache.findRequiredView(this, R.id.left_rl_content) as ObservableScrollView

public val Fragment.left_rl_content: ObservableScrollView get() =
    SyntheticViewCache.findRequiredView(this, R.id.left_rl_content) as ObservableScrollView

/**
 * The View form of left_rl_content carries the same cast as the others, so a wrong class fails
 * whichever receiver the caller uses.
 */
public val View.left_rl_content: ObservableScrollView get() = syntheticFindRequiredView(R.id.left_rl_content) as ObservableScrollView

public val Dialog.left_rl_content: ObservableScrollView get() =
    SyntheticViewCache.findRequiredView(this, R.id.left_rl_content) as ObservableScrollView

public val Activity.preview_top_lin: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_top_lin) as LinearLayout

public val Fragment.preview_top_lin: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_top_lin) as LinearLayout

public val View.preview_top_lin: LinearLayout get() = syntheticFindRequiredView(R.id.preview_top_lin) as LinearLayout

public val Dialog.preview_top_lin: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_top_lin) as LinearLayout

/**
 * preview_view1 adds no cast, so any view class under this id works. Callers get only the View API
 * unless they cast the result themselves.
 */
public val Activity.preview_view1: View get() = SyntheticViewCache.findRequiredView(this, R.id.preview_view1)

public val Fragment.preview_view1: View get() = SyntheticViewCache.findRequiredView(this, R.id.preview_view1)

public val View.preview_view1: View get() = syntheticFindRequiredView(R.id.preview_view1)

public val Dialog.preview_view1: View get() = SyntheticViewCache.findRequiredView(this, R.id.preview_view1)

public val Activity.preview_service_lin: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_service_lin) as LinearLayout

public val Fragment.preview_service_lin: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_service_lin) as LinearLayout

public val View.preview_service_lin: LinearLayout get() = syntheticFindRequiredView(R.id.preview_service_lin) as LinearLayout

public val Dialog.preview_service_lin: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_service_lin) as LinearLayout

/**
 * preview_service_title and preview_materials_title cast to LinearLayout, not TextView. Setting a
 * title's text must therefore go through a child view rather than these properties.
 */
public val Activity.preview_service_title: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_service_title) as LinearLayout

public val Fragment.preview_service_title: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_service_title) as LinearLayout

public val View.preview_service_title: LinearLayout get() = syntheticFindRequiredView(R.id.preview_service_title) as LinearLayout

public val Dialog.preview_service_title: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_service_title) as LinearLayout

/**
 * preview_service_recy is another androidx RecyclerView, looked up independently of the two
 * materials lists. Setting up one does not touch the others.
 */
public val Activity.preview_service_recy: RecyclerView get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_service_recy) as RecyclerView

public val Fragment.preview_service_recy: RecyclerView get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_service_recy) as RecyclerView

public val View.preview_service_recy: RecyclerView get() = syntheticFindRequiredView(R.id.preview_service_recy) as RecyclerView

public val Dialog.preview_service_recy: RecyclerView get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_service_recy) as RecyclerView

public val Activity.preview_materials_title: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_materials_title) as LinearLayout

public val Fragment.preview_materials_title: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_materials_title) as LinearLayout

public val View.preview_materials_title: LinearLayout get() = syntheticFindRequiredView(R.id.preview_materials_title) as LinearLayout

public val Dialog.preview_materials_title: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_materials_title) as LinearLayout

public val Activity.preview_materials_lin: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_materials_lin) as LinearLayout

public val Fragment.preview_materials_lin: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_materials_lin) as LinearLayout

public val View.preview_materials_lin: LinearLayout get() = syntheticFindRequiredView(R.id.preview_materials_lin) as LinearLayout

public val Dialog.preview_materials_lin: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.preview_materials_lin) as LinearLayout

/**
 * view_name is generic enough to clash with same-named extensions from other layout packages.
 * Where that happens, import it by its full name.
 */
public val Activity.view_name: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_name) as LinearLayout

public val Fragment.view_name: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_name) as LinearLayout

public val View.view_name: LinearLayout get() = syntheticFindRequiredView(R.id.view_name) as LinearLayout

public val Dialog.view_name: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_name) as LinearLayout

/**
 * view_firm_name_data and the following view_firm_ and view_address properties all cast to
 * LinearLayout. The layout must keep each of them as a LinearLayout or a subclass.
 */
public val Activity.view_firm_name_data: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_firm_name_data) as LinearLayout

public val Fragment.view_firm_name_data: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_firm_name_data) as LinearLayout

public val View.view_firm_name_data: LinearLayout get() = syntheticFindRequiredView(R.id.view_firm_name_data) as LinearLayout

public val Dialog.view_firm_name_data: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_firm_name_data) as LinearLayout

public val Activity.view_firm_num: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_firm_num) as LinearLayout

public val Fragment.view_firm_num: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_firm_num) as LinearLayout

public val View.view_firm_num: LinearLayout get() = syntheticFindRequiredView(R.id.view_firm_num) as LinearLayout

public val Dialog.view_firm_num: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_firm_num) as LinearLayout

public val Activity.view_firm_num_data: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_firm_num_data) as LinearLayout

public val Fragment.view_firm_num_data: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_firm_num_data) as LinearLayout

public val View.view_firm_num_data: LinearLayout get() = syntheticFindRequiredView(R.id.view_firm_num_data) as LinearLayout

public val Dialog.view_firm_num_data: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_firm_num_data) as LinearLayout

public val Activity.view_firm_phone_data: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_firm_phone_data) as LinearLayout

public val Fragment.view_firm_phone_data: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_firm_phone_data) as LinearLayout

public val View.view_firm_phone_data: LinearLayout get() = syntheticFindRequiredView(R.id.view_firm_phone_data) as LinearLayout

public val Dialog.view_firm_phone_data: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_firm_phone_data) as LinearLayout

public val Activity.view_address: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_address) as LinearLayout

public val Fragment.view_address: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_address) as LinearLayout

public val View.view_address: LinearLayout get() = syntheticFindRequiredView(R.id.view_address) as LinearLayout

public val Dialog.view_address: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_address) as LinearLayout

/**
 * view_firm_num_fa is a separate id from view_firm_num. Each is looked up and cast on its own,
 * with no link between them in this code.
 */
public val Activity.view_firm_num_fa: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_firm_num_fa) as LinearLayout

public val Fragment.view_firm_num_fa: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_firm_num_fa) as LinearLayout

public val View.view_firm_num_fa: LinearLayout get() = syntheticFindRequiredView(R.id.view_firm_num_fa) as LinearLayout

public val Dialog.view_firm_num_fa: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.view_firm_num_fa) as LinearLayout

public val Activity.view_detail_address: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_detail_address) as LinearLayout

public val Fragment.view_detail_address: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_detail_address) as LinearLayout

public val View.view_detail_address: LinearLayout get() = syntheticFindRequiredView(R.id.view_detail_address) as LinearLayout

public val Dialog.view_detail_address: LinearLayout get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_detail_address) as LinearLayout

/**
 * view_detail_address is a LinearLayout and view_detail_address_text a TextView. They are two
 * separate ids, each looked up and cast on its own.
 */
public val Activity.view_detail_address_text: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_detail_address_text) as TextView

public val Fragment.view_detail_address_text: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_detail_address_text) as TextView

public val View.view_detail_address_text: TextView get() = syntheticFindRequiredView(R.id.view_detail_address_text) as TextView

public val Dialog.view_detail_address_text: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.view_detail_address_text) as TextView

public val Activity.tv_factory_num: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_factory_num) as TextView

public val Fragment.tv_factory_num: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_factory_num) as TextView

public val View.tv_factory_num: TextView get() = syntheticFindRequiredView(R.id.tv_factory_num) as TextView

public val Dialog.tv_factory_num: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_factory_num) as TextView

/**
 * top_all casts to LinearLayout like the other containers. Reading it repeats the lookup just as
 * the leaf views do.
 */
public val Activity.top_all: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.top_all) as LinearLayout

public val Fragment.top_all: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.top_all) as LinearLayout

public val View.top_all: LinearLayout get() = syntheticFindRequiredView(R.id.top_all) as LinearLayout

public val Dialog.top_all: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.top_all) as LinearLayout

/**
 * preview_img casts to the framework ImageView. AppCompatImageView and other ImageView subclasses
 * in the layout therefore pass this cast.
 */
public val Activity.preview_img: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.preview_img) as ImageView

public val Fragment.preview_img: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.preview_img) as ImageView

public val View.preview_img: ImageView get() = syntheticFindRequiredView(R.id.preview_img) as ImageView

public val Dialog.preview_img: ImageView get() = SyntheticViewCache.findRequiredView(this, R.id.preview_img) as ImageView

public val Activity.tv_preview_user: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_preview_user) as TextView

public val Fragment.tv_preview_user: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_preview_user) as TextView

public val View.tv_preview_user: TextView get() = syntheticFindRequiredView(R.id.tv_preview_user) as TextView

public val Dialog.tv_preview_user: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_preview_user) as TextView

public val Activity.tv_preview_user_phone: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_user_phone) as TextView

public val Fragment.tv_preview_user_phone: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_user_phone) as TextView

public val View.tv_preview_user_phone: TextView get() = syntheticFindRequiredView(R.id.tv_preview_user_phone) as TextView

public val Dialog.tv_preview_user_phone: TextView get() =
    SyntheticViewCache.findRequiredView(this, R.id.tv_preview_user_phone) as TextView

public val Activity.tv_preview_data: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_preview_data) as TextView

public val Fragment.tv_preview_data: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_preview_data) as TextView

/**
 * tv_preview_data does one lookup per read, then a TextView cast that throws if the id holds a
 * non-TextView.
 */
public val View.tv_preview_data: TextView get() = syntheticFindRequiredView(R.id.tv_preview_data) as TextView

public val Dialog.tv_preview_data: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_preview_data) as TextView

/**
 * tv_total_money is only looked up here. Formatting and setting the amount are left to the caller.
 */
public val Activity.tv_total_money: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_money) as TextView

public val Fragment.tv_total_money: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_money) as TextView

public val View.tv_total_money: TextView get() = syntheticFindRequiredView(R.id.tv_total_money) as TextView

public val Dialog.tv_total_money: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.tv_total_money) as TextView

public val Activity.preview_content: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_content) as LinearLayout

public val Fragment.preview_content: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_content) as LinearLayout

public val View.preview_content: LinearLayout get() = syntheticFindRequiredView(R.id.preview_content) as LinearLayout

public val Dialog.preview_content: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_content) as LinearLayout

/**
 * Like preview_view1, preview_view2 returns plain View with no cast.
 */
public val Activity.preview_view2: View get() = SyntheticViewCache.findRequiredView(this, R.id.preview_view2)

public val Fragment.preview_view2: View get() = SyntheticViewCache.findRequiredView(this, R.id.preview_view2)

public val View.preview_view2: View get() = syntheticFindRequiredView(R.id.preview_view2)

public val Dialog.preview_view2: View get() = SyntheticViewCache.findRequiredView(this, R.id.preview_view2)

/**
 * preview_view is a LinearLayout, unlike preview_view1 and preview_view2, which are returned as
 * plain View. The three ids differ and are not interchangeable.
 */
public val Activity.preview_view: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_view) as LinearLayout

public val Fragment.preview_view: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_view) as LinearLayout

public val View.preview_view: LinearLayout get() = syntheticFindRequiredView(R.id.preview_view) as LinearLayout

public val Dialog.preview_view: LinearLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_view) as LinearLayout

public val Activity.preview_name: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.preview_name) as TextView

public val Fragment.preview_name: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.preview_name) as TextView

public val View.preview_name: TextView get() = syntheticFindRequiredView(R.id.preview_name) as TextView

public val Dialog.preview_name: TextView get() = SyntheticViewCache.findRequiredView(this, R.id.preview_name) as TextView

/**
 * preview_con casts to the androidx ConstraintLayout imported above. The layout element must be
 * that class or a subclass for the read to succeed.
 */
public val Activity.preview_con: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_con) as ConstraintLayout

public val Fragment.preview_con: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_con) as ConstraintLayout

public val View.preview_con: ConstraintLayout get() = syntheticFindRequiredView(R.id.preview_con) as ConstraintLayout

/**
 * The Dialog form, like the Activity and Fragment forms, passes the dialog itself to
 * SyntheticViewCache. The lookup therefore resolves this id through whichever owner object is
 * given.
 */
public val Dialog.preview_con: ConstraintLayout get() = SyntheticViewCache.findRequiredView(this, R.id.preview_con) as ConstraintLayout
