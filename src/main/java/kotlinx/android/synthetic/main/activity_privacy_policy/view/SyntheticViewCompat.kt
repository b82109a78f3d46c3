/*
 * Re-declares the View-receiver properties for the same layout in a separate package, so code
 * holding a View can import these without the Fragment, Activity and Dialog variants. Importing
 * both packages by wildcard makes each name ambiguous on View, so a caller imports one.
 */
package kotlinx.android.synthetic.main.activity_privacy_policy.view

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public inline val View.cons: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cons) as ConstraintLayout

public inline val View.cons2: ConstraintLayout
  get() = syntheticFindRequiredView(R.id.cons2) as ConstraintLayout

public inline val View.image: ImageView
  get() = syntheticFindRequiredView(R.id.image) as ImageView

public inline val View.text1: TextView
  get() = syntheticFindRequiredView(R.id.text1) as TextView

public inline val View.text2: TextView
  get() = syntheticFindRequiredView(R.id.text2) as TextView

public inline val View.text3: TextView
  get() = syntheticFindRequiredView(R.id.text3) as TextView

public inline val View.scrollView: ScrollView
  get() = syntheticFindRequiredView(R.id.scrollView) as ScrollView

public inline val View.btnOk: TextView
  get() = syntheticFindRequiredView(R.id.btnOk) as TextView

/**
 * btnNot must resolve to a TextView or subclass, or the cast throws ClassCastException on every
 * read.
 */
public inline val View.btnNot: TextView
  get() = syntheticFindRequiredView(R.id.btnNot) as TextView
