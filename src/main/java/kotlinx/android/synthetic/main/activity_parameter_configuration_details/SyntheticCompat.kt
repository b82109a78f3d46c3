/*
 * Gives typed, non-null access by id to the widgets of one screen layout, as extension properties
 * on View, Activity, Dialog and androidx Fragment. Every id gets four overloads with the same
 * name. The View form calls the syntheticFindRequiredView extension on the receiver view, and the
 * other three pass the receiver to SyntheticViewCache.findRequiredView. Each result is cast to the
 * declared widget type, so the view under that id must be of that class or a subclass. No property
 * has a backing field, so every read runs a new lookup, and a read only has something to find once
 * the layout holding these ids is in place under the receiver.
 */
package kotlinx.android.synthetic.main.activity_parameter_configuration_details

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Calls syntheticFindRequiredView on the receiver view itself, so it also works on a view inflated
 * on its own, such as a root returned by LayoutInflater.inflate, and not only on a screen's
 * content. The result is cast to ConstraintLayout. A view of another class under this id throws
 * ClassCastException when the property is read, not at compile time.
 */
val View.peizhilin: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.peizhilin) as ConstraintLayout

/**
 * Passes the Activity to the shared lookup. Read it only after setContentView has installed a
 * layout that contains this id. In onCreate, that means on a line after that call, not before it.
 */
val Activity.peizhilin: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.peizhilin) as ConstraintLayout

/**
 * The lookup is given the dialog itself, not the activity that shows it. A Dialog only has content
 * after its own setContentView, so in a Dialog subclass read this after that call.
 */
val Dialog.peizhilin: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.peizhilin) as ConstraintLayout

/**
 * Takes the androidx Fragment, so a platform android.app.Fragment does not match this overload. A
 * Fragment has no view before onCreateView returns or after onDestroyView, so reads belong between
 * those two callbacks, for example in onViewCreated.
 */
val Fragment.peizhilin: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.peizhilin) as ConstraintLayout

/**
 * Casts to the AppCompat Toolbar from androidx.appcompat.widget. If the layout declares the
 * platform android.widget.Toolbar under this id, the two classes are unrelated and the cast throws
 * ClassCastException. The XML tag and this import must name the same class.
 */
val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

/**
 * Inside an Activity subclass, a bare `toolbar` resolves to this extension through the implicit
 * receiver. A member property or local variable named toolbar takes precedence over any extension,
 * so such a declaration silently hides this getter.
 */
val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * Dialog and View are unrelated types, so a Dialog receiver always selects this overload and never
 * the View one. Inside a Dialog subclass, a bare `toolbar` hands the dialog to the lookup, even if
 * the activity that shows it also has a toolbar.
 */
val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * In a Fragment, a bare `toolbar` uses this overload with the fragment as receiver.
 * `requireActivity().toolbar` switches to the Activity overload, so the two expressions give the
 * lookup different receivers.
 */
val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * The `as TextView` check passes for any subclass. A Button, EditText or AppCompatTextView bound
 * to this id in XML still comes back here as a TextView. Only a view outside the TextView
 * hierarchy, such as an ImageView, throws.
 */
val View.tv_brand: TextView
    get() = syntheticFindRequiredView(R.id.tv_brand) as TextView

val Activity.tv_brand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand) as TextView

val Dialog.tv_brand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand) as TextView

val Fragment.tv_brand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand) as TextView

/**
 * This id is separate from tv_brand, so reading or writing tv_brand_value never touches the
 * tv_brand view. Most tv_ names in this file pair with a `_value` name in the same way, each pair
 * being two distinct ids.
 */
val View.tv_brand_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_brand_value) as TextView

val Activity.tv_brand_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand_value) as TextView

val Dialog.tv_brand_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand_value) as TextView

val Fragment.tv_brand_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand_value) as TextView

/**
 * Unlike its neighbours, tv_car_model has no `_value` partner here. Each read performs a new
 * lookup, so code that sets text, colour and visibility in a row should read it once into a local
 * val instead of three times.
 */
