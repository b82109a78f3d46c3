/*
 * Repeats the View-only lookups for the same four layout ids under a separate view package. Each
 * getter calls syntheticFindRequiredView on the receiver view at every read.
 */
package kotlinx.android.synthetic.main.activity_recommend_supplier.view

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * These names match the View extensions in the parent package, so wildcard-importing both packages
 * makes calls like view.btn_submit ambiguous.
 */
public val View.btn_submit: AppCompatButton
    get() = syntheticFindRequiredView(this, R.id.btn_submit)

public val View.recycler: RecyclerView
    get() = syntheticFindRequiredView(this, R.id.recycler)

public val View.swipe: SwipeRefreshLayout
    get() = syntheticFindRequiredView(this, R.id.swipe)

public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(this, R.id.toolbar)
