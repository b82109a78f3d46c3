/*
 * Getters for this layout's RecyclerView and Toolbar, each offered on View, Activity, Dialog and
 * Fragment receivers. The View form searches the receiver through syntheticFindRequiredView, while
 * the other three pass the host to SyntheticViewCache.findRequiredView. This file keeps no state
 * of its own.
 */
package kotlinx.android.synthetic.main.activity_business_scope

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val android.view.View.recycle: androidx.recyclerview.widget.RecyclerView
    get() = this.syntheticFindRequiredView(R.id.recycle)

public val android.app.Activity.recycle: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycle)

public val android.app.Dialog.recycle: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycle)

public val android.view.View.toolbar: androidx.appcompat.widget.Toolbar
    get() = this.syntheticFindRequiredView(R.id.toolbar)

public val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val android.app.Dialog.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

/**
 * The Fragment form hands the fragment itself to the helper, so the view is resolved through the
 * fragment rather than through a view the caller passes in.
 */
public val androidx.fragment.app.Fragment.recycle: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycle)

public val androidx.fragment.app.Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)
