/*
 * Gives code that holds an Activity, Dialog, Fragment or View typed access, by name, to thirty-one
 * widgets, each tied to one R.id value. Every widget name is declared four times, once per
 * receiver type, and the compiler picks the variant from the static type of the receiver, so the
 * same name reads alike in each kind of screen. The View variants call the
 * syntheticFindRequiredView extension on the view itself, while the other three pass their
 * receiver to SyntheticViewCache.findRequiredView. All lookup, any reuse of results and the
 * handling of a missing id live in those two helpers, and no state is kept in these declarations.
 */
package kotlinx.android.synthetic.main.activity_compare_li_pei_price

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Extension properties have no backing field, so this getter runs the lookup again on every read;
 * any reuse between reads depends on the helper, so hold the result in a local when touching the
 * widget several times in a row.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_all_part: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_all_part)

/**
 * Inside an Activity subclass an unqualified tv_all_part resolves to this variant through the
 * implicit this, and SyntheticViewCache receives the activity object itself rather than a view.
 */
@Suppress("UNCHECKED_CAST")
val Activity.tv_all_part: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_all_part)

/**
 * The Dialog variant lets code written against a Dialog use the same widget name, with the dialog
 * passed whole to the shared helper.
 */
@Suppress("UNCHECKED_CAST")
val Dialog.tv_all_part: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_all_part)

/**
 * The Fragment variant hands the fragment object, not its root view or its activity, to the
 * helper; how the fragment's widgets are reached is left entirely to SyntheticViewCache.
 */
@Suppress("UNCHECKED_CAST")
val Fragment.tv_all_part: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_all_part)

@Suppress("UNCHECKED_CAST")
val View.tv_all_supplier: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_all_supplier)

/**
 * The declared return type is non-null, so callers write no null checks; what happens when
 * R.id.tv_all_supplier is absent from the activity's layout is decided by findRequiredView.
 */
@Suppress("UNCHECKED_CAST")
val Activity.tv_all_supplier: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_all_supplier)

/**
 * This getter is reachable only through a Dialog-typed receiver; inside a DialogFragment the
 * Fragment variant applies instead, because the implicit this there is the fragment, not a Dialog.
 */
@Suppress("UNCHECKED_CAST")
val Dialog.tv_all_supplier: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_all_supplier)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_all_supplier: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_all_supplier)

/**
 * The type argument is the only place the widget's class is stated, since the resource id carries
 * no type, so if the layout's widget for tv_all_quality changes class, this argument and the
 * declared type must change together in all four variants.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_all_quality: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_all_quality)

/**
 * Example: in an Activity, tv_all_quality.text = label first calls this getter with the activity
 * as receiver and then sets text on the TextView it returns; two such lines call the helper twice.
 */
@Suppress("UNCHECKED_CAST")
val Activity.tv_all_quality: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_all_quality)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_all_quality: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_all_quality)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_all_quality: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_all_quality)

/**
 * If a receiver class declares its own member property named tv_car_name, Kotlin's rule that
 * members beat extensions makes that member win, and this getter is never reached through that
 * class.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_car_name: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_car_name)

/**
 * An unqualified use picks the variant of the nearest implicit receiver; in code nested inside an
 * Activity and a View-receiver lambda such as apply, the View variant wins.
 */
@Suppress("UNCHECKED_CAST")
val Activity.tv_car_name: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_car_name)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_car_name: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_car_name)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_car_name: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_car_name)

/**
 * Each name maps to exactly one id, here R.id.tv_car_count; removing or renaming that id in the
 * resources removes the R field and all four getters stop compiling until they are updated
 * together.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_car_count: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_car_count)

/**
 * The Activity, Dialog and Fragment variants pass the receiver as the first argument, so the
 * helper sees the concrete object that owns the layout rather than some view inside it.
 */
@Suppress("UNCHECKED_CAST")
val Activity.tv_car_count: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_car_count)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_car_count: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_car_count)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_car_count: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_car_count)

/**
 * Although its name starts with btn, this id is declared as a TextView, so callers get TextView's
 * API and attach click handling through View.setOnClickListener.
 */
@Suppress("UNCHECKED_CAST")
val View.btn_managementfee: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.btn_managementfee)

@Suppress("UNCHECKED_CAST")
val Activity.btn_managementfee: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.btn_managementfee)

@Suppress("UNCHECKED_CAST")
val Dialog.btn_managementfee: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.btn_managementfee)

@Suppress("UNCHECKED_CAST")
val Fragment.btn_managementfee: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.btn_managementfee)

/**
 * btn_confirm_order1 is likewise typed TextView; the trailing 1 is part of the resource id and
 * must match R.id.btn_confirm_order1 exactly.
 */
