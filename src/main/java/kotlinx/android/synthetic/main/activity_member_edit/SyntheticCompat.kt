/*
 * Exposes the views of one layout, each identified by an R.id constant, as typed extension
 * properties on View, Activity, Dialog and Fragment. Every property is a getter with no backing
 * field, so each read calls the lookup again. View receivers call syntheticFindRequiredView on
 * themselves. Activity, Dialog and Fragment receivers pass themselves and the id to
 * SyntheticViewCache.findRequiredView. Any reuse of a found view between reads happens inside
 * those helpers. Most getters then cast the result with `as` to a widget type, so a read fails
 * when the inflated class does not match.
 */
package kotlinx.android.synthetic.main.activity_member_edit

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The View variant searches from the receiver view, so it only suits views that hold this layout,
 * such as an inflated root or a list item. The ConstraintLayout cast runs after the lookup
 * returns.
 */
public val View.cl_content: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_content) as ConstraintLayout

/**
 * The Activity, Dialog and Fragment variants share one entry point,
 * SyntheticViewCache.findRequiredView, and differ only in the receiver they pass. The id and the
 * cast stay the same for all four host types.
 */
public val Activity.cl_content: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_content) as ConstraintLayout

public val Dialog.cl_content: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_content) as ConstraintLayout

/**
 * For a Fragment, the fragment object itself is passed rather than its view. Whether a read works
 * before the fragment has a view is decided inside findRequiredView.
 */
public val Fragment.cl_content: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_content) as ConstraintLayout

/**
 * Each id gets exactly four getters, one per receiver type. A new id needs all four, or some host
 * types will not be able to reach it.
 */
public val View.cl_content_repair: ConstraintLayout
    get() = syntheticFindRequiredView(R.id.cl_content_repair) as ConstraintLayout

public val Activity.cl_content_repair: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_content_repair) as ConstraintLayout

public val Dialog.cl_content_repair: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_content_repair) as ConstraintLayout

public val Fragment.cl_content_repair: ConstraintLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.cl_content_repair) as ConstraintLayout

/**
 * The EditText cast checks the runtime class of the inflated object. If et_name is changed to a
 * plain TextView in the layout, every read throws ClassCastException, because TextView is a
 * superclass of EditText, not a subclass.
 */
public val View.et_name: EditText
    get() = syntheticFindRequiredView(R.id.et_name) as EditText

public val Activity.et_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_name) as EditText

public val Dialog.et_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_name) as EditText

public val Fragment.et_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_name) as EditText

public val View.et_phone: EditText
    get() = syntheticFindRequiredView(R.id.et_phone) as EditText

public val Activity.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone) as EditText

public val Dialog.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone) as EditText

public val Fragment.et_phone: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.et_phone) as EditText

/**
 * The declared type is the broad ImageView, so any ImageView subclass placed under icon_role_more
 * passes the cast.
 */
public val View.icon_role_more: ImageView
    get() = syntheticFindRequiredView(R.id.icon_role_more) as ImageView

public val Activity.icon_role_more: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_role_more) as ImageView

public val Dialog.icon_role_more: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_role_more) as ImageView

public val Fragment.icon_role_more: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.icon_role_more) as ImageView

/**
 * This cast is narrower than the one for icon_role_more. A plain android.widget.ImageView under
 * iv_phone would pass an ImageView cast but fails here, because only AppCompatImageView or its
 * subclasses are accepted.
 */
public val View.iv_phone: AppCompatImageView
    get() = syntheticFindRequiredView(R.id.iv_phone) as AppCompatImageView

public val Activity.iv_phone: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_phone) as AppCompatImageView

public val Dialog.iv_phone: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_phone) as AppCompatImageView

public val Fragment.iv_phone: AppCompatImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.iv_phone) as AppCompatImageView

/**
 * The type is android.widget.Switch. The AndroidX SwitchCompat extends CompoundButton, not Switch,
 * so replacing this widget in the layout with SwitchCompat makes every read throw
 * ClassCastException.
 */
public val View.switch_inquiry: Switch
    get() = syntheticFindRequiredView(R.id.switch_inquiry) as Switch

public val Activity.switch_inquiry: Switch
    get() = SyntheticViewCache.findRequiredView(this, R.id.switch_inquiry) as Switch

public val Dialog.switch_inquiry: Switch
    get() = SyntheticViewCache.findRequiredView(this, R.id.switch_inquiry) as Switch

public val Fragment.switch_inquiry: Switch
    get() = SyntheticViewCache.findRequiredView(this, R.id.switch_inquiry) as Switch

/**
 * switch_withdraw has the same Switch cast and the same class constraint as switch_inquiry.
 */
public val View.switch_withdraw: Switch
    get() = syntheticFindRequiredView(R.id.switch_withdraw) as Switch

public val Activity.switch_withdraw: Switch
    get() = SyntheticViewCache.findRequiredView(this, R.id.switch_withdraw) as Switch

public val Dialog.switch_withdraw: Switch
    get() = SyntheticViewCache.findRequiredView(this, R.id.switch_withdraw) as Switch

