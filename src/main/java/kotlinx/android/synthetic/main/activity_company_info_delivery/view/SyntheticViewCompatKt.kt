/*
 * Adds typed, read-only properties to any View, one for each child of the
 * activity_company_info_delivery layout. Each getter passes the matching R.id to
 * syntheticFindRequiredView, with the receiver View as the place the lookup starts. Nothing is
 * stored, so every read repeats the lookup, and the properties need no shared state or call order.
 * The JvmName annotation sets the JVM class name for these top-level properties; other layout
 * packages reuse that name without a clash because their packages differ.
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.activity_company_info_delivery.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Inline functions with no lambda parameters trigger the NOTHING_TO_INLINE warning, and this
 * silences it here and on each property below; the getter body is copied into every call site.
 */
@Suppress("NOTHING_TO_INLINE")
val View.`btn_commit` : Button inline get() =
        syntheticFindRequiredView(R.id.btn_commit)


@Suppress("NOTHING_TO_INLINE")
val View.`et_detail_address` : EditText inline get() =
        syntheticFindRequiredView(R.id.et_detail_address)


@Suppress("NOTHING_TO_INLINE")
val View.`et_firm_num` : EditText inline get() =
        syntheticFindRequiredView(R.id.et_firm_num)


@Suppress("NOTHING_TO_INLINE")
val View.`rv_pic` : RecyclerView inline get() =
        syntheticFindRequiredView(R.id.rv_pic)


@Suppress("NOTHING_TO_INLINE")
val View.`sv_content` : NestedScrollView inline get() =
        syntheticFindRequiredView(R.id.sv_content)


/**
 * Another layout package declares a View.toolbar property too, so the caller's import decides
 * which R.id lookup runs.
 */
@Suppress("NOTHING_TO_INLINE")
val View.`toolbar` : Toolbar inline get() =
        syntheticFindRequiredView(R.id.toolbar)


@Suppress("NOTHING_TO_INLINE")
val View.`tv_address` : TextView inline get() =
        syntheticFindRequiredView(R.id.tv_address)


/**
 * The declared type is EditText, so callers get an editable field whatever the tv_ prefix
 * suggests.
 */
@Suppress("NOTHING_TO_INLINE")
val View.`tv_name` : EditText inline get() =
        syntheticFindRequiredView(R.id.tv_name)


@Suppress("NOTHING_TO_INLINE")
val View.`view_address` : LinearLayout inline get() =
        syntheticFindRequiredView(R.id.view_address)


@Suppress("NOTHING_TO_INLINE")
val View.`view_address_text` : TextView inline get() =
        syntheticFindRequiredView(R.id.view_address_text)


@Suppress("NOTHING_TO_INLINE")
val View.`view_detail_address` : LinearLayout inline get() =
        syntheticFindRequiredView(R.id.view_detail_address)


@Suppress("NOTHING_TO_INLINE")
val View.`view_detail_address_text` : TextView inline get() =
        syntheticFindRequiredView(R.id.view_detail_address_text)


@Suppress("NOTHING_TO_INLINE")
val View.`view_firm_num` : LinearLayout inline get() =
        syntheticFindRequiredView(R.id.view_firm_num)


@Suppress("NOTHING_TO_INLINE")
val View.`view_name` : LinearLayout inline get() =
        syntheticFindRequiredView(R.id.view_name)


@Suppress("NOTHING_TO_INLINE")
val View.`view_name_text` : TextView inline get() =
        syntheticFindRequiredView(R.id.view_name_text)
