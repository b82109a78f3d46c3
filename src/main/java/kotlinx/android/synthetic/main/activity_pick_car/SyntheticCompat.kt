/*
 * Exposes views of the activity_pick_car layout as typed extension properties on Activity, Dialog,
 * View and Fragment. Each property uses an id from com.cyradex.cmr.R and repeats its lookup and
 * cast on every read. The Activity, Dialog and Fragment receivers pass themselves to
 * SyntheticViewCache.findRequiredView. The View receivers call syntheticFindRequiredView on the
 * receiver itself. No state is kept in this file.
 */
package kotlinx.android.synthetic.main.activity_pick_car

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.SyntheticViewCache
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

/**
 * The nav host container is typed as plain View with no cast, so any widget class under this id is
 * returned as is, and callers needing a specific type must cast it themselves.
 */
public val Activity.repair_bill_list_nav_host_fragment: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.repair_bill_list_nav_host_fragment)

/**
 * The as Toolbar cast targets the androidx Toolbar imported above, so a view of any other class
 * under R.id.toolbar, including the platform android.widget.Toolbar, makes the read throw
 * ClassCastException.
 */
public val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Activity.tv_brand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand) as TextView

public val Activity.tv_model_or_groups: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_model_or_groups) as TextView

public val Activity.tv_series: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_series) as TextView

public val Activity.tv_version: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_version) as TextView

/**
 * Dialog getters match the Activity ones id for id and cast for cast, but hand the Dialog
 * instance, not any owning Activity, to the lookup.
 */
public val Dialog.repair_bill_list_nav_host_fragment: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.repair_bill_list_nav_host_fragment)

public val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Dialog.tv_brand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand) as TextView

public val Dialog.tv_model_or_groups: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_model_or_groups) as TextView

public val Dialog.tv_series: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_series) as TextView

public val Dialog.tv_version: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_version) as TextView

/**
 * View getters call syntheticFindRequiredView with the receiver as implicit this and skip
 * SyntheticViewCache entirely, so they work on any View reference a caller already holds.
 */
public val View.repair_bill_list_nav_host_fragment: View
    get() = syntheticFindRequiredView(R.id.repair_bill_list_nav_host_fragment)

public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_brand: TextView
    get() = syntheticFindRequiredView(R.id.tv_brand) as TextView

public val View.tv_model_or_groups: TextView
    get() = syntheticFindRequiredView(R.id.tv_model_or_groups) as TextView

public val View.tv_series: TextView
    get() = syntheticFindRequiredView(R.id.tv_series) as TextView

public val View.tv_version: TextView
    get() = syntheticFindRequiredView(R.id.tv_version) as TextView

/**
 * Fragment getters pass the fragment itself to SyntheticViewCache, with the same ids and casts as
 * the Activity set, so the two sets must be changed together to keep them aligned.
 */
public val Fragment.repair_bill_list_nav_host_fragment: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.repair_bill_list_nav_host_fragment)

public val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Fragment.tv_brand: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_brand) as TextView

public val Fragment.tv_model_or_groups: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_model_or_groups) as TextView

public val Fragment.tv_series: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_series) as TextView

public val Fragment.tv_version: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_version) as TextView
