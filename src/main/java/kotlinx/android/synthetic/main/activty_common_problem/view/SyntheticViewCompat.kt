/*
 * View-only lookups of recy_problem and title, each resolved through syntheticFindRequiredView on
 * the receiver, with recy_problem cast to RecyclerView.
 */
package kotlinx.android.synthetic.main.activty_common_problem.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val View.recy_problem: RecyclerView
    get() = syntheticFindRequiredView(R.id.recy_problem) as RecyclerView

val View.title: View
    get() = syntheticFindRequiredView(R.id.title)
