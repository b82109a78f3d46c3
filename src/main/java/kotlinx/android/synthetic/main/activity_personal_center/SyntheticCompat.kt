/*
 * Exposes each widget of the personal-center layout as a typed extension property on four
 * receivers: View, Activity, Dialog and Fragment. View getters call syntheticFindRequiredView on
 * the receiver itself, while the other three pass the receiver to
 * SyntheticViewCache.findRequiredView, so all three of those paths share that object's handling.
 * Every getter casts the result with as, keeps no state of its own and repeats the lookup on each
 * read. The id, name and widget class must agree across all four variants of a property, since
 * callers pick a variant only by receiver type.
 */
package kotlinx.android.synthetic.main.activity_personal_center

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * View variant: resolves the id through the receiver view itself, so it serves child or item views
 * where no Activity, Dialog or Fragment is at hand.
 */
val View.img_user_head: ImageView
    get() = syntheticFindRequiredView(R.id.img_user_head) as ImageView

/**
 * Activity variant: hands the Activity to SyntheticViewCache as the lookup owner; a null result or
 * a view that is not an ImageView makes the as cast throw.
 */
val Activity.img_user_head: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.img_user_head) as ImageView

/**
 * Dialog variant: the same id and cast as the Activity one, with the Dialog as the lookup owner.
 */
val Dialog.img_user_head: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.img_user_head) as ImageView

/**
 * Fragment variant: the Fragment itself, not a root view, is passed, leaving how the view is
 * reached to SyntheticViewCache.
 */
val Fragment.img_user_head: ImageView
    get() = SyntheticViewCache.findRequiredView(this, R.id.img_user_head) as ImageView

/**
 * The same View.toolbar name is also declared in the permissions-settings view package;
 * star-importing both packages into one file makes an unqualified toolbar access ambiguous and
 * fails to compile.
 */
val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

val Activity.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val Dialog.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val Fragment.toolbar: Toolbar
    get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar) as Toolbar

val View.tv_change_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_change_name) as TextView

val Activity.tv_change_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_change_name) as TextView

val Dialog.tv_change_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_change_name) as TextView

val Fragment.tv_change_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_change_name) as TextView

/**
 * Unlike the other tv_ properties, tv_name is cast to EditText, so its layout entry must be an
 * EditText or a subclass; declaring it as a plain TextView would make every variant of this
 * property throw.
 */
val View.tv_name: EditText
    get() = syntheticFindRequiredView(R.id.tv_name) as EditText

val Activity.tv_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name) as EditText

val Dialog.tv_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name) as EditText

val Fragment.tv_name: EditText
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_name) as EditText

val View.tv_phone: TextView
    get() = syntheticFindRequiredView(R.id.tv_phone) as TextView

val Activity.tv_phone: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone) as TextView

val Dialog.tv_phone: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone) as TextView

val Fragment.tv_phone: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_phone) as TextView

val View.tv_role_name: TextView
    get() = syntheticFindRequiredView(R.id.tv_role_name) as TextView

val Activity.tv_role_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_role_name) as TextView

val Dialog.tv_role_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_role_name) as TextView

val Fragment.tv_role_name: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_role_name) as TextView

/**
 * tv_state and the view_state row are looked up separately by id alone; nothing here checks that
 * one sits inside the other.
 */
val View.tv_state: TextView
    get() = syntheticFindRequiredView(R.id.tv_state) as TextView

val Activity.tv_state: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_state) as TextView

val Dialog.tv_state: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_state) as TextView

val Fragment.tv_state: TextView
    get() = SyntheticViewCache.findRequiredView(this, R.id.tv_state) as TextView

/**
 * view_changePWD keeps its mixed-case id exactly; renaming the id in the layout means renaming it
 * in all four getters here.
 */
val View.view_changePWD: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_changePWD) as LinearLayout

val Activity.view_changePWD: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_changePWD) as LinearLayout

val Dialog.view_changePWD: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_changePWD) as LinearLayout

val Fragment.view_changePWD: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_changePWD) as LinearLayout

val View.view_head: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_head) as LinearLayout

val Activity.view_head: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_head) as LinearLayout

val Dialog.view_head: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_head) as LinearLayout

val Fragment.view_head: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_head) as LinearLayout

val View.view_name: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_name) as LinearLayout

val Activity.view_name: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_name) as LinearLayout

val Dialog.view_name: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_name) as LinearLayout

val Fragment.view_name: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_name) as LinearLayout

val View.view_phone: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_phone) as LinearLayout

val Activity.view_phone: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_phone) as LinearLayout

val Dialog.view_phone: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_phone) as LinearLayout

val Fragment.view_phone: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_phone) as LinearLayout

val View.view_role: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_role) as LinearLayout

val Activity.view_role: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_role) as LinearLayout

val Dialog.view_role: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_role) as LinearLayout

val Fragment.view_role: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_role) as LinearLayout

val View.view_state: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_state) as LinearLayout

val Activity.view_state: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_state) as LinearLayout

val Dialog.view_state: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_state) as LinearLayout

/**
 * Last Fragment variant; as with the rest, adding a widget means adding all four receiver variants
 * with a matching id and type.
 */
val Fragment.view_state: LinearLayout
    get() = SyntheticViewCache.findRequiredView(this, R.id.view_state) as LinearLayout
