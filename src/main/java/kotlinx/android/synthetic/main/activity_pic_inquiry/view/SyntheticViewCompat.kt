/*
 * Extension properties that expose the picture-inquiry layout's widgets on any View by resource
 * id, each typed to the class the layout is expected to use. Each getter hands its R.id constant
 * to syntheticFindRequiredView and, apart from view and vinPic, casts the result with as, which
 * throws ClassCastException on a type mismatch. Nothing is stored between reads: each access
 * repeats the lookup relative to the receiver, so code that touches a widget many times in a row
 * does the search each time unless it keeps the result in a local.
 */
package kotlinx.android.synthetic.main.activity_pic_inquiry.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * Typed as TextView, so the cast also accepts TextView subclasses such as Button; click handling
 * goes through the ordinary View listener API.
 */
public val View.btn_submit: TextView
    	get() = syntheticFindRequiredView(R.id.btn_submit) as TextView

public val View.carTip: TextView
    	get() = syntheticFindRequiredView(R.id.carTip) as TextView

public val View.edit_des: EditText
    	get() = syntheticFindRequiredView(R.id.edit_des) as EditText

public val View.icon_change: AppCompatImageView
    	get() = syntheticFindRequiredView(R.id.icon_change) as AppCompatImageView

public val View.icon_select1: AppCompatImageView
    	get() = syntheticFindRequiredView(R.id.icon_select1) as AppCompatImageView

public val View.icon_select2: AppCompatImageView
    	get() = syntheticFindRequiredView(R.id.icon_select2) as AppCompatImageView

public val View.l1: LinearLayout
    	get() = syntheticFindRequiredView(R.id.l1) as LinearLayout

public val View.ll_car_model: ConstraintLayout
    	get() = syntheticFindRequiredView(R.id.ll_car_model) as ConstraintLayout

public val View.rb_no_invoice: RadioButton
    	get() = syntheticFindRequiredView(R.id.rb_no_invoice) as RadioButton

public val View.rb_pt_invoice: RadioButton
    	get() = syntheticFindRequiredView(R.id.rb_pt_invoice) as RadioButton

public val View.rb_zz_invoice: RadioButton
    	get() = syntheticFindRequiredView(R.id.rb_zz_invoice) as RadioButton

public val View.recycleView: RecyclerView
    	get() = syntheticFindRequiredView(R.id.recycleView) as RecyclerView

/**
 * Typed as RadioGroup so callers get checkedRadioButtonId and the checked-change listener; the
 * cast fails if the layout element is another container class.
 */
public val View.rg_invoice: RadioGroup
    	get() = syntheticFindRequiredView(R.id.rg_invoice) as RadioGroup

public val View.t1: TextView
    	get() = syntheticFindRequiredView(R.id.t1) as TextView

public val View.t2: TextView
    	get() = syntheticFindRequiredView(R.id.t2) as TextView

/**
 * Same name and receiver as toolbar in the personal-center package, so a file that star-imports
 * both packages gets an ambiguous reference and must import one of them explicitly.
 */
public val View.toolbar: Toolbar
    	get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val View.tv_car_model: TextView
    	get() = syntheticFindRequiredView(R.id.tv_car_model) as TextView

public val View.tv_change: TextView
    	get() = syntheticFindRequiredView(R.id.tv_change) as TextView

public val View.tv_cygysxj: TextView
    	get() = syntheticFindRequiredView(R.id.tv_cygysxj) as TextView

public val View.tv_cygysxj_tips: TextView
    	get() = syntheticFindRequiredView(R.id.tv_cygysxj_tips) as TextView

public val View.tv_edit_invoice: TextView
    	get() = syntheticFindRequiredView(R.id.tv_edit_invoice) as TextView

public val View.tv_qwpz: TextView
    	get() = syntheticFindRequiredView(R.id.tv_qwpz) as TextView

public val View.tv_zdpp: TextView
    	get() = syntheticFindRequiredView(R.id.tv_zdpp) as TextView

public val View.tv_zdpp_tips: TextView
    	get() = syntheticFindRequiredView(R.id.tv_zdpp_tips) as TextView

/**
 * Returns the found View with no cast, so any widget class under R.id.view satisfies it and no
 * ClassCastException can arise here; vinPic works the same way.
 */
public val View.view: View
    	get() = syntheticFindRequiredView(R.id.view)

public val View.view_auto: ConstraintLayout
    	get() = syntheticFindRequiredView(R.id.view_auto) as ConstraintLayout

public val View.view_qwpz: LinearLayout
    	get() = syntheticFindRequiredView(R.id.view_qwpz) as LinearLayout

public val View.view_usually: ConstraintLayout
    	get() = syntheticFindRequiredView(R.id.view_usually) as ConstraintLayout

/**
 * The cast holds only while the layout uses FlexboxLayout from the flexbox library, or a subclass
 * of it, for this id.
 */
public val View.viewgroup: FlexboxLayout
    	get() = syntheticFindRequiredView(R.id.viewgroup) as FlexboxLayout

public val View.vinCode: TextView
    	get() = syntheticFindRequiredView(R.id.vinCode) as TextView

public val View.vinPic: View
    	get() = syntheticFindRequiredView(R.id.vinPic)

public val View.vinTip: TextView
    	get() = syntheticFindRequiredView(R.id.vinTip) as TextView
