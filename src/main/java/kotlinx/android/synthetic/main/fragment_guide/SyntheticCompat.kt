/*
 * Gives Activity, Dialog, Fragment and View receivers typed access to one image and three text
 * views by resource ID. Each getter has no backing field, so it runs its lookup on every read,
 * either handing the receiver to SyntheticViewCache.findRequiredView or, for a View, calling
 * syntheticFindRequiredView on it, and then casts the result.
 */
package kotlinx.android.synthetic.main.fragment_guide

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The cast is unchecked at compile time: if the view under R.id.imageV is not an
 * AppCompatImageView, reading this property throws ClassCastException.
 */
public val Activity.imageV: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.imageV) as AppCompatImageView

public val Dialog.imageV: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.imageV) as AppCompatImageView

public val View.imageV: AppCompatImageView
    get() = syntheticFindRequiredView(R.id.imageV) as AppCompatImageView

public val Fragment.imageV: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.imageV) as AppCompatImageView

/**
 * tv_content1 and tv_content2 share their type and lookup and differ only in the ID they pass, so
 * swapping the IDs would silently swap which text each caller writes.
 */
public val Activity.tv_content1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content1) as TextView

public val Dialog.tv_content1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content1) as TextView

public val View.tv_content1: TextView
    get() = syntheticFindRequiredView(R.id.tv_content1) as TextView

public val Fragment.tv_content1: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content1) as TextView

public val Activity.tv_content2: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content2) as TextView

public val Dialog.tv_content2: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content2) as TextView

public val View.tv_content2: TextView
    get() = syntheticFindRequiredView(R.id.tv_content2) as TextView

public val Fragment.tv_content2: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content2) as TextView

/**
 * Changing the declared type here also requires the widget in the layout to be that type or a
 * subclass of it.
 */
public val Activity.tv_content_title: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content_title) as TextView

public val Dialog.tv_content_title: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content_title) as TextView

public val View.tv_content_title: TextView
    get() = syntheticFindRequiredView(R.id.tv_content_title) as TextView

public val Fragment.tv_content_title: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_content_title) as TextView