val View.tv_car_model: TextView
    get() = syntheticFindRequiredView(R.id.tv_car_model) as TextView

val Activity.tv_car_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model) as TextView

val Dialog.tv_car_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model) as TextView

val Fragment.tv_car_model: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_model) as TextView

/**
 * The property name copies the R.id field exactly. If the id is renamed or removed in the layout,
 * R.id.tv_chassiscode stops resolving and this file fails to build, which flags stale uses at
 * compile time instead of at runtime.
 */
val View.tv_chassiscode: TextView
    get() = syntheticFindRequiredView(R.id.tv_chassiscode) as TextView

val Activity.tv_chassiscode: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_chassiscode) as TextView

val Dialog.tv_chassiscode: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_chassiscode) as TextView

val Fragment.tv_chassiscode: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_chassiscode) as TextView

val View.tv_chassiscode_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_chassiscode_value) as TextView

/**
 * This compiles for every Activity, not just one showing this layout. The receiver type says
 * nothing about which layout is installed, so calling it on an activity with other content still
 * builds, and only the runtime lookup can notice the problem.
 */
val Activity.tv_chassiscode_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_chassiscode_value) as TextView

val Dialog.tv_chassiscode_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_chassiscode_value) as TextView

val Fragment.tv_chassiscode_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_chassiscode_value) as TextView

val View.tv_displacement: TextView
    get() = syntheticFindRequiredView(R.id.tv_displacement) as TextView

val Activity.tv_displacement: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_displacement) as TextView

/**
 * `with(dialog) { tv_displacement }` picks this Dialog overload from the scope's receiver. In
 * nested scopes, Kotlin tries the innermost implicit receiver first, so the closest matching
 * receiver decides which of the four overloads runs.
 */
val Dialog.tv_displacement: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_displacement) as TextView

val Fragment.tv_displacement: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_displacement) as TextView

/**
 * As a View extension, this also compiles on a TextView or any other leaf view, because those are
 * Views too. Which views such a call can reach is decided by syntheticFindRequiredView, not here.
 */
val View.tv_displacement_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_displacement_value) as TextView

val Activity.tv_displacement_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_displacement_value) as TextView

val Dialog.tv_displacement_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_displacement_value) as TextView

val Fragment.tv_displacement_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_displacement_value) as TextView

/**
 * The mixed case in tv_driveMode follows the id as written in resources. Kotlin names are
 * case-sensitive, so tv_drivemode would be a different, undeclared name.
 */
val View.tv_driveMode: TextView
    get() = syntheticFindRequiredView(R.id.tv_driveMode) as TextView

val Activity.tv_driveMode: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_driveMode) as TextView

val Dialog.tv_driveMode: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_driveMode) as TextView

val Fragment.tv_driveMode: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_driveMode) as TextView

val View.tv_driveMode_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_driveMode_value) as TextView

/**
 * Changes to the returned view must be made on the main thread. The getter does no thread
 * switching, so assigning text through it from Dispatchers.IO or a worker thread breaks Android's
 * UI threading rule.
 */
val Activity.tv_driveMode_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_driveMode_value) as TextView

val Dialog.tv_driveMode_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_driveMode_value) as TextView

val Fragment.tv_driveMode_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_driveMode_value) as TextView

val View.tv_emissionstandard: TextView
    get() = syntheticFindRequiredView(R.id.tv_emissionstandard) as TextView

val Activity.tv_emissionstandard: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_emissionstandard) as TextView

val Dialog.tv_emissionstandard: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_emissionstandard) as TextView

/**
 * A callback that can run after the fragment's view is destroyed, such as a late network response,
 * reaches this lookup with no view under the fragment. Guard such callbacks with the fragment's
 * view lifecycle.
 */
val Fragment.tv_emissionstandard: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_emissionstandard) as TextView

val View.tv_emissionstandard_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_emissionstandard_value) as TextView

