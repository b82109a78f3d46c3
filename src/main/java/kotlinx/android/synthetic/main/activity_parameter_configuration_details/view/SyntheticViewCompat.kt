/*
 * Gives any View typed shortcuts to the views of the parameter configuration details layout: a
 * ConstraintLayout, a toolbar, many TextViews and a run of plain View entries. Each getter passes
 * a resource id to syntheticFindRequiredView on the receiver and, except for the plain View
 * entries, casts the result to the declared type. The properties are inline and have no backing
 * field, so every read repeats the lookup. The receiver must be a view whose lookup can reach
 * these ids, such as the inflated layout root.
 */
package kotlinx.android.synthetic.main.activity_parameter_configuration_details.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * If the id resolves to a class other than ConstraintLayout, the cast throws ClassCastException at
 * the call site, because the inline getter is copied there.
 */
public inline val View.peizhilin: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.peizhilin) as ConstraintLayout

/**
 * This has the same name, receiver and type as toolbar in the after-sale order package. With both
 * imported, an unqualified toolbar is ambiguous and will not compile, so import only one or use an
 * import alias.
 */
public inline val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

/**
 * From here the TextViews mostly come in pairs, tv_X and tv_X_value, linked only by name. For
 * example, tv_brand and tv_brand_value are two separate lookups on two separate ids, so setting
 * text on one leaves the other unchanged.
 */
public inline val View.tv_brand: TextView
    get() = syntheticFindRequiredView(R.id.tv_brand) as TextView

public inline val View.tv_brand_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_brand_value) as TextView

/**
 * Unlike its neighbours, tv_car_model has no _value partner in this file, so code that fills pairs
 * by name cannot assume every label has one.
 */
public inline val View.tv_car_model: TextView
    get() = syntheticFindRequiredView(R.id.tv_car_model) as TextView

public inline val View.tv_chassiscode: TextView
    get() = syntheticFindRequiredView(R.id.tv_chassiscode) as TextView

public inline val View.tv_chassiscode_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_chassiscode_value) as TextView

public inline val View.tv_displacement: TextView
    get() = syntheticFindRequiredView(R.id.tv_displacement) as TextView

public inline val View.tv_displacement_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_displacement_value) as TextView

public inline val View.tv_driveMode: TextView
    get() = syntheticFindRequiredView(R.id.tv_driveMode) as TextView

public inline val View.tv_driveMode_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_driveMode_value) as TextView

public inline val View.tv_emissionstandard: TextView
    get() = syntheticFindRequiredView(R.id.tv_emissionstandard) as TextView

public inline val View.tv_emissionstandard_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_emissionstandard_value) as TextView

/**
 * Identifiers are case sensitive, so tv_engineModel and tv_engineModel_value must match the R.id
 * names exactly, even though they mix camel case with the lower-case ids around them.
 */
public inline val View.tv_engineModel: TextView
    get() = syntheticFindRequiredView(R.id.tv_engineModel) as TextView

public inline val View.tv_engineModel_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_engineModel_value) as TextView

public inline val View.tv_frontrim: TextView
    get() = syntheticFindRequiredView(R.id.tv_frontrim) as TextView

public inline val View.tv_frontrim_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_frontrim_value) as TextView

public inline val View.tv_fueltype: TextView
    get() = syntheticFindRequiredView(R.id.tv_fueltype) as TextView

public inline val View.tv_fueltype_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_fueltype_value) as TextView

public inline val View.tv_gearNumber: TextView
    get() = syntheticFindRequiredView(R.id.tv_gearNumber) as TextView

public inline val View.tv_gearNumber_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_gearNumber_value) as TextView

public inline val View.tv_idlingYear: TextView
    get() = syntheticFindRequiredView(R.id.tv_idlingYear) as TextView

public inline val View.tv_idlingYear_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_idlingYear_value) as TextView

public inline val View.tv_induction: TextView
    get() = syntheticFindRequiredView(R.id.tv_induction) as TextView

public inline val View.tv_induction_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_induction_value) as TextView

public inline val View.tv_listingyear: TextView
    get() = syntheticFindRequiredView(R.id.tv_listingyear) as TextView

