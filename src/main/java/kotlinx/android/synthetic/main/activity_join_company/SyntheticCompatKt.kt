/*
 * Gives Activity, Dialog, Fragment and View receivers typed access to the same four views of one
 * layout. View receivers search themselves through syntheticFindRequiredView. The other three
 * receivers pass themselves and the ID to SyntheticViewCache.findRequiredView, so all owner types
 * go through one lookup entry point. Each getter then casts to its declared widget class. The
 * .view package repeats only the View variants, so star-importing both packages makes
 * View.btn_confirm and its siblings ambiguous.
 */
@file:JvmName("SyntheticCompatKt")

package kotlinx.android.synthetic.main.activity_join_company

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.btn_confirm: Button
    inline get() = syntheticFindRequiredView(R.id.btn_confirm) as Button

/**
 * Because the getter is inline, its body is copied into every caller. A change to the ID or the
 * cast type takes effect only once those callers are recompiled.
 */
public val Activity.btn_confirm: Button
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm) as Button

public val Dialog.btn_confirm: Button
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm) as Button

public val Fragment.btn_confirm: Button
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.btn_confirm) as Button

public val View.ll_top: LinearLayout
    inline get() = syntheticFindRequiredView(R.id.ll_top) as LinearLayout

public val Activity.ll_top: LinearLayout
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.ll_top) as LinearLayout

public val Dialog.ll_top: LinearLayout
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.ll_top) as LinearLayout

public val Fragment.ll_top: LinearLayout
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.ll_top) as LinearLayout

public val View.title: View
    inline get() = syntheticFindRequiredView(R.id.title)

public val Activity.title: View
    /**
     * No cast is applied, so the title element's class is not fixed by this getter.
     */
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val View.tv_invite_code: EditText
    inline get() = syntheticFindRequiredView(R.id.tv_invite_code) as EditText

public val Activity.tv_invite_code: EditText
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_invite_code) as EditText

public val Dialog.tv_invite_code: EditText
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_invite_code) as EditText

public val Fragment.tv_invite_code: EditText
    inline get() = SyntheticViewCache.findRequiredView(this, R.id.tv_invite_code) as EditText