@Suppress("UNCHECKED_CAST")
val View.btn_confirm_order1: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.btn_confirm_order1)

@Suppress("UNCHECKED_CAST")
val Activity.btn_confirm_order1: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.btn_confirm_order1)

@Suppress("UNCHECKED_CAST")
val Dialog.btn_confirm_order1: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.btn_confirm_order1)

@Suppress("UNCHECKED_CAST")
val Fragment.btn_confirm_order1: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.btn_confirm_order1)

/**
 * Reading tv_total_price from a Dialog or Fragment whose layout lacks that id still compiles,
 * because the extension is declared for every receiver of the type; only the helper's lookup at
 * run time can reveal the mismatch.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_total_price: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_total_price)

@Suppress("UNCHECKED_CAST")
val Activity.tv_total_price: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_total_price)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_total_price: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_total_price)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_total_price: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_total_price)

/**
 * ll_supplier_remark is typed android.widget.LinearLayout, so callers can change its visibility or
 * add children without a cast.
 */
@Suppress("UNCHECKED_CAST")
val View.ll_supplier_remark: android.widget.LinearLayout
    get() = this.syntheticFindRequiredView<android.widget.LinearLayout>(R.id.ll_supplier_remark)

@Suppress("UNCHECKED_CAST")
val Activity.ll_supplier_remark: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.ll_supplier_remark)

@Suppress("UNCHECKED_CAST")
val Dialog.ll_supplier_remark: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.ll_supplier_remark)

@Suppress("UNCHECKED_CAST")
val Fragment.ll_supplier_remark: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.ll_supplier_remark)

/**
 * The property name mirrors the resource id character for character, so its spelling must stay in
 * step with R.id.tv_remark_badage.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_remark_badage: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_remark_badage)

@Suppress("UNCHECKED_CAST")
val Activity.tv_remark_badage: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_remark_badage)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_remark_badage: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_remark_badage)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_remark_badage: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_remark_badage)

@Suppress("UNCHECKED_CAST")
val View.tv_supplier_remark: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_supplier_remark)

@Suppress("UNCHECKED_CAST")
val Activity.tv_supplier_remark: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_supplier_remark)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_supplier_remark: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_supplier_remark)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_supplier_remark: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_supplier_remark)

/**
 * tv_supplier_remark and tv_order_remark are separate ids with separate getters, so setting text
 * through one never changes the other.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_order_remark: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_order_remark)

@Suppress("UNCHECKED_CAST")
val Activity.tv_order_remark: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_order_remark)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_order_remark: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_order_remark)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_order_remark: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_order_remark)

/**
 * Every variant is a top-level extension in this package, so calling code must import these names,
 * singly or with a star import, to reach tv_trans_fee_badage and its siblings.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_trans_fee_badage: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_trans_fee_badage)

@Suppress("UNCHECKED_CAST")
val Activity.tv_trans_fee_badage: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_trans_fee_badage)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_trans_fee_badage: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_trans_fee_badage)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_trans_fee_badage: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_trans_fee_badage)

/**
 * Importing another package that declares a tv_trans_fee extension on the same receiver alongside
 * this one makes unqualified uses ambiguous; an import alias settles which one is meant.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_trans_fee: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_trans_fee)

@Suppress("UNCHECKED_CAST")
val Activity.tv_trans_fee: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_trans_fee)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_trans_fee: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_trans_fee)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_trans_fee: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_trans_fee)

/**
 * tv_total_transfee and tv_trans_fee are distinct ids with distinct getters; the similar names
 * share no lookup and no result.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_total_transfee: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_total_transfee)

@Suppress("UNCHECKED_CAST")
val Activity.tv_total_transfee: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_total_transfee)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_total_transfee: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_total_transfee)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_total_transfee: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_total_transfee)

/**
 * cl_bottom_btn is typed as the androidx ConstraintLayout, not a framework class, so the layout
 * must declare that same class for the declared type to describe the real widget.
 */
@Suppress("UNCHECKED_CAST")
val View.cl_bottom_btn: androidx.constraintlayout.widget.ConstraintLayout
    get() = this.syntheticFindRequiredView<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_bottom_btn)

@Suppress("UNCHECKED_CAST")
val Activity.cl_bottom_btn: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.cl_bottom_btn)

@Suppress("UNCHECKED_CAST")
val Dialog.cl_bottom_btn: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.cl_bottom_btn)

@Suppress("UNCHECKED_CAST")
val Fragment.cl_bottom_btn: androidx.constraintlayout.widget.ConstraintLayout
    get() = SyntheticViewCache.findRequiredView<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.cl_bottom_btn)

