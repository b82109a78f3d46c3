/*
 * Repeats the View-receiver getters for fragment_part_struct_tree in a separate view package,
 * reading ids from the imported R instead of a fully qualified one.
 */
package kotlinx.android.synthetic.main.fragment_part_struct_tree.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

// View accessors for layout fragment_part_struct_tree
inline val View.divider: View get() = syntheticFindRequiredView(R.id.divider)

/**
 * These getters have the same names and receiver type as those in the parent package, so a file
 * that star-imports both packages gets an ambiguous call for any of them.
 */
inline val View.fragment_epc_factory: View get() = syntheticFindRequiredView(R.id.fragment_epc_factory)

inline val View.rv_first: RecyclerView get() = syntheticFindRequiredView(R.id.rv_first) as RecyclerView

inline val View.rv_second: RecyclerView get() = syntheticFindRequiredView(R.id.rv_second) as RecyclerView

inline val View.tv_car_info: TextView get() = syntheticFindRequiredView(R.id.tv_car_info) as TextView

inline val View.tv_vin_code: TextView get() = syntheticFindRequiredView(R.id.tv_vin_code) as TextView

inline val View.viewgroup_cj_epc: FrameLayout get() = syntheticFindRequiredView(R.id.viewgroup_cj_epc) as FrameLayout
