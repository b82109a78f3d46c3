/*
 * Gives any View typed properties for the car detail layout's widgets: each getter passes its R.id
 * to syntheticFindRequiredView on the receiver and returns the result as the declared widget type.
 * No result is stored, because an extension property has no backing field, so every read repeats
 * the lookup.
 */
package kotlinx.android.synthetic.main.activity_car_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Every property here has a View receiver, so from an activity or fragment read it on a view such
 * as the inflated root.
 */
public val View.car_detail_baoyang: LinearLayout
  get() = this.syntheticFindRequiredView(R.id.car_detail_baoyang)

public val View.car_detail_buy: LinearLayout
  get() = this.syntheticFindRequiredView(R.id.car_detail_buy)

public val View.car_detail_configuration: LinearLayout
  get() = this.syntheticFindRequiredView(R.id.car_detail_configuration)

public val View.car_detail_copy: RelativeLayout
  get() = this.syntheticFindRequiredView(R.id.car_detail_copy)

public val View.car_detail_num: TextView
  get() = this.syntheticFindRequiredView(R.id.car_detail_num)

public val View.car_detail_type: TextView
  get() = this.syntheticFindRequiredView(R.id.car_detail_type)

public val View.car_detail_vin: TextView
  get() = this.syntheticFindRequiredView(R.id.car_detail_vin)

public val View.car_detail_vin_copy: ImageView
  get() = this.syntheticFindRequiredView(R.id.car_detail_vin_copy)

public val View.home_rela_new: LinearLayout
  get() = this.syntheticFindRequiredView(R.id.home_rela_new)

public val View.tab: TabLayout
  get() = this.syntheticFindRequiredView(R.id.tab)

/**
 * R.id.toolbar is one app-wide id that the toolbar property in other synthetic packages also uses,
 * and star-importing two such packages makes toolbar ambiguous.
 */
public val View.toolbar: Toolbar
  get() = this.syntheticFindRequiredView(R.id.toolbar)

public val View.viewpager: ViewPager
  get() = this.syntheticFindRequiredView(R.id.viewpager)
