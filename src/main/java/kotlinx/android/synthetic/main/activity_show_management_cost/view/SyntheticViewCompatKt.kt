/*
 * Offers only the View-receiver rv_list and title getters for activity_show_management_cost, each
 * resolved from the given root on every read.
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.activity_show_management_cost.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.rv_list: RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_list) as RecyclerView

public val View.title: View
    get() = syntheticFindRequiredView(R.id.title)