public val Fragment.switch_withdraw: Switch
    get() = SyntheticViewCache.findRequiredView(this, R.id.switch_withdraw) as Switch

/**
 * There is no cast here, because the lookup's result is already a View. This getter never throws
 * ClassCastException, whatever widget the layout uses for title. Callers that need widget-specific
 * methods must cast the result themselves.
 */
public val View.title: View
    get() = syntheticFindRequiredView(R.id.title)

public val Activity.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Dialog.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

public val Fragment.title: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.title)

/**
 * The TextView casts from here on accept TextView and every subclass, including EditText and
 * Button. A layout change within that family does not break these getters.
 */
public val View.tv_can_inquiry_tip: TextView
    get() = syntheticFindRequiredView(R.id.tv_can_inquiry_tip) as TextView

public val Activity.tv_can_inquiry_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_can_inquiry_tip) as TextView

public val Dialog.tv_can_inquiry_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_can_inquiry_tip) as TextView

public val Fragment.tv_can_inquiry_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_can_inquiry_tip) as TextView

public val View.tv_can_withdraw: TextView
    get() = syntheticFindRequiredView(R.id.tv_can_withdraw) as TextView

public val Activity.tv_can_withdraw: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_can_withdraw) as TextView

public val Dialog.tv_can_withdraw: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_can_withdraw) as TextView

public val Fragment.tv_can_withdraw: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_can_withdraw) as TextView

/**
 * tv_name_tip and tv_phone_tip use the same TextView cast. They are separate ids, so each read
 * goes through its own lookup.
 */
public val View.tv_name_tip: TextView
    get() = syntheticFindRequiredView(R.id.tv_name_tip) as TextView

public val Activity.tv_name_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name_tip) as TextView

public val Dialog.tv_name_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name_tip) as TextView

public val Fragment.tv_name_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name_tip) as TextView

public val View.tv_phone_tip: TextView
    get() = syntheticFindRequiredView(R.id.tv_phone_tip) as TextView

public val Activity.tv_phone_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone_tip) as TextView

public val Dialog.tv_phone_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone_tip) as TextView

public val Fragment.tv_phone_tip: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone_tip) as TextView

/**
 * tv_role and tv_select_role are distinct ids, and both are cast to TextView. Mixing up the two
 * ids in a new getter would return the wrong widget without any error, since both pass the same
 * cast.
 */
public val View.tv_role: TextView
    get() = syntheticFindRequiredView(R.id.tv_role) as TextView

public val Activity.tv_role: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_role) as TextView

public val Dialog.tv_role: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_role) as TextView

public val Fragment.tv_role: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_role) as TextView

/**
 * tv_save returns the TextView itself. Any click handling is attached by the caller after the
 * read.
 */
public val View.tv_save: TextView
    get() = syntheticFindRequiredView(R.id.tv_save) as TextView

public val Activity.tv_save: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_save) as TextView

public val Dialog.tv_save: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_save) as TextView

public val Fragment.tv_save: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_save) as TextView

public val View.tv_select_role: TextView
    get() = syntheticFindRequiredView(R.id.tv_select_role) as TextView

public val Activity.tv_select_role: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_select_role) as TextView

public val Dialog.tv_select_role: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_select_role) as TextView

public val Fragment.tv_select_role: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_select_role) as TextView

/**
 * The tv_tips getters end the run of TextView casts. Every getter after this one returns an uncast
 * View.
 */
public val View.tv_tips: TextView
    get() = syntheticFindRequiredView(R.id.tv_tips) as TextView

public val Activity.tv_tips: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_tips) as TextView

public val Dialog.tv_tips: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_tips) as TextView

public val Fragment.tv_tips: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_tips) as TextView

/**
 * Like title, the view_name getters return the lookup result unchanged. The layout can use any
 * view class under view_name without breaking these getters.
 */
public val View.view_name: View
    get() = syntheticFindRequiredView(R.id.view_name)

public val Activity.view_name: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_name)

public val Dialog.view_name: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_name)

public val Fragment.view_name: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_name)

/**
 * view_nametips follows the same uncast pattern. Its getters only fail if the lookup itself fails.
 */
public val View.view_nametips: View
    get() = syntheticFindRequiredView(R.id.view_nametips)

public val Activity.view_nametips: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_nametips)

public val Dialog.view_nametips: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_nametips)

public val Fragment.view_nametips: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_nametips)

/**
 * view_phone is also returned as a plain View. Reading it on several receivers for the same screen
 * repeats the lookup each time, unless the helper reuses an earlier result.
 */
public val View.view_phone: View
    get() = syntheticFindRequiredView(R.id.view_phone)

public val Activity.view_phone: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_phone)

public val Dialog.view_phone: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_phone)

public val Fragment.view_phone: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_phone)

/**
 * view_withdraw is the last id and follows the same four-receiver, uncast pattern. A new id added
 * after it should keep the same order of View, Activity, Dialog and Fragment getters.
 */
public val View.view_withdraw: View
    get() = syntheticFindRequiredView(R.id.view_withdraw)

public val Activity.view_withdraw: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_withdraw)

public val Dialog.view_withdraw: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_withdraw)

public val Fragment.view_withdraw: View
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_withdraw)
