/*
 * Exposes the order-list RecyclerView under one name for four receiver kinds: a View looks it up
 * through syntheticFindRequiredView, while Activity, Dialog and Fragment pass themselves to
 * SyntheticViewCache.findRequiredView. Kotlin chooses the overload by the receiver's static type,
 * so an unqualified recycler inside a Fragment uses the Fragment variant.
 */
package kotlinx.android.synthetic.main.fragment_order_list

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.recycler: RecyclerView
    get() = syntheticFindRequiredView(R.id.recycler) as RecyclerView

public val Activity.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val Dialog.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView

public val Fragment.recycler: RecyclerView
    get() = SyntheticViewCache.findRequiredView(this, R.id.recycler) as RecyclerView