/**
 * The ImageView type gives callers direct use of calls such as setImageResource on img_cart_parts
 * without a cast.
 */
@Suppress("UNCHECKED_CAST")
val View.img_cart_parts: android.widget.ImageView
    get() = this.syntheticFindRequiredView<android.widget.ImageView>(R.id.img_cart_parts)

@Suppress("UNCHECKED_CAST")
val Activity.img_cart_parts: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView<android.widget.ImageView>(this, R.id.img_cart_parts)

@Suppress("UNCHECKED_CAST")
val Dialog.img_cart_parts: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView<android.widget.ImageView>(this, R.id.img_cart_parts)

@Suppress("UNCHECKED_CAST")
val Fragment.img_cart_parts: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView<android.widget.ImageView>(this, R.id.img_cart_parts)

/**
 * tv_car_quality and tv_all_quality are different ids; each getter addresses only its own.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_car_quality: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_car_quality)

@Suppress("UNCHECKED_CAST")
val Activity.tv_car_quality: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_car_quality)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_car_quality: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_car_quality)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_car_quality: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_car_quality)

@Suppress("UNCHECKED_CAST")
val View.tv_refer_inquire: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_refer_inquire)

@Suppress("UNCHECKED_CAST")
val Activity.tv_refer_inquire: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_refer_inquire)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_refer_inquire: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_refer_inquire)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_refer_inquire: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_refer_inquire)

/**
 * These getters only return the view, so callers still have to set an adapter and a layout manager
 * on the rv_category RecyclerView themselves.
 */
@Suppress("UNCHECKED_CAST")
val View.rv_category: androidx.recyclerview.widget.RecyclerView
    get() = this.syntheticFindRequiredView<androidx.recyclerview.widget.RecyclerView>(R.id.rv_category)

@Suppress("UNCHECKED_CAST")
val Activity.rv_category: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_category)

@Suppress("UNCHECKED_CAST")
val Dialog.rv_category: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_category)

@Suppress("UNCHECKED_CAST")
val Fragment.rv_category: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_category)

/**
 * header is a short, common name, so an Activity, Fragment, Dialog or View subclass with its own
 * header member will use that member and never this extension.
 */
@Suppress("UNCHECKED_CAST")
val View.header: android.widget.LinearLayout
    get() = this.syntheticFindRequiredView<android.widget.LinearLayout>(R.id.header)

@Suppress("UNCHECKED_CAST")
val Activity.header: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.header)

@Suppress("UNCHECKED_CAST")
val Dialog.header: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.header)

@Suppress("UNCHECKED_CAST")
val Fragment.header: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.header)

@Suppress("UNCHECKED_CAST")
val View.tv_category: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_category)

@Suppress("UNCHECKED_CAST")
val Activity.tv_category: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_category)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_category: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_category)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_category: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_category)

/**
 * dropdown, like header, is a LinearLayout with a common name, so the same member-shadowing rule
 * applies to it.
 */
@Suppress("UNCHECKED_CAST")
val View.dropdown: android.widget.LinearLayout
    get() = this.syntheticFindRequiredView<android.widget.LinearLayout>(R.id.dropdown)

@Suppress("UNCHECKED_CAST")
val Activity.dropdown: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.dropdown)

@Suppress("UNCHECKED_CAST")
val Dialog.dropdown: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.dropdown)

@Suppress("UNCHECKED_CAST")
val Fragment.dropdown: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.dropdown)

/**
 * rv_parts and rv_category are two separate RecyclerViews on the same receivers, and each needs
 * its own adapter.
 */
@Suppress("UNCHECKED_CAST")
val View.rv_parts: androidx.recyclerview.widget.RecyclerView
    get() = this.syntheticFindRequiredView<androidx.recyclerview.widget.RecyclerView>(R.id.rv_parts)

@Suppress("UNCHECKED_CAST")
val Activity.rv_parts: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_parts)

@Suppress("UNCHECKED_CAST")
val Dialog.rv_parts: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_parts)

@Suppress("UNCHECKED_CAST")
val Fragment.rv_parts: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_parts)

/**
 * The property keeps the id's spelling exactly, so it must match
 * R.id.tv_lipei_conpare_supplier_name letter for letter.
 */
@Suppress("UNCHECKED_CAST")
val View.tv_lipei_conpare_supplier_name: android.widget.TextView
    get() = this.syntheticFindRequiredView<android.widget.TextView>(R.id.tv_lipei_conpare_supplier_name)

@Suppress("UNCHECKED_CAST")
val Activity.tv_lipei_conpare_supplier_name: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_lipei_conpare_supplier_name)

