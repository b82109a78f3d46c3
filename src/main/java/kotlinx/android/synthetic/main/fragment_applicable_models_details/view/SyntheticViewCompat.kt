/*
 * A single View-receiver lookup for the same RecyclerView id, casting whatever
 * syntheticFindRequiredView returns for that view.
 */
package kotlinx.android.synthetic.main.fragment_applicable_models_details.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.recycle: RecyclerView
    get() = syntheticFindRequiredView(com.cyradex.autoparts.R.id.recycle) as RecyclerView
