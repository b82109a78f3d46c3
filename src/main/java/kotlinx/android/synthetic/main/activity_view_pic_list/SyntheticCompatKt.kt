/*
 * Gives Activity, Fragment, Dialog and View the same two lookups, rv_list and title. The first
 * three call SyntheticViewCache.findRequiredView and the View versions call
 * syntheticFindRequiredView, and the compiler picks which one runs from the receiver's static
 * type.
 */
package kotlinx.android.synthetic.main.activity_view_pic_list

import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val android.app.Activity.rv_list: androidx.recyclerview.widget.RecyclerView
    @JvmName("getRv_list")
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as androidx.recyclerview.widget.RecyclerView

/**
 * The JvmName getRv_list can repeat here because each static getter takes a different receiver
 * type as its first parameter, which keeps the JVM signatures distinct.
 */
public val androidx.fragment.app.Fragment.rv_list: androidx.recyclerview.widget.RecyclerView
    @JvmName("getRv_list")
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as androidx.recyclerview.widget.RecyclerView

public val android.app.Dialog.rv_list: androidx.recyclerview.widget.RecyclerView
    @JvmName("getRv_list")
    get() = SyntheticViewCache.findRequiredView(this, R.id.rv_list) as androidx.recyclerview.widget.RecyclerView

public val android.view.View.rv_list: androidx.recyclerview.widget.RecyclerView
    @JvmName("getRv_list")
    get() = syntheticFindRequiredView(this, R.id.rv_list) as RecyclerView

/**
 * title comes back as a plain View, so callers must cast it themselves before they call any
 * widget-specific method.
 */
public val android.app.Activity.title: android.view.View
    @JvmName("getTitle")
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val androidx.fragment.app.Fragment.title: android.view.View
    @JvmName("getTitle")
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val android.app.Dialog.title: android.view.View
    @JvmName("getTitle")
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val android.view.View.title: android.view.View
    @JvmName("getTitle")
    get() = syntheticFindRequiredView(this, R.id.title)