val Activity.tv_emissionstandard_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_emissionstandard_value) as TextView

val Dialog.tv_emissionstandard_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_emissionstandard_value) as TextView

val Fragment.tv_emissionstandard_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_emissionstandard_value) as TextView

/**
 * All four overloads of one id must agree on the cast type. If the layout changes tv_engineModel
 * to another widget class, each of the four `as` casts needs the same edit, or reads through some
 * receivers would fail while others succeed.
 */
val View.tv_engineModel: TextView
    get() = syntheticFindRequiredView(R.id.tv_engineModel) as TextView

val Activity.tv_engineModel: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_engineModel) as TextView

val Dialog.tv_engineModel: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_engineModel) as TextView

val Fragment.tv_engineModel: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_engineModel) as TextView

val View.tv_engineModel_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_engineModel_value) as TextView

/**
 * Text set through this getter lives on the view instance. When a configuration change recreates
 * the activity, the new views start from the layout again, so the text must be set again on them.
 */
val Activity.tv_engineModel_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_engineModel_value) as TextView

val Dialog.tv_engineModel_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_engineModel_value) as TextView

val Fragment.tv_engineModel_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_engineModel_value) as TextView

val View.tv_frontrim: TextView
    get() = syntheticFindRequiredView(R.id.tv_frontrim) as TextView

/**
 * Extension getters are resolved statically. A variable typed as Activity picks this overload even
 * when the object is an AppCompatActivity subclass, and the choice never depends on the runtime
 * class.
 */
val Activity.tv_frontrim: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_frontrim) as TextView

val Dialog.tv_frontrim: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_frontrim) as TextView

val Fragment.tv_frontrim: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_frontrim) as TextView

/**
 * This property has only a getter, so `tv_frontrim_value = x` does not compile. Content changes go
 * through the returned TextView, as in `tv_frontrim_value.text = x`.
 */
val View.tv_frontrim_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_frontrim_value) as TextView

val Activity.tv_frontrim_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_frontrim_value) as TextView

val Dialog.tv_frontrim_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_frontrim_value) as TextView

val Fragment.tv_frontrim_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_frontrim_value) as TextView

val View.tv_fueltype: TextView
    get() = syntheticFindRequiredView(R.id.tv_fueltype) as TextView

val Activity.tv_fueltype: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_fueltype) as TextView

val Dialog.tv_fueltype: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_fueltype) as TextView

val Fragment.tv_fueltype: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_fueltype) as TextView

/**
 * Passing an empty string or null to setText on the returned view just clears it. Nothing in this
 * getter inspects or rejects the text.
 */
val View.tv_fueltype_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_fueltype_value) as TextView

val Activity.tv_fueltype_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_fueltype_value) as TextView

val Dialog.tv_fueltype_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_fueltype_value) as TextView

val Fragment.tv_fueltype_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_fueltype_value) as TextView

val View.tv_gearNumber: TextView
    get() = syntheticFindRequiredView(R.id.tv_gearNumber) as TextView

/**
 * From Java, top-level extension properties compile to static getters on the class
 * SyntheticCompatKt that take the receiver as the first argument, for example
 * SyntheticCompatKt.getTv_gearNumber(activity).
 */
val Activity.tv_gearNumber: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_gearNumber) as TextView

val Dialog.tv_gearNumber: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_gearNumber) as TextView

val Fragment.tv_gearNumber: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_gearNumber) as TextView

val View.tv_gearNumber_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_gearNumber_value) as TextView

val Activity.tv_gearNumber_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_gearNumber_value) as TextView

val Dialog.tv_gearNumber_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_gearNumber_value) as TextView

/**
 * Inside onCreateView, before the inflated view is returned, the fragment has no view yet. Use the
 * View overload on the inflated root there instead, for example `root.tv_gearNumber_value`.
 */
val Fragment.tv_gearNumber_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_gearNumber_value) as TextView

