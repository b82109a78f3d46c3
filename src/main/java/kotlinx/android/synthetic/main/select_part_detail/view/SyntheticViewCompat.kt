/*
 * Exposes the widgets of the select_part_detail layout as extension properties on any View. Each
 * getter passes one R.id constant to syntheticFindRequiredView on the receiver and casts the
 * result. The properties store nothing, so every read repeats the lookup, and the receiver's
 * subtree must hold that ID.
 */
package kotlinx.android.synthetic.main.select_part_detail.view

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * If the lookup yields null or a widget that is not a TextView, this cast throws, so the layout's
 * element type must match the declared type.
 */
public val android.view.View.car_part_name: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.car_part_name) as TextView

public val android.view.View.car_part_OE: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.car_part_OE) as TextView

public val android.view.View.car_part_biaozhun_name: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.car_part_biaozhun_name) as TextView

public val android.view.View.car_part_optional_name: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.car_part_optional_name) as TextView

public val android.view.View.car_part_price: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.car_part_price) as TextView

/**
 * This and toolbar are the only casts to a type other than TextView, so changing either widget's
 * class in the layout means changing its cast here.
 */
public val android.view.View.select_part_detail_recy: androidx.recyclerview.widget.RecyclerView
    get() = syntheticFindRequiredView(R.id.select_part_detail_recy) as RecyclerView

public val android.view.View.toolbar: androidx.appcompat.widget.Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val android.view.View.tv_car_biaozhun_name: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_car_biaozhun_name) as TextView

public val android.view.View.tv_car_optional_name: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_car_optional_name) as TextView

public val android.view.View.tv_car_price: android.widget.TextView
    get() = syntheticFindRequiredView(R.id.tv_car_price) as TextView
