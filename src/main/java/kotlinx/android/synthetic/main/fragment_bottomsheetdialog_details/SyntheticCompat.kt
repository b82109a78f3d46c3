/*
 * Accessors for one ConstraintLayout and five TextViews of the bottom-sheet details layout. Each
 * id is offered on View, Activity, Dialog and Fragment receivers. The View form calls
 * syntheticFindRequiredView on that view, and the other forms pass the receiver to
 * SyntheticViewCache.findRequiredView. All are computed getters, so each read performs a fresh
 * lookup and cast.
 */
package kotlinx.android.synthetic.main.fragment_bottomsheetdialog_details

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The cast succeeds only when the id names a ConstraintLayout or a subclass of it. Any other
 * widget type makes the read throw ClassCastException.
 */
public val View.con_freight: ConstraintLayout
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.con_freight) as ConstraintLayout

/**
 * The activity itself, not a content view, is passed as the first argument, so SyntheticViewCache
 * decides which view tree is searched.
 */
public val Activity.con_freight: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.con_freight) as ConstraintLayout

public val Dialog.con_freight: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.con_freight) as ConstraintLayout

public val Fragment.con_freight: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.con_freight) as ConstraintLayout

/**
 * This id and the four TextView ids below follow one pattern, so adding another id means writing
 * all four receiver forms together.
 */
public val View.tv_cancel: TextView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_cancel) as TextView

public val Activity.tv_cancel: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_cancel) as TextView

public val Dialog.tv_cancel: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_cancel) as TextView

public val Fragment.tv_cancel: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_cancel) as TextView

/**
 * Because the cast targets TextView, these getters also accept subclasses such as Button or
 * EditText placed under these ids.
 */
public val View.tv_freight_money: TextView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_freight_money) as TextView

public val Activity.tv_freight_money: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_freight_money) as TextView

public val Dialog.tv_freight_money: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_freight_money) as TextView

public val Fragment.tv_freight_money: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_freight_money) as TextView

public val View.tv_freight_type: TextView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_freight_type) as TextView

public val Activity.tv_freight_type: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_freight_type) as TextView

public val Dialog.tv_freight_type: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_freight_type) as TextView

public val Fragment.tv_freight_type: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_freight_type) as TextView

/**
 * The Dialog form accepts any Dialog subclass, since nothing here narrows the receiver type.
 */
public val View.tv_the_freight: TextView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_the_freight) as TextView

public val Activity.tv_the_freight: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_the_freight) as TextView

public val Dialog.tv_the_freight: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_the_freight) as TextView

public val Fragment.tv_the_freight: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_the_freight) as TextView

/**
 * As with the other properties, a wrong widget type under this id surfaces only at runtime, on a
 * read of the property.
 */
public val View.tv_total_amount: TextView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_total_amount) as TextView

public val Activity.tv_total_amount: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_total_amount) as TextView

public val Dialog.tv_total_amount: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_total_amount) as TextView

public val Fragment.tv_total_amount: TextView
    get() = SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_total_amount) as TextView
