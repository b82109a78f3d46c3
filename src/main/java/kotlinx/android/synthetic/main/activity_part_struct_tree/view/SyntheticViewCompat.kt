/*
 * Gives any View the six properties of activity_part_struct_tree, each reading a child by R.id
 * through syntheticFindRequiredView on every read, since nothing is stored. These repeat the View
 * declarations of the parent package, so a file should import from only one of the two, or its
 * reads of these names become ambiguous.
 */
package kotlinx.android.synthetic.main.activity_part_struct_tree.view

import android.annotation.SuppressLint
import android.view.View

import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

@get:SuppressLint("all")
val View.divider: View
    get() = syntheticFindRequiredView<View>(this, com.cyradex.autoparts.R.id.divider)

@get:SuppressLint("all")
val View.rv_first: androidx.recyclerview.widget.RecyclerView
    get() = syntheticFindRequiredView<androidx.recyclerview.widget.RecyclerView>(this, com.cyradex.autoparts.R.id.rv_first)

@get:SuppressLint("all")
val View.rv_second: androidx.recyclerview.widget.RecyclerView
    get() = syntheticFindRequiredView<androidx.recyclerview.widget.RecyclerView>(this, com.cyradex.autoparts.R.id.rv_second)

@get:SuppressLint("all")
val View.title: View
    get() = syntheticFindRequiredView<View>(this, com.cyradex.autoparts.R.id.title)

@get:SuppressLint("all")
val View.tv_car_info: android.widget.TextView
    get() = syntheticFindRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_car_info)

@get:SuppressLint("all")
val View.tv_vin_code: android.widget.TextView
    get() = syntheticFindRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_vin_code)
