/*
 * Extension properties on any View that look up children by resource id and cast each one to its
 * widget class, so code can write root.tv_vin_code instead of a manual lookup. No property has a
 * backing field, so every read calls syntheticFindRequiredView again with the receiver and the id,
 * and a loop that reads the same property repeats that call on each pass.
 */
package kotlinx.android.synthetic.main.activity_upkeep_tips.view

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The JvmName fixes the static getter that Java sees as getRecycler, and the View receiver becomes
 * its first parameter.
 */
public val android.view.View.recycler: androidx.recyclerview.widget.RecyclerView
@JvmName("getRecycler")
get() = syntheticFindRequiredView(this, R.id.recycler) as androidx.recyclerview.widget.RecyclerView

/**
 * The declared type is RecyclerView, so if the view under this id is some other class, the as cast
 * throws ClassCastException when the property is read, not when the layout is inflated.
 */
public val android.view.View.recycler_header: androidx.recyclerview.widget.RecyclerView
@JvmName("getRecycler_header")
get() = syntheticFindRequiredView(this, R.id.recycler_header) as androidx.recyclerview.widget.RecyclerView

public val android.view.View.toolbar: androidx.appcompat.widget.Toolbar
@JvmName("getToolbar")
get() = syntheticFindRequiredView(this, R.id.toolbar) as androidx.appcompat.widget.Toolbar

public val android.view.View.tv_car_info: android.widget.TextView
@JvmName("getTv_car_info")
get() = syntheticFindRequiredView(this, R.id.tv_car_info) as android.widget.TextView

public val android.view.View.tv_isshow: android.widget.TextView
@JvmName("getTv_isshow")
get() = syntheticFindRequiredView(this, R.id.tv_isshow) as android.widget.TextView

public val android.view.View.tv_isshow2: android.widget.TextView
@JvmName("getTv_isshow2")
get() = syntheticFindRequiredView(this, R.id.tv_isshow2) as android.widget.TextView

public val android.view.View.tv_part_name: android.widget.TextView
@JvmName("getTv_part_name")
get() = syntheticFindRequiredView(this, R.id.tv_part_name) as android.widget.TextView

public val android.view.View.tv_vin_code: android.widget.TextView
@JvmName("getTv_vin_code")
get() = syntheticFindRequiredView(this, R.id.tv_vin_code) as android.widget.TextView

/**
 * This is the only property here without a cast, so any widget class can sit under
 * R.id.view_empty.
 */
public val android.view.View.view_empty: android.view.View
@JvmName("getView_empty")
get() = syntheticFindRequiredView(this, R.id.view_empty)

public val android.view.View.viewgroup_header: android.widget.LinearLayout
@JvmName("getViewgroup_header")
get() = syntheticFindRequiredView(this, R.id.viewgroup_header) as android.widget.LinearLayout
