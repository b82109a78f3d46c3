/*
 * View-only getters for the same three ids as the activity_brands package, each resolved by
 * syntheticFindRequiredView on the receiver, for code that holds a view rather than an Activity,
 * Dialog or Fragment.
 */
package kotlinx.android.synthetic.main.activity_brands.view

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val android.view.View.btn_select_brands: android.widget.Button
    get() = this.syntheticFindRequiredView(R.id.btn_select_brands)

public val android.view.View.indexBar: me.yokeyword.indexablerv.IndexableLayout
    get() = this.syntheticFindRequiredView(R.id.indexBar)

public val android.view.View.toolbar: androidx.appcompat.widget.Toolbar
    get() = this.syntheticFindRequiredView(R.id.toolbar)
