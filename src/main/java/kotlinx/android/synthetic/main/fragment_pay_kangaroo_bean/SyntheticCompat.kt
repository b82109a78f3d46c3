/*
 * Gives Activity, Fragment, View and Dialog receivers typed access to four views by resource id,
 * so the same layout can be reached from whichever host shows it. Host receivers go through
 * SyntheticViewCache.findRequiredView, passing the host itself, while the View receiver calls
 * syntheticFindRequiredView on that view. Every property access repeats the lookup call, so code
 * that uses a view many times can keep it in a local.
 */
package kotlinx.android.synthetic.main.fragment_pay_kangaroo_bean

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The cast is unchecked, so if the id names a view of another class, reading the property throws
 * ClassCastException instead of returning null.
 */
@Suppress("unused") public val Activity.tv_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_desc) as TextView

@Suppress("unused") public val Fragment.tv_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_desc) as TextView

/**
 * This View variant has the same name as the one in the view subpackage, so star-importing both
 * packages makes an unqualified tv_desc ambiguous.
 */
@Suppress("unused") public val View.tv_desc: TextView
    get() = syntheticFindRequiredView(R.id.tv_desc) as TextView

@Suppress("unused") public val Dialog.tv_desc: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_desc) as TextView

@Suppress("unused") public val Activity.ll_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_info) as LinearLayout

@Suppress("unused") public val Fragment.ll_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_info) as LinearLayout

@Suppress("unused") public val View.ll_info: LinearLayout
    get() = syntheticFindRequiredView(R.id.ll_info) as LinearLayout

@Suppress("unused") public val Dialog.ll_info: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.ll_info) as LinearLayout

/**
 * RecyclerView is written fully qualified here because it is not imported at the top.
 */
@Suppress("unused") public val Activity.rv_bean: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_bean) as androidx.recyclerview.widget.RecyclerView

@Suppress("unused") public val Fragment.rv_bean: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_bean) as androidx.recyclerview.widget.RecyclerView

@Suppress("unused") public val View.rv_bean: androidx.recyclerview.widget.RecyclerView
    get() = syntheticFindRequiredView(R.id.rv_bean) as androidx.recyclerview.widget.RecyclerView

@Suppress("unused") public val Dialog.rv_bean: androidx.recyclerview.widget.RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_bean) as androidx.recyclerview.widget.RecyclerView

@Suppress("unused") public val Activity.tv_content: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content) as TextView

@Suppress("unused") public val Fragment.tv_content: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content) as TextView

@Suppress("unused") public val View.tv_content: TextView
    get() = syntheticFindRequiredView(R.id.tv_content) as TextView

@Suppress("unused") public val Dialog.tv_content: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content) as TextView
