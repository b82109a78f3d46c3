/*
 * Exposes four widgets of the activity_recommend_supplier layout (a submit button, a RecyclerView,
 * a SwipeRefreshLayout and a Toolbar) as extension properties on View, Activity, Dialog and
 * Fragment. Each property has only a getter and no backing field, so every read repeats its lookup
 * with the matching R.id. View receivers call syntheticFindRequiredView with the view itself,
 * while the other three receivers go through SyntheticViewCache.findRequiredView.
 */
package kotlinx.android.synthetic.main.activity_recommend_supplier

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * No cast appears, so the declared type AppCompatButton is the type the lookup call is checked
 * against.
 */
public val View.btn_submit: AppCompatButton
    get() = syntheticFindRequiredView(this, R.id.btn_submit)

/**
 * Activity, Dialog and Fragment receivers all use the SyntheticViewCache object, unlike View
 * receivers. All four receiver kinds pass the same R.id.btn_submit.
 */
public val Activity.btn_submit: AppCompatButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit)

public val Dialog.btn_submit: AppCompatButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit)

public val Fragment.btn_submit: AppCompatButton
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit)

public val View.recycler: RecyclerView
    get() = syntheticFindRequiredView(this, R.id.recycler)

public val Activity.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler)

public val Dialog.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler)

public val Fragment.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler)

public val View.swipe: SwipeRefreshLayout
    get() = syntheticFindRequiredView(this, R.id.swipe)

public val Activity.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe)

public val Dialog.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe)

public val Fragment.swipe: SwipeRefreshLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.swipe)

public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(this, R.id.toolbar)

public val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

public val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)
