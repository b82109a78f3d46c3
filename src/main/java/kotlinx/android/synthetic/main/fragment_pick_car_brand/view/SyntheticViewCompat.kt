/*
 * Resolves indexBar through syntheticFindRequiredView on any View and casts it to IndexableLayout.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_brand.view

import android.view.View

import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

import me.yokeyword.indexablerv.IndexableLayout

public val View.indexBar: IndexableLayout
    get() = syntheticFindRequiredView(R.id.indexBar) as IndexableLayout
