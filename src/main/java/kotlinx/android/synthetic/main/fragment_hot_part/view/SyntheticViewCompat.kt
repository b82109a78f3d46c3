/*
 * Offers the hot-part layout's list and title views on any View through syntheticFindRequiredView,
 * with the same getters as the View properties of the parent package.
 */
package kotlinx.android.synthetic.main.fragment_hot_part.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.recycle: RecyclerView
        get() = syntheticFindRequiredView(this, R.id.recycle)

public val View.tv_title: TextView
        get() = syntheticFindRequiredView(this, R.id.tv_title)
