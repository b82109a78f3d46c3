/*
 * Declares the same two ids, title and rv_part_img_list, for four receiver types, so each name
 * resolves by the static type of the expression it is read on. Activity, Fragment and Dialog reads
 * go through SyntheticViewCache.findRequiredView, while a View read goes through
 * syntheticFindRequiredView.
 */
package kotlinx.android.synthetic.main.activity_part_big_img

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

val Activity.title: View
   get() = SyntheticViewCache.findRequiredView(this, R.id.title)

val Fragment.title: View
   get() = SyntheticViewCache.findRequiredView(this, R.id.title)

val Dialog.title: View
   get() = SyntheticViewCache.findRequiredView(this, R.id.title)

val View.title: View
   get() = syntheticFindRequiredView(this, R.id.title)

/**
 * The cast throws ClassCastException if the view found for this id is not an androidx
 * RecyclerView.
 */
val Activity.rv_part_img_list: RecyclerView
   get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part_img_list) as RecyclerView

val Fragment.rv_part_img_list: RecyclerView
   get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part_img_list) as RecyclerView

val Dialog.rv_part_img_list: RecyclerView
   get() = SyntheticViewCache.findRequiredView(this, R.id.rv_part_img_list) as RecyclerView

val View.rv_part_img_list: RecyclerView
   get() = syntheticFindRequiredView(this, R.id.rv_part_img_list) as RecyclerView
