/*
 * Gives any View typed properties for the children of the fee bill list layout. Each getter looks
 * up its child by resource id through syntheticFindRequiredView on every read, and the properties
 * hold no value of their own.
 */
package kotlinx.android.synthetic.main.activity_fee_bill_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

// View
public val View.iv_month: ImageView
    get() = syntheticFindRequiredView(this, R.id.iv_month)

public val View.ll_month: LinearLayout
    get() = syntheticFindRequiredView(this, R.id.ll_month)

public val View.rv_order_list: RecyclerView
    get() = syntheticFindRequiredView(this, R.id.rv_order_list)

public val View.swipe: SwipeRefreshLayout
    get() = syntheticFindRequiredView(this, R.id.swipe)

/**
 * The activity_forget_pwd package declares a View.toolbar property with the same name, so a file
 * that imports both packages gets an ambiguous reference.
 */
public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(this, R.id.toolbar)

public val View.tv_beans: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_beans)

public val View.tv_month: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_month)