@Suppress("UNCHECKED_CAST")
val Dialog.tv_lipei_conpare_supplier_name: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_lipei_conpare_supplier_name)

@Suppress("UNCHECKED_CAST")
val Fragment.tv_lipei_conpare_supplier_name: android.widget.TextView
    get() = SyntheticViewCache.findRequiredView<android.widget.TextView>(this, R.id.tv_lipei_conpare_supplier_name)

/**
 * ll_bottom_all is another LinearLayout container, reached the same way as ll_supplier_remark.
 */
@Suppress("UNCHECKED_CAST")
val View.ll_bottom_all: android.widget.LinearLayout
    get() = this.syntheticFindRequiredView<android.widget.LinearLayout>(R.id.ll_bottom_all)

@Suppress("UNCHECKED_CAST")
val Activity.ll_bottom_all: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.ll_bottom_all)

@Suppress("UNCHECKED_CAST")
val Dialog.ll_bottom_all: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.ll_bottom_all)

@Suppress("UNCHECKED_CAST")
val Fragment.ll_bottom_all: android.widget.LinearLayout
    get() = SyntheticViewCache.findRequiredView<android.widget.LinearLayout>(this, R.id.ll_bottom_all)

/**
 * appbar is typed with the Material components AppBarLayout, so that library must stay on the
 * compile classpath for these declarations to build.
 */
@Suppress("UNCHECKED_CAST")
val View.appbar: com.google.android.material.appbar.AppBarLayout
    get() = this.syntheticFindRequiredView<com.google.android.material.appbar.AppBarLayout>(R.id.appbar)

@Suppress("UNCHECKED_CAST")
val Activity.appbar: com.google.android.material.appbar.AppBarLayout
    get() = SyntheticViewCache.findRequiredView<com.google.android.material.appbar.AppBarLayout>(this, R.id.appbar)

@Suppress("UNCHECKED_CAST")
val Dialog.appbar: com.google.android.material.appbar.AppBarLayout
    get() = SyntheticViewCache.findRequiredView<com.google.android.material.appbar.AppBarLayout>(this, R.id.appbar)

@Suppress("UNCHECKED_CAST")
val Fragment.appbar: com.google.android.material.appbar.AppBarLayout
    get() = SyntheticViewCache.findRequiredView<com.google.android.material.appbar.AppBarLayout>(this, R.id.appbar)

/**
 * ic_quality and ic_supplier are ImageViews and, like every entry here, resolve per receiver type
 * with no state shared between them.
 */
@Suppress("UNCHECKED_CAST")
val View.ic_quality: android.widget.ImageView
    get() = this.syntheticFindRequiredView<android.widget.ImageView>(R.id.ic_quality)

@Suppress("UNCHECKED_CAST")
val Activity.ic_quality: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView<android.widget.ImageView>(this, R.id.ic_quality)

@Suppress("UNCHECKED_CAST")
val Dialog.ic_quality: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView<android.widget.ImageView>(this, R.id.ic_quality)

@Suppress("UNCHECKED_CAST")
val Fragment.ic_quality: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView<android.widget.ImageView>(this, R.id.ic_quality)

@Suppress("UNCHECKED_CAST")
val View.ic_supplier: android.widget.ImageView
    get() = this.syntheticFindRequiredView<android.widget.ImageView>(R.id.ic_supplier)

@Suppress("UNCHECKED_CAST")
val Activity.ic_supplier: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView<android.widget.ImageView>(this, R.id.ic_supplier)

@Suppress("UNCHECKED_CAST")
val Dialog.ic_supplier: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView<android.widget.ImageView>(this, R.id.ic_supplier)

@Suppress("UNCHECKED_CAST")
val Fragment.ic_supplier: android.widget.ImageView
    get() = SyntheticViewCache.findRequiredView<android.widget.ImageView>(this, R.id.ic_supplier)

/**
 * The toolbar is typed androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so it can be
 * passed to AppCompatActivity.setSupportActionBar; a member named toolbar on the receiver class
 * would shadow this extension.
 */
@Suppress("UNCHECKED_CAST")
val View.toolbar: androidx.appcompat.widget.Toolbar
    get() = this.syntheticFindRequiredView<androidx.appcompat.widget.Toolbar>(R.id.toolbar)

@Suppress("UNCHECKED_CAST")
val Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

@Suppress("UNCHECKED_CAST")
val Dialog.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

/**
 * Adding a widget means adding four variants like these, one per receiver type, each with the
 * matching id and the same type argument.
 */
@Suppress("UNCHECKED_CAST")
val Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = SyntheticViewCache.findRequiredView<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)