val View.tv_idlingYear: TextView
    get() = syntheticFindRequiredView(R.id.tv_idlingYear) as TextView

val Activity.tv_idlingYear: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_idlingYear) as TextView

val Dialog.tv_idlingYear: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_idlingYear) as TextView

val Fragment.tv_idlingYear: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_idlingYear) as TextView

/**
 * In a list adapter, calling this on the item view at every bind repeats the lookup. Keep the
 * result in the view holder if binding runs often.
 */
val View.tv_idlingYear_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_idlingYear_value) as TextView

val Activity.tv_idlingYear_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_idlingYear_value) as TextView

val Dialog.tv_idlingYear_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_idlingYear_value) as TextView

val Fragment.tv_idlingYear_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_idlingYear_value) as TextView

val View.tv_induction: TextView
    get() = syntheticFindRequiredView(R.id.tv_induction) as TextView

val Activity.tv_induction: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_induction) as TextView

val Dialog.tv_induction: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_induction) as TextView

val Fragment.tv_induction: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_induction) as TextView

val View.tv_induction_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_induction_value) as TextView

val Activity.tv_induction_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_induction_value) as TextView

val Dialog.tv_induction_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_induction_value) as TextView

val Fragment.tv_induction_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_induction_value) as TextView

val View.tv_listingyear: TextView
    get() = syntheticFindRequiredView(R.id.tv_listingyear) as TextView

val Activity.tv_listingyear: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_listingyear) as TextView

val Dialog.tv_listingyear: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_listingyear) as TextView

val Fragment.tv_listingyear: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_listingyear) as TextView

val View.tv_listingyear_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_listingyear_value) as TextView

val Activity.tv_listingyear_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_listingyear_value) as TextView

val Dialog.tv_listingyear_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_listingyear_value) as TextView

val Fragment.tv_listingyear_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_listingyear_value) as TextView

val View.tv_manufacturers: TextView
    get() = syntheticFindRequiredView(R.id.tv_manufacturers) as TextView

/**
 * The lookup receives only the int R.id.tv_manufacturers, not a name. Layouts in one module that
 * reuse this id name share the same int, so the id alone cannot tell them apart.
 */
val Activity.tv_manufacturers: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_manufacturers) as TextView

val Dialog.tv_manufacturers: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_manufacturers) as TextView

val Fragment.tv_manufacturers: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_manufacturers) as TextView

val View.tv_manufacturers_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_manufacturers_value) as TextView

val Activity.tv_manufacturers_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_manufacturers_value) as TextView

val Dialog.tv_manufacturers_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_manufacturers_value) as TextView

val Fragment.tv_manufacturers_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_manufacturers_value) as TextView

val View.tv_models: TextView
    get() = syntheticFindRequiredView(R.id.tv_models) as TextView

val Activity.tv_models: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_models) as TextView

val Dialog.tv_models: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_models) as TextView

val Fragment.tv_models: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_models) as TextView

val View.tv_models_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_models_value) as TextView

val Activity.tv_models_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_models_value) as TextView

val Dialog.tv_models_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_models_value) as TextView

val Fragment.tv_models_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_models_value) as TextView

/**
 * Nothing here checks visibility. If the layout marks this view gone or invisible, showing it is
 * the caller's job.
 */
val View.tv_parkingbraketype: TextView
    get() = syntheticFindRequiredView(R.id.tv_parkingbraketype) as TextView

val Activity.tv_parkingbraketype: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parkingbraketype) as TextView

val Dialog.tv_parkingbraketype: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parkingbraketype) as TextView

val Fragment.tv_parkingbraketype: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parkingbraketype) as TextView

val View.tv_parkingbraketype_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_parkingbraketype_value) as TextView

val Activity.tv_parkingbraketype_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parkingbraketype_value) as TextView

val Dialog.tv_parkingbraketype_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parkingbraketype_value) as TextView

val Fragment.tv_parkingbraketype_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_parkingbraketype_value) as TextView

