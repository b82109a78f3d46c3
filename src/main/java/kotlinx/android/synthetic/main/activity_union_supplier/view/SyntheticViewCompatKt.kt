/*
 * Repeats the parent package's View-receiver getters for the same six ids, each calling
 * syntheticFindRequiredView on the receiver. Importing both packages in one file makes names such
 * as cl_brand ambiguous for a View receiver.
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.activity_union_supplier.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.cl_brand: ConstraintLayout
  get() = this.syntheticFindRequiredView(R.id.cl_brand)

public val View.iv_brands_icon: ImageView
  get() = this.syntheticFindRequiredView(R.id.iv_brands_icon)

public val View.rv_supplier: RecyclerView
  get() = this.syntheticFindRequiredView(R.id.rv_supplier)

public val View.title: View
  get() = this.syntheticFindRequiredView(R.id.title)

public val View.tv_brand: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_brand)

public val View.tv_brand_name: TextView
  get() = this.syntheticFindRequiredView(R.id.tv_brand_name)
