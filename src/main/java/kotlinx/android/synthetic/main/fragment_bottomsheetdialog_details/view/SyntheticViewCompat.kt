/*
 * Exposes views of one layout as read-only extension properties on View. Each getter passes its
 * resource ID to syntheticFindRequiredView on the receiver every time it is read, and nothing is
 * stored here.
 */
package kotlinx.android.synthetic.main.fragment_bottomsheetdialog_details.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.con_freight: ConstraintLayout
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.con_freight)
    }

/**
 * Another synthetic package also declares tv_cancel. Kotlin picks the one whose package is
 * imported, and importing both by name in one file makes the call ambiguous.
 */
public val View.tv_cancel: TextView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_cancel)
    }

public val View.tv_freight_money: TextView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_freight_money)
    }

public val View.tv_freight_type: TextView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_freight_type)
    }

public val View.tv_the_freight: TextView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_the_freight)
    }

/**
 * All six getters share one shape: the declared type is what callers receive, and this code adds
 * no check beyond the helper call.
 */
public val View.tv_total_amount: TextView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_total_amount)
    }
