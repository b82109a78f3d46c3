/*
 * Exposes the close icon, list and title of a bottom-dialog layout as extension properties, each
 * declared once for View, Activity, Dialog and Fragment. View receivers resolve through
 * syntheticFindRequiredView. The other three pass the host itself to
 * SyntheticViewCache.findRequiredView. Every getter repeats its lookup on each read, and the
 * property's declared type is the only type stated at the call.
 */
@file:JvmName("SyntheticCompatKt")

package kotlinx.android.synthetic.main.fragment_select_supplier_bottom_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.ivClose: ImageView
  get() = syntheticFindRequiredView(this, R.id.ivClose)

/**
 * These overloads can coexist because Kotlin resolves an extension by the receiver's static type,
 * so a Fragment reference always picks the Fragment version.
 */
public val Activity.ivClose: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.ivClose)

public val Dialog.ivClose: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.ivClose)

public val Fragment.ivClose: ImageView
  get() = SyntheticViewCache.findRequiredView(this, R.id.ivClose)

public val View.recycle: RecyclerView
  get() = syntheticFindRequiredView(this, R.id.recycle)

public val Activity.recycle: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycle)

public val Dialog.recycle: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycle)

public val Fragment.recycle: RecyclerView
  get() = SyntheticViewCache.findRequiredView(this, R.id.recycle)

public val View.tvTitle: TextView
  get() = syntheticFindRequiredView(this, R.id.tvTitle)

public val Activity.tvTitle: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tvTitle)

public val Dialog.tvTitle: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tvTitle)

public val Fragment.tvTitle: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tvTitle)
