package kotlinx.android.synthetic.main.activity_forget_pwd

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

// View
public val View.btn_submit: Button
    get() = syntheticFindRequiredView(this, R.id.btn_submit)

// Activity
public val Activity.btn_submit: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit)

// Dialog
public val Dialog.btn_submit: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit)

// Fragment
public val Fragment.btn_submit: Button
    get() = SyntheticViewCache.findRequiredView(this, R.id.btn_submit)

// View
public val View.et_code: EditText
    get() = syntheticFindRequiredView(this, R.id.et_code)

// Activity
public val Activity.et_code: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_code)

// Dialog
public val Dialog.et_code: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_code)

// Fragment
public val Fragment.et_code: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_code)

// View
public val View.et_new_pwd: EditText
    get() = syntheticFindRequiredView(this, R.id.et_new_pwd)

// Activity
public val Activity.et_new_pwd: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd)

// Dialog
public val Dialog.et_new_pwd: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd)

// Fragment
public val Fragment.et_new_pwd: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd)

// View
public val View.et_new_pwd2: EditText
    get() = syntheticFindRequiredView(this, R.id.et_new_pwd2)

// Activity
public val Activity.et_new_pwd2: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd2)

// Dialog
public val Dialog.et_new_pwd2: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd2)

// Fragment
public val Fragment.et_new_pwd2: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_new_pwd2)

// View
public val View.et_phone: EditText
    get() = syntheticFindRequiredView(this, R.id.et_phone)

// Activity
public val Activity.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone)

// Dialog
public val Dialog.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone)

// Fragment
public val Fragment.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone)

// View
public val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(this, R.id.toolbar)

// Activity
public val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

// Dialog
public val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

// Fragment
public val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

// View
public val View.tv_86: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_86)

// Activity
public val Activity.tv_86: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_86)

// Dialog
public val Dialog.tv_86: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_86)

// Fragment
public val Fragment.tv_86: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_86)

// View
public val View.tv_get_code: TextView
    get() = syntheticFindRequiredView(this, R.id.tv_get_code)

// Activity
public val Activity.tv_get_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_get_code)

// Dialog
public val Dialog.tv_get_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_get_code)

// Fragment
public val Fragment.tv_get_code: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_get_code)
