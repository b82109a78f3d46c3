/*
 * Exposes the hot-part layout's list and title views as extension properties on View, Activity,
 * Dialog and Fragment receivers. View receivers go through syntheticFindRequiredView, while the
 * other three pass the receiver itself to SyntheticViewCache.findRequiredView, and each read
 * repeats the call because extension properties keep no field.
 */
package kotlinx.android.synthetic.main.fragment_hot_part

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/* ktlint-disable */

public val View.recycle: RecyclerView
        get() = syntheticFindRequiredView(this, R.id.recycle)

public val Activity.recycle: RecyclerView
        get() = SyntheticViewCache.findRequiredView(this, R.id.recycle)

public val Dialog.recycle: RecyclerView
        get() = SyntheticViewCache.findRequiredView(this, R.id.recycle)

public val Fragment.recycle: RecyclerView
        get() = SyntheticViewCache.findRequiredView(this, R.id.recycle)

/**
 * This getter matches View.tv_title in the fragment_hot_part.view package line for line, so a file
 * should import only one of the two.
 */
public val View.tv_title: TextView
        get() = syntheticFindRequiredView(this, R.id.tv_title)

public val Activity.tv_title: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_title)

public val Dialog.tv_title: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_title)

public val Fragment.tv_title: TextView
        get() = SyntheticViewCache.findRequiredView(this, R.id.tv_title)
