/*
 * Gives any View typed extension properties, each of which looks up one child by its R.id through
 * syntheticFindRequiredView and casts it to a widget type, so callers can write view.toolbar
 * instead of repeating the lookup. Every read of a property calls the helper again.
 */
package kotlinx.android.synthetic.main.fragment_select_car_diff.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

/**
 * If the found view is not a TextView, the as cast throws ClassCastException when the property is
 * read.
 */
public val View.btn_give_up: TextView
    get() = syntheticFindRequiredView(R.id.btn_give_up) as TextView

public val View.iv_refresh: ImageView
    get() = syntheticFindRequiredView(R.id.iv_refresh) as ImageView

public val View.recycler_car_options_diff: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler_car_options_diff) as RecyclerView

public val View.recycler_car_style: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler_car_style) as RecyclerView

public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_car_brand: TextView
    get() = syntheticFindRequiredView(R.id.tv_car_brand) as TextView

public val View.tv_refresh: TextView
    get() = syntheticFindRequiredView(R.id.tv_refresh) as TextView

public val View.tv_refresh_tips: TextView
    get() = syntheticFindRequiredView(R.id.tv_refresh_tips) as TextView

/**
 * Has no cast, so any view class found under view_empty is returned as a plain View.
 */
public val View.view_empty: View
    get() = syntheticFindRequiredView(R.id.view_empty)

public val View.view_top: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_top) as LinearLayout