val View.tv_producedyear: TextView
    get() = syntheticFindRequiredView(R.id.tv_producedyear) as TextView

val Activity.tv_producedyear: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_producedyear) as TextView

val Dialog.tv_producedyear: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_producedyear) as TextView

val Fragment.tv_producedyear: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_producedyear) as TextView

val View.tv_producedyear_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_producedyear_value) as TextView

val Activity.tv_producedyear_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_producedyear_value) as TextView

val Dialog.tv_producedyear_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_producedyear_value) as TextView

val Fragment.tv_producedyear_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_producedyear_value) as TextView

val View.tv_rearTyre: TextView
    get() = syntheticFindRequiredView(R.id.tv_rearTyre) as TextView

val Activity.tv_rearTyre: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rearTyre) as TextView

val Dialog.tv_rearTyre: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rearTyre) as TextView

val Fragment.tv_rearTyre: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rearTyre) as TextView

val View.tv_rearTyre_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_rearTyre_value) as TextView

val Activity.tv_rearTyre_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rearTyre_value) as TextView

val Dialog.tv_rearTyre_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rearTyre_value) as TextView

val Fragment.tv_rearTyre_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_rearTyre_value) as TextView

val View.tv_salesName: TextView
    get() = syntheticFindRequiredView(R.id.tv_salesName) as TextView

val Activity.tv_salesName: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_salesName) as TextView

val Dialog.tv_salesName: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_salesName) as TextView

val Fragment.tv_salesName: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_salesName) as TextView

val View.tv_salesName_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_salesName_value) as TextView

val Activity.tv_salesName_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_salesName_value) as TextView

val Dialog.tv_salesName_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_salesName_value) as TextView

val Fragment.tv_salesName_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_salesName_value) as TextView

val View.tv_transmissionType: TextView
    get() = syntheticFindRequiredView(R.id.tv_transmissionType) as TextView

val Activity.tv_transmissionType: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissionType) as TextView

val Dialog.tv_transmissionType: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissionType) as TextView

val Fragment.tv_transmissionType: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissionType) as TextView

val View.tv_transmissionType_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_transmissionType_value) as TextView

val Activity.tv_transmissionType_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissionType_value) as TextView

val Dialog.tv_transmissionType_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissionType_value) as TextView

val Fragment.tv_transmissionType_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissionType_value) as TextView

/**
 * Wrapping or ellipsizing long text is not handled here. It comes from XML attributes or from code
 * acting on the returned TextView.
 */
val View.tv_transmissiondescription: TextView
    get() = syntheticFindRequiredView(R.id.tv_transmissiondescription) as TextView

val Activity.tv_transmissiondescription: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissiondescription) as TextView

val Dialog.tv_transmissiondescription: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissiondescription) as TextView

val Fragment.tv_transmissiondescription: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissiondescription) as TextView

val View.tv_transmissiondescription_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_transmissiondescription_value) as TextView

val Activity.tv_transmissiondescription_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissiondescription_value) as TextView

val Dialog.tv_transmissiondescription_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissiondescription_value) as TextView

val Fragment.tv_transmissiondescription_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_transmissiondescription_value) as TextView

val View.tv_vehicleAttributes: TextView
    get() = syntheticFindRequiredView(R.id.tv_vehicleAttributes) as TextView

val Activity.tv_vehicleAttributes: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vehicleAttributes) as TextView

val Dialog.tv_vehicleAttributes: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vehicleAttributes) as TextView

val Fragment.tv_vehicleAttributes: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vehicleAttributes) as TextView

val View.tv_vehicleAttributes_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_vehicleAttributes_value) as TextView

val Activity.tv_vehicleAttributes_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vehicleAttributes_value) as TextView

val Dialog.tv_vehicleAttributes_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vehicleAttributes_value) as TextView

val Fragment.tv_vehicleAttributes_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vehicleAttributes_value) as TextView

