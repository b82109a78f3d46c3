/*
 * Exposes the four TextViews of the show_car_options_dialog_fragment layout as extension
 * properties on Activity, Dialog, View and Fragment, so the same name works whichever host holds
 * the inflated layout. Activity, Dialog and Fragment receivers pass themselves and the ID to
 * SyntheticViewCache.findRequiredView. View receivers call syntheticFindRequiredView on the view
 * itself. Every getter casts the result to TextView, and each ID repeats the same four-receiver
 * pattern.
 */
package kotlinx.android.synthetic.main.show_car_options_dialog_fragment

import android.widget.TextView
import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.SyntheticViewCache
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

/**
 * The host object itself, not a view, goes to the cache with the ID, so how this Activity is
 * searched depends on that helper.
 */
public val android.app.Activity.tv_cancel: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cancel) as TextView

public val android.app.Dialog.tv_cancel: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cancel) as TextView

/**
 * The view subpackage declares this same View extension, so importing both into one file makes
 * tv_cancel ambiguous and a caller must pick one.
 */
public val android.view.View.tv_cancel: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_cancel) as TextView

/**
 * A found view that is not a TextView makes this cast throw, for this receiver as for the other
 * three.
 */
public val androidx.fragment.app.Fragment.tv_cancel: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_cancel) as TextView

public val android.app.Activity.tv_options: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_options) as TextView

public val android.app.Dialog.tv_options: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_options) as TextView

public val android.view.View.tv_options: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_options) as TextView

public val androidx.fragment.app.Fragment.tv_options: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_options) as TextView

public val android.app.Activity.tv_sure: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_sure) as TextView

public val android.app.Dialog.tv_sure: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_sure) as TextView

public val android.view.View.tv_sure: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_sure) as TextView

public val androidx.fragment.app.Fragment.tv_sure: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_sure) as TextView

public val android.app.Activity.tv_title: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_title) as TextView

public val android.app.Dialog.tv_title: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_title) as TextView

public val android.view.View.tv_title: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_title) as TextView

public val androidx.fragment.app.Fragment.tv_title: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_title) as TextView
