/*
 * Lets any View reach its rv_list RecyclerView by R.id.rv_list, with a fresh lookup on each
 * property read.
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.fragment_select_pic.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.rv_list: RecyclerView
  get() = syntheticFindRequiredView(this, R.id.rv_list)
