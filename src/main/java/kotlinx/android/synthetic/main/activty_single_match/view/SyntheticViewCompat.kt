/*
 * View-only copies of the single-match lookups. Importing these together with the same-named View
 * extensions from the parent package makes uses ambiguous.
 */
package kotlinx.android.synthetic.main.activty_single_match.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.recycle: RecyclerView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.recycle) as RecyclerView

public val View.title: View
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.title)
