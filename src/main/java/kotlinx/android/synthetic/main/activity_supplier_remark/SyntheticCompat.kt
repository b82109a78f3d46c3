package kotlinx.android.synthetic.main.activity_supplier_remark

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Accessor for view with ID:R.id.rv_list
 */
public val Activity.rv_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

/**
 * Accessor for view with ID:R.id.title
 */
public val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

/**
 * Accessor for view with ID:R.id.rv_list
 */
public val Dialog.rv_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

/**
 * Accessor for view with ID:R.id.title
 */
public val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

/**
 * Accessor for view with ID:R.id.rv_list
 */
public val Fragment.rv_list: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as RecyclerView

/**
 * Accessor for view with ID:R.id.title
 */
public val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

/**
 * Accessor for view with ID:R.id.rv_list
 */
public val View.rv_list: RecyclerView
    get() = syntheticFindRequiredView(this, R.id.rv_list) as RecyclerView

/**
 * Accessor for view with ID:R.id.title
 */
public val View.title: View
    get() = syntheticFindRequiredView(this, R.id.title)
