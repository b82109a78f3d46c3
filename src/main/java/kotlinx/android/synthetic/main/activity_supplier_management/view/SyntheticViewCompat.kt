package kotlinx.android.synthetic.main.activity_supplier_management.view

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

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
