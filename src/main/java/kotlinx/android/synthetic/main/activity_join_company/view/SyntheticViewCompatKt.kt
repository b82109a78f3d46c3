/*
 * Gives a View receiver typed getters for four children. Each getter looks its ID up with
 * syntheticFindRequiredView on that view and casts the result, except title, which stays an uncast
 * View.
 */
@file:JvmName("SyntheticViewCompatKt")

package kotlinx.android.synthetic.main.activity_join_company.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

public val View.btn_confirm: Button
    inline get() = syntheticFindRequiredView(R.id.btn_confirm) as Button

public val View.ll_top: LinearLayout
    inline get() = syntheticFindRequiredView(R.id.ll_top) as LinearLayout

public val View.title: View
    inline get() = syntheticFindRequiredView(R.id.title)

public val View.tv_invite_code: EditText
    /**
     * Reading this throws ClassCastException unless the element is an EditText or a subclass of
     * it.
     */
    inline get() = syntheticFindRequiredView(R.id.tv_invite_code) as EditText
