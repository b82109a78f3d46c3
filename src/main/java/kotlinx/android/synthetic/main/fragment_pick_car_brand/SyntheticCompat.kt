/*
 * Lets an Activity, Fragment, Dialog or View fetch the IndexableLayout with id indexBar, hosts
 * through SyntheticViewCache and the View through syntheticFindRequiredView. Ids here come from
 * the com.cyradex.cmr R class, not the com.cyradex.autoparts R class that the kangaroo bean files
 * import.
 */
package kotlinx.android.synthetic.main.fragment_pick_car_brand

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment

import com.cyradex.cmr.R
import com.cyradex.cmr.synthetic.SyntheticViewCache
import com.cyradex.cmr.synthetic.syntheticFindRequiredView

import me.yokeyword.indexablerv.IndexableLayout

@Suppress("unused") public val Activity.indexBar: IndexableLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.indexBar) as IndexableLayout

@Suppress("unused") public val Fragment.indexBar: IndexableLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.indexBar) as IndexableLayout

@Suppress("unused") public val View.indexBar: IndexableLayout
    get() = syntheticFindRequiredView(R.id.indexBar) as IndexableLayout

@Suppress("unused") public val Dialog.indexBar: IndexableLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.indexBar) as IndexableLayout
