/*
 * Declares typed view properties for one screen, each in four receiver forms. Activity, Fragment
 * and Dialog hand their owner to SyntheticViewCache.findRequiredView, and View calls
 * syntheticFindRequiredView on itself. No property has a backing field, so each read repeats the
 * lookup and the cast. Names such as recycler, toolbar and tv_isshow also exist in sibling
 * packages, so import only one of them by wildcard to avoid ambiguous references.
 */
package kotlinx.android.synthetic.main.activity_upkeep_tips

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The cast to RecyclerView throws ClassCastException when the view with this id has another class.
 * The id name recycler is shared app-wide, so this finds the owner's view with that id whatever
 * layout it came from.
 */
public val Activity.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val Fragment.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val Dialog.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val View.recycler: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler) as RecyclerView

/**
 * Uses its own id, distinct from R.id.recycler, so mixing up the two names in calling code targets
 * a different list.
 */
public val Activity.recycler_header: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler_header) as RecyclerView

public val Fragment.recycler_header: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler_header) as RecyclerView

public val Dialog.recycler_header: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler_header) as RecyclerView

public val View.recycler_header: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler_header) as RecyclerView

/**
 * Casts to the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with this id would
 * throw ClassCastException.
 */
public val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

/**
 * Every TextView getter here follows one rule: the cast accepts TextView and its subclasses, such
 * as Button or EditText, and throws ClassCastException for anything else.
 */
public val Activity.tv_car_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_info) as TextView

public val Fragment.tv_car_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_info) as TextView

public val Dialog.tv_car_info: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_car_info) as TextView

public val View.tv_car_info: TextView
    get() = syntheticFindRequiredView(R.id.tv_car_info) as TextView

public val Activity.tv_isshow: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow) as TextView

public val Fragment.tv_isshow: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow) as TextView

public val Dialog.tv_isshow: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow) as TextView

public val View.tv_isshow: TextView
    get() = syntheticFindRequiredView(R.id.tv_isshow) as TextView

/**
 * tv_isshow2 is a separate id from tv_isshow, so reading one never returns the view that holds the
 * other.
 */
public val Activity.tv_isshow2: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow2) as TextView

public val Fragment.tv_isshow2: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow2) as TextView

public val Dialog.tv_isshow2: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_isshow2) as TextView

public val View.tv_isshow2: TextView
    get() = syntheticFindRequiredView(R.id.tv_isshow2) as TextView

public val Activity.tv_part_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_name) as TextView

public val Fragment.tv_part_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_name) as TextView

public val Dialog.tv_part_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_part_name) as TextView

public val View.tv_part_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_part_name) as TextView

public val Activity.tv_vin_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vin_code) as TextView

public val Fragment.tv_vin_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vin_code) as TextView

public val Dialog.tv_vin_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_vin_code) as TextView

public val View.tv_vin_code: TextView
    get() = syntheticFindRequiredView(R.id.tv_vin_code) as TextView

/**
 * Returns a plain View with no cast, so any widget or layout type may carry view_empty without a
 * ClassCastException. Callers that need a specific type must cast it themselves.
 */
public val Activity.view_empty: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_empty)

public val Fragment.view_empty: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_empty)

public val Dialog.view_empty: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_empty)

public val View.view_empty: View
    get() = syntheticFindRequiredView(R.id.view_empty)

/**
 * The cast accepts LinearLayout and its subclasses, so swapping the header container for another
 * ViewGroup type, such as FrameLayout, would make this throw ClassCastException.
 */
public val Activity.viewgroup_header: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_header) as LinearLayout

public val Fragment.viewgroup_header: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_header) as LinearLayout

public val Dialog.viewgroup_header: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.viewgroup_header) as LinearLayout

/**
 * The View form suits code that holds only a view, such as an inflated root passed in, since it
 * needs no Activity, Fragment or Dialog owner.
 */
public val View.viewgroup_header: LinearLayout
    get() = syntheticFindRequiredView(R.id.viewgroup_header) as LinearLayout