public inline val View.tv_listingyear_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_listingyear_value) as TextView

public inline val View.tv_manufacturers: TextView
    get() = syntheticFindRequiredView(R.id.tv_manufacturers) as TextView

public inline val View.tv_manufacturers_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_manufacturers_value) as TextView

public inline val View.tv_models: TextView
    get() = syntheticFindRequiredView(R.id.tv_models) as TextView

public inline val View.tv_models_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_models_value) as TextView

public inline val View.tv_parkingbraketype: TextView
    get() = syntheticFindRequiredView(R.id.tv_parkingbraketype) as TextView

public inline val View.tv_parkingbraketype_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_parkingbraketype_value) as TextView

public inline val View.tv_producedyear: TextView
    get() = syntheticFindRequiredView(R.id.tv_producedyear) as TextView

public inline val View.tv_producedyear_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_producedyear_value) as TextView

public inline val View.tv_rearTyre: TextView
    get() = syntheticFindRequiredView(R.id.tv_rearTyre) as TextView

public inline val View.tv_rearTyre_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_rearTyre_value) as TextView

public inline val View.tv_salesName: TextView
    get() = syntheticFindRequiredView(R.id.tv_salesName) as TextView

public inline val View.tv_salesName_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_salesName_value) as TextView

/**
 * tv_transmissionType and tv_transmissiondescription differ in case as well as wording, and each
 * belongs to its own pair of ids, so one cannot stand in for the other.
 */
public inline val View.tv_transmissionType: TextView
    get() = syntheticFindRequiredView(R.id.tv_transmissionType) as TextView

public inline val View.tv_transmissionType_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_transmissionType_value) as TextView

public inline val View.tv_transmissiondescription: TextView
    get() = syntheticFindRequiredView(R.id.tv_transmissiondescription) as TextView

public inline val View.tv_transmissiondescription_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_transmissiondescription_value) as TextView

public inline val View.tv_vehicleAttributes: TextView
    get() = syntheticFindRequiredView(R.id.tv_vehicleAttributes) as TextView

public inline val View.tv_vehicleAttributes_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_vehicleAttributes_value) as TextView

/**
 * Like tv_car_model, tv_vin_code has no _value partner here.
 */
public inline val View.tv_vin_code: TextView
    get() = syntheticFindRequiredView(R.id.tv_vin_code) as TextView

public inline val View.tv_year: TextView
    get() = syntheticFindRequiredView(R.id.tv_year) as TextView

public inline val View.tv_year_value: TextView
    get() = syntheticFindRequiredView(R.id.tv_year_value) as TextView

/**
 * The entries view12 to view21 and view3 to view5 have no cast and are typed as plain View, so
 * callers get only View members such as visibility. Reaching a subclass needs an explicit cast by
 * the caller.
 */
public inline val View.view12: View
    get() = syntheticFindRequiredView(R.id.view12)

public inline val View.view13: View
    get() = syntheticFindRequiredView(R.id.view13)

public inline val View.view14: View
    get() = syntheticFindRequiredView(R.id.view14)

public inline val View.view15: View
    get() = syntheticFindRequiredView(R.id.view15)

public inline val View.view16: View
    get() = syntheticFindRequiredView(R.id.view16)

public inline val View.view17: View
    get() = syntheticFindRequiredView(R.id.view17)

public inline val View.view18: View
    get() = syntheticFindRequiredView(R.id.view18)

public inline val View.view19: View
    get() = syntheticFindRequiredView(R.id.view19)

public inline val View.view20: View
    get() = syntheticFindRequiredView(R.id.view20)

public inline val View.view21: View
    get() = syntheticFindRequiredView(R.id.view21)

/**
 * The names are ordered as text, so view3 to view5 come after view21.
 */
public inline val View.view3: View
    get() = syntheticFindRequiredView(R.id.view3)

public inline val View.view4: View
    get() = syntheticFindRequiredView(R.id.view4)

/**
 * A new view in the layout needs a getter in this same shape: an inline val on View with the
 * matching R.id, plus a cast if a subclass type is wanted.
 */
public inline val View.view5: View
    get() = syntheticFindRequiredView(R.id.view5)
