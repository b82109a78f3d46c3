/*
 * Gives a root View typed shortcuts, by id, to the children of the fragment_register layout. Each
 * extension property's getter hands one R.id constant to syntheticFindRequiredView and returns the
 * result as the property's declared type. No state is kept here, so every read repeats the lookup.
 * Callers that touch a view often can hold it in a local.
 */
package kotlinx.android.synthetic.main.fragment_register.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView
import com.cyradex.autoparts.third.superbutton.SuperButton

/**
 * Extension properties have no backing field, so this getter runs on every access. The declared
 * type, LinearLayout, becomes the type argument of the lookup.
 */
public val View.btn_expand: LinearLayout
  get() = syntheticFindRequiredView(R.id.btn_expand)

public val View.btn_register: Button
  get() = syntheticFindRequiredView(R.id.btn_register)

public val View.btn_repair: SuperButton
  get() = syntheticFindRequiredView(R.id.btn_repair)

public val View.btn_supplier: SuperButton
  get() = syntheticFindRequiredView(R.id.btn_supplier)

public val View.checkbox: CheckBox
  get() = syntheticFindRequiredView(R.id.checkbox)

public val View.et_code: EditText
  get() = syntheticFindRequiredView(R.id.et_code)

public val View.et_name_com: EditText
  get() = syntheticFindRequiredView(R.id.et_name_com)

public val View.et_name_lxr: EditText
  get() = syntheticFindRequiredView(R.id.et_name_lxr)

public val View.et_phone: EditText
  get() = syntheticFindRequiredView(R.id.et_phone)

/**
 * This property is declared as TextView, not EditText like the other et_ properties, so callers
 * get only the TextView API here.
 */
public val View.et_ssdq: TextView
  get() = syntheticFindRequiredView(R.id.et_ssdq)

public val View.et_xxdz: EditText
  get() = syntheticFindRequiredView(R.id.et_xxdz)

public val View.iv_expand: AppCompatImageView
  get() = syntheticFindRequiredView(R.id.iv_expand)

public val View.ll_expand: LinearLayout
  get() = syntheticFindRequiredView(R.id.ll_expand)

public val View.recycleView: RecyclerView
  get() = syntheticFindRequiredView(R.id.recycleView)

public val View.scrollView: NestedScrollView
  get() = syntheticFindRequiredView(R.id.scrollView)

public val View.tv_expand: TextView
  get() = syntheticFindRequiredView(R.id.tv_expand)

public val View.tv_get_code: TextView
  get() = syntheticFindRequiredView(R.id.tv_get_code)

public val View.tv_tips: TextView
  get() = syntheticFindRequiredView(R.id.tv_tips)

/**
 * Like every property in this file, this one works only on a View receiver. There is no Activity,
 * Dialog or Fragment form here.
 */
public val View.view_role: LinearLayout
  get() = syntheticFindRequiredView(R.id.view_role)
