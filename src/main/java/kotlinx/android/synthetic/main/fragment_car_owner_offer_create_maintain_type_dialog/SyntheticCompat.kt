/*
 * Gives each view ID of one layout four access paths. On a View the lookup goes through
 * syntheticFindRequiredView on that view, while an Activity, Fragment or Dialog passes itself to
 * SyntheticViewCache.findRequiredView. Any caching or choice of root view therefore lives in that
 * helper. No property keeps state, so every read calls a helper again. The View getters repeat
 * those in the sibling view package, so a file should import from only one of the two.
 */
package kotlinx.android.synthetic.main.fragment_car_owner_offer_create_maintain_type_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The lookup starts from the receiver view rather than from an owner, so callers must read it on
 * the view that holds this layout.
 */
public val View.rv_part: RecyclerView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.rv_part)
    }

public val View.tv_auto_search: AppCompatAutoCompleteTextView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_auto_search)
    }

public val View.tv_cancel: TextView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_cancel)
    }

public val View.tv_cancel_search: TextView
    get() {
        return syntheticFindRequiredView(com.cyradex.autoparts.R.id.tv_cancel_search)
    }

/**
 * Here this is the Activity, so the cache helper receives the owner and the ID, not a view to
 * search.
 */
public val Activity.rv_part: RecyclerView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_part)
    }

public val Activity.tv_auto_search: AppCompatAutoCompleteTextView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_auto_search)
    }

public val Activity.tv_cancel: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_cancel)
    }

public val Activity.tv_cancel_search: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_cancel_search)
    }

/**
 * Fragment reads use the same cache entry point as Activity reads; only the receiver passed as the
 * owner differs.
 */
public val Fragment.rv_part: RecyclerView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_part)
    }

public val Fragment.tv_auto_search: AppCompatAutoCompleteTextView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_auto_search)
    }

public val Fragment.tv_cancel: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_cancel)
    }

public val Fragment.tv_cancel_search: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_cancel_search)
    }

/**
 * A Dialog is likewise handed whole to the cache helper, so these four getters behave as the
 * Activity and Fragment ones do, apart from the owner type.
 */
public val Dialog.rv_part: RecyclerView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.rv_part)
    }

public val Dialog.tv_auto_search: AppCompatAutoCompleteTextView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_auto_search)
    }

public val Dialog.tv_cancel: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_cancel)
    }

/**
 * Each owner type needs its own overload because extension properties are resolved on the static
 * receiver type.
 */
public val Dialog.tv_cancel_search: TextView
    get() {
        return SyntheticViewCache.findRequiredView(this, com.cyradex.autoparts.R.id.tv_cancel_search)
    }
