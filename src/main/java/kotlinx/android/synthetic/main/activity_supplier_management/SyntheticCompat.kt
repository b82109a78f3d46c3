package kotlinx.android.synthetic.main.activity_supplier_management

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Accessor for view with ID:R.id.btn_submit
 */
public val Activity.btn_submit: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as Button

/**
 * Accessor for view with ID:R.id.recycler
 */
public val Activity.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

/**
 * Accessor for view with ID:R.id.srf_layout
 */
public val Activity.srf_layout: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.srf_layout) as SwipeRefreshLayout

/**
 * Accessor for view with ID:R.id.toolbar
 */
public val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * Accessor for view with ID:R.id.tv_auto_search
 */
public val Activity.tv_auto_search: AppCompatAutoCompleteTextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_auto_search) as AppCompatAutoCompleteTextView

/**
 * Accessor for view with ID:R.id.btn_submit
 */
public val Dialog.btn_submit: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as Button

/**
 * Accessor for view with ID:R.id.recycler
 */
public val Dialog.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

/**
 * Accessor for view with ID:R.id.srf_layout
 */
public val Dialog.srf_layout: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.srf_layout) as SwipeRefreshLayout

/**
 * Accessor for view with ID:R.id.toolbar
 */
public val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * Accessor for view with ID:R.id.tv_auto_search
 */
public val Dialog.tv_auto_search: AppCompatAutoCompleteTextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_auto_search) as AppCompatAutoCompleteTextView

/**
 * Accessor for view with ID:R.id.btn_submit
 */
public val Fragment.btn_submit: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit) as Button

/**
 * Accessor for view with ID:R.id.recycler
 */
public val Fragment.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

/**
 * Accessor for view with ID:R.id.srf_layout
 */
public val Fragment.srf_layout: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.srf_layout) as SwipeRefreshLayout

/**
 * Accessor for view with ID:R.id.toolbar
 */
public val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

/**
 * Accessor for view with ID:R.id.tv_auto_search
 */
public val Fragment.tv_auto_search: AppCompatAutoCompleteTextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_auto_search) as AppCompatAutoCompleteTextView

/**
 * Accessor for view with ID:R.id.btn_submit
 */
public val View.btn_submit: Button
    get() = syntheticFindRequiredView(this, R.id.btn_submit) as Button

/**
 * Accessor for view with ID:R.id.recycler
 */
public val View.recycler: RecyclerView
    get() = syntheticFindRequiredView(this, R.id.recycler) as RecyclerView

/**
 * Accessor for view with ID:R.id.srf_layout
 */
public val View.srf_layout: SwipeRefreshLayout
    get() = syntheticFindRequiredView(this, R.id.srf_layout) as SwipeRefreshLayout

/**
 * Accessor for view with ID:R.id.toolbar
 */
public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(this, R.id.toolbar) as Toolbar

/**
 * Accessor for view with ID:R.id.tv_auto_search
 */
public val View.tv_auto_search: AppCompatAutoCompleteTextView
    get() = syntheticFindRequiredView(this, R.id.tv_auto_search) as AppCompatAutoCompleteTextView
