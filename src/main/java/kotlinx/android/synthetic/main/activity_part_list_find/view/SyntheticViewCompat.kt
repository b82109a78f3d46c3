/*
 * Gives any View five typed properties, each reading a child by its R.id constant through
 * syntheticFindRequiredView, with that View passed as the receiver. None has a backing field, so
 * every read runs the lookup again. Callers get these by importing this package, which keeps them
 * apart from same-named properties declared in other packages.
 */
package kotlinx.android.synthetic.main.activity_part_list_find.view

import android.annotation.SuppressLint
import android.view.View

import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

@get:SuppressLint("all")
val View.btn_submit: android.widget.TextView
    get() = syntheticFindRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.btn_submit)

@get:SuppressLint("all")
val View.rv_match_records: androidx.recyclerview.widget.RecyclerView
    get() = syntheticFindRequiredView<androidx.recyclerview.widget.RecyclerView>(this, com.cyradex.autoparts.R.id.rv_match_records)

/**
 * R.id.toolbar is one Int shared by every layout using that id, so the view found depends on the
 * View this is read from, not on this package.
 */
@get:SuppressLint("all")
val View.toolbar: androidx.appcompat.widget.Toolbar
    get() = syntheticFindRequiredView<androidx.appcompat.widget.Toolbar>(this, com.cyradex.autoparts.R.id.toolbar)

@get:SuppressLint("all")
val View.tv_select_all: android.widget.TextView
    get() = syntheticFindRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_select_all)

@get:SuppressLint("all")
val View.tv_total_money: android.widget.TextView
    get() = syntheticFindRequiredView<android.widget.TextView>(this, com.cyradex.autoparts.R.id.tv_total_money)
