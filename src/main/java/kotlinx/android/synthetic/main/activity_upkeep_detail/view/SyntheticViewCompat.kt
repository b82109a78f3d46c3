/*
 * Exposes one screen's views as extension properties on View, and each getter looks up a resource
 * id with syntheticFindRequiredView on the receiver and casts the result. Nothing is stored, so
 * every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.activity_upkeep_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The as cast throws ClassCastException if the view with R.id.check is not an ImageView or a
 * subclass of it, so changing that widget's class in the layout fails here at runtime, not at
 * compile time.
 */
public val View.check: ImageView
    get() = syntheticFindRequiredView(R.id.check) as ImageView

public val View.recycler: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler) as RecyclerView

public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_can_model: TextView
    get() = syntheticFindRequiredView(R.id.tv_can_model) as TextView

public val View.tv_distance: TextView
    get() = syntheticFindRequiredView(R.id.tv_distance) as TextView

public val View.tv_isshow: TextView
    get() = syntheticFindRequiredView(R.id.tv_isshow) as TextView

public val View.tv_isshow2: TextView
    get() = syntheticFindRequiredView(R.id.tv_isshow2) as TextView

public val View.tv_par_config: TextView
    get() = syntheticFindRequiredView(R.id.tv_par_config) as TextView

public val View.tv_print_quotation: TextView
    get() = syntheticFindRequiredView(R.id.tv_print_quotation) as TextView

public val View.tv_time: TextView
    get() = syntheticFindRequiredView(R.id.tv_time) as TextView

public val View.tv_vin: TextView
    get() = syntheticFindRequiredView(R.id.tv_vin) as TextView
