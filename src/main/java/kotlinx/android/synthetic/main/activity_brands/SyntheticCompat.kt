/*
 * Each id in this layout gets four getters with one name. The View receiver is resolved with
 * syntheticFindRequiredView, while the Activity, Dialog and Fragment receivers are passed with the
 * id to SyntheticViewCache.findRequiredView. Kotlin picks the getter from the static receiver
 * type, so the same expression, such as toolbar, works inside each kind of host.
 */
package kotlinx.android.synthetic.main.activity_brands

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val android.view.View.btn_select_brands: android.widget.Button
    get() = this.syntheticFindRequiredView(R.id.btn_select_brands)

/**
 * The Activity form passes the activity itself as the first argument, so the lookup is tied to
 * that receiver rather than to a view the caller supplies.
 */
public val android.app.Activity.btn_select_brands: android.widget.Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_select_brands)

public val android.app.Dialog.btn_select_brands: android.widget.Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_select_brands)

public val android.view.View.indexBar: me.yokeyword.indexablerv.IndexableLayout
    get() = this.syntheticFindRequiredView(R.id.indexBar)

public val android.app.Activity.indexBar: me.yokeyword.indexablerv.IndexableLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.indexBar)

public val android.app.Dialog.indexBar: me.yokeyword.indexablerv.IndexableLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.indexBar)

/**
 * toolbar is declared in other layout packages as well. Star-importing two of them into one file
 * makes the name ambiguous for the same receiver, so import only the package in use.
 */
public val android.view.View.toolbar: androidx.appcompat.widget.Toolbar
    get() = this.syntheticFindRequiredView(R.id.toolbar)

public val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val android.app.Dialog.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val androidx.fragment.app.Fragment.btn_select_brands: android.widget.Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_select_brands)

public val androidx.fragment.app.Fragment.indexBar: me.yokeyword.indexablerv.IndexableLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.indexBar)

public val androidx.fragment.app.Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)
