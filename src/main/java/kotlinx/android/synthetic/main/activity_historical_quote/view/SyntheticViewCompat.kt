/*
 * View-only accessors for rv_list and toolbar: each read looks the id up under the receiver and
 * casts it, throwing on a mismatched class.
 */
package kotlinx.android.synthetic.main.activity_historical_quote.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val View.rv_list: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_list) as RecyclerView

val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar
