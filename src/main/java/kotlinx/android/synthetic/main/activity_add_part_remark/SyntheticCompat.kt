/*
 * Extension properties on Activity, Dialog, Fragment and View expose edit_des, fl_pic_container,
 * toolbar and tv_surere with their widget types. Non-View receivers go through
 * SyntheticViewCache.findRequiredView with the receiver and id. View receivers call
 * syntheticFindRequiredView on themselves. Every read repeats the lookup and the cast, so a
 * mismatched widget type surfaces as ClassCastException at the first access.
 */
package kotlinx.android.synthetic.main.activity_add_part_remark

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * AppCompatEditText, which AppCompat inflation substitutes for a plain EditText, is a subclass of
 * EditText, so it passes this cast.
 */
public val Activity.edit_des: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.edit_des) as EditText

public val Dialog.edit_des: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.edit_des) as EditText

public val Fragment.edit_des: EditText
  get() = SyntheticViewCache.findRequiredView(this, R.id.edit_des) as EditText

public val View.edit_des: EditText
  get() = syntheticFindRequiredView(R.id.edit_des) as EditText

public val Activity.fl_pic_container: FrameLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.fl_pic_container) as FrameLayout

public val Dialog.fl_pic_container: FrameLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.fl_pic_container) as FrameLayout

public val Fragment.fl_pic_container: FrameLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.fl_pic_container) as FrameLayout

public val View.fl_pic_container: FrameLayout
  get() = syntheticFindRequiredView(R.id.fl_pic_container) as FrameLayout

/**
 * This casts to the androidx.appcompat Toolbar, not android.widget.Toolbar. A layout that declares
 * the platform class would fail here, because the two classes are unrelated.
 */
public val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

public val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

public val Activity.tv_surere: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_surere) as TextView

public val Dialog.tv_surere: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_surere) as TextView

public val Fragment.tv_surere: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_surere) as TextView

/**
 * This is the only tv_surere getter that needs no Activity, Dialog or Fragment, so it also works
 * on a standalone inflated view.
 */
public val View.tv_surere: TextView
  get() = syntheticFindRequiredView(R.id.tv_surere) as TextView