/**
 * Besides tv_car_model, tv_vin_code is the only tv_ name without a `_value` partner, so there is
 * no tv_vin_code_value to write a paired value to.
 */
val View.tv_vin_code: TextView
    get() = syntheticFindRequiredView(R.id.tv_vin_code) as TextView

val Activity.tv_vin_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vin_code) as TextView

val Dialog.tv_vin_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vin_code) as TextView

val Fragment.tv_vin_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vin_code) as TextView

/**
 * Calling setText with an Int on the returned TextView treats the number as a string resource id
 * and throws Resources.NotFoundException when no such resource exists. Pass text instead, for
 * example `n.toString()`.
 */
val View.tv_year: TextView
    get() = syntheticFindRequiredView(R.id.tv_year) as TextView

val Activity.tv_year: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_year) as TextView

val Dialog.tv_year: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_year) as TextView

val Fragment.tv_year: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_year) as TextView

val View.tv_year_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_year_value) as TextView

val Activity.tv_year_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_year_value) as TextView

val Dialog.tv_year_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_year_value) as TextView

val Fragment.tv_year_value: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_year_value) as TextView

/**
 * Returned as plain View with no cast, so any widget class under view12 is accepted, and changing
 * that class in XML does not break this getter. Callers that need widget-specific methods must
 * cast the result themselves.
 */
val View.view12: View
    get() = syntheticFindRequiredView(R.id.view12)

val Activity.view12: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view12)

val Dialog.view12: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view12)

val Fragment.view12: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view12)

val View.view13: View
    get() = syntheticFindRequiredView(R.id.view13)

val Activity.view13: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view13)

val Dialog.view13: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view13)

val Fragment.view13: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view13)

val View.view14: View
    get() = syntheticFindRequiredView(R.id.view14)

val Activity.view14: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view14)

val Dialog.view14: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view14)

val Fragment.view14: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view14)

val View.view15: View
    get() = syntheticFindRequiredView(R.id.view15)

val Activity.view15: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view15)

val Dialog.view15: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view15)

val Fragment.view15: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view15)

val View.view16: View
    get() = syntheticFindRequiredView(R.id.view16)

val Activity.view16: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view16)

val Dialog.view16: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view16)

val Fragment.view16: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view16)

val View.view17: View
    get() = syntheticFindRequiredView(R.id.view17)

val Activity.view17: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view17)

val Dialog.view17: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view17)

val Fragment.view17: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view17)

val View.view18: View
    get() = syntheticFindRequiredView(R.id.view18)

val Activity.view18: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view18)

val Dialog.view18: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view18)

val Fragment.view18: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view18)

val View.view19: View
    get() = syntheticFindRequiredView(R.id.view19)

val Activity.view19: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view19)

val Dialog.view19: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view19)

val Fragment.view19: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view19)

val View.view20: View
    get() = syntheticFindRequiredView(R.id.view20)

val Activity.view20: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view20)

val Dialog.view20: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view20)

val Fragment.view20: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view20)

val View.view21: View
    get() = syntheticFindRequiredView(R.id.view21)

val Activity.view21: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view21)

val Dialog.view21: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view21)

val Fragment.view21: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view21)

/**
 * Declaration order carries no meaning for top-level properties, so view3 following view21 here
 * changes nothing about resolution or lookup.
 */
val View.view3: View
    get() = syntheticFindRequiredView(R.id.view3)

val Activity.view3: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view3)

val Dialog.view3: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view3)

val Fragment.view3: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view3)

val View.view4: View
    get() = syntheticFindRequiredView(R.id.view4)

val Activity.view4: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view4)

val Dialog.view4: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view4)

val Fragment.view4: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view4)

val View.view5: View
    get() = syntheticFindRequiredView(R.id.view5)

val Activity.view5: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view5)

val Dialog.view5: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view5)

/**
 * Every getter here is a computed val, so adding an id means adding four overloads with matching
 * names and casts. Leaving one out means that receiver kind has no access to the view.
 */
val Fragment.view5: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view5)
