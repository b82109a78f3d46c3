/*
 * Provides the bottom dialog's ivClose, recycle and tvTitle as View extensions, each found by its
 * R.id through syntheticFindRequiredView on every read. Importing these together with the parent
 * package's View overloads makes the names ambiguous.
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.fragment_select_supplier_bottom_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.ivClose: ImageView
  get() = syntheticFindRequiredView(this, R.id.ivClose)

public val View.recycle: RecyclerView
  get() = syntheticFindRequiredView(this, R.id.recycle)

public val View.tvTitle: TextView
  get() = syntheticFindRequiredView(this, R.id.tvTitle)
