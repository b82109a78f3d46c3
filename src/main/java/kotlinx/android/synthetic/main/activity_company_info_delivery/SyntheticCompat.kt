/*
 * Exposes the widgets of one layout as typed, non-null extension properties, each declared four
 * times so the same name works on a View, an Activity, a Dialog or a Fragment. Every getter turns
 * an ID from R.id into a typed widget by delegating: the View form calls syntheticFindRequiredView
 * on the view itself, and the other three pass their receiver to
 * SyntheticViewCache.findRequiredView. Nothing is stored here, and each property read calls the
 * helper again, so any reuse of earlier lookups is up to those helpers. A property should be read
 * only once the receiver holds views with these IDs.
 */
package kotlinx.android.synthetic.main.activity_company_info_delivery

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The lookup is made with the receiver view as the extension receiver, unlike the three forms
 * below, which hand their receiver to SyntheticViewCache as an argument.
 */
public val View.btn_commit: Button get() = syntheticFindRequiredView<Button>(R.id.btn_commit)

/**
 * Inside an Activity subclass, an unqualified btn_commit resolves to this overload, because Kotlin
 * picks an extension by the static type of the receiver.
 */
public val Activity.btn_commit: Button get() = SyntheticViewCache.findRequiredView<Button>(this, R.id.btn_commit)

/**
 * A dialog that shows this layout reaches the same widget under the same name.
 */
public val Dialog.btn_commit: Button get() = SyntheticViewCache.findRequiredView<Button>(this, R.id.btn_commit)

/**
 * The Fragment is passed as it is, so which view tree gets searched is decided inside
 * SyntheticViewCache and not here.
 */
public val Fragment.btn_commit: Button get() = SyntheticViewCache.findRequiredView<Button>(this, R.id.btn_commit)

/**
 * The type argument is what the property returns, so it must name the widget class the layout uses
 * for this ID. Changing that class means changing all four declarations together.
 */
public val View.et_detail_address: EditText get() = syntheticFindRequiredView<EditText>(R.id.et_detail_address)

public val Activity.et_detail_address: EditText get() =
    SyntheticViewCache.findRequiredView<EditText>(this, R.id.et_detail_address)

public val Dialog.et_detail_address: EditText get() =
    SyntheticViewCache.findRequiredView<EditText>(this, R.id.et_detail_address)

public val Fragment.et_detail_address: EditText get() =
    SyntheticViewCache.findRequiredView<EditText>(this, R.id.et_detail_address)

public val View.et_firm_num: EditText get() = syntheticFindRequiredView<EditText>(R.id.et_firm_num)

public val Activity.et_firm_num: EditText get() = SyntheticViewCache.findRequiredView<EditText>(this, R.id.et_firm_num)

public val Dialog.et_firm_num: EditText get() = SyntheticViewCache.findRequiredView<EditText>(this, R.id.et_firm_num)

public val Fragment.et_firm_num: EditText get() = SyntheticViewCache.findRequiredView<EditText>(this, R.id.et_firm_num)

/**
 * rv_pic is returned as a plain RecyclerView, and the caller attaches any adapter or layout
 * manager after the lookup.
 */
public val View.rv_pic: RecyclerView get() = syntheticFindRequiredView<RecyclerView>(R.id.rv_pic)

public val Activity.rv_pic: RecyclerView get() = SyntheticViewCache.findRequiredView<RecyclerView>(this, R.id.rv_pic)

public val Dialog.rv_pic: RecyclerView get() = SyntheticViewCache.findRequiredView<RecyclerView>(this, R.id.rv_pic)

public val Fragment.rv_pic: RecyclerView get() = SyntheticViewCache.findRequiredView<RecyclerView>(this, R.id.rv_pic)

/**
 * Typing sv_content as NestedScrollView lets callers use its own methods without a cast.
 */
public val View.sv_content: NestedScrollView get() = syntheticFindRequiredView<NestedScrollView>(R.id.sv_content)

public val Activity.sv_content: NestedScrollView get() =
    SyntheticViewCache.findRequiredView<NestedScrollView>(this, R.id.sv_content)

public val Dialog.sv_content: NestedScrollView get() =
    SyntheticViewCache.findRequiredView<NestedScrollView>(this, R.id.sv_content)

public val Fragment.sv_content: NestedScrollView get() =
    SyntheticViewCache.findRequiredView<NestedScrollView>(this, R.id.sv_content)

/**
 * toolbar is a common property name, so if another package declaring the same extension is
 * imported as well, calls become ambiguous and one import has to be aliased.
 */
public val View.toolbar: Toolbar get() = syntheticFindRequiredView<Toolbar>(R.id.toolbar)

public val Activity.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView<Toolbar>(this, R.id.toolbar)

public val Dialog.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView<Toolbar>(this, R.id.toolbar)

public val Fragment.toolbar: Toolbar get() = SyntheticViewCache.findRequiredView<Toolbar>(this, R.id.toolbar)

public val View.tv_address: TextView get() = syntheticFindRequiredView<TextView>(R.id.tv_address)

public val Activity.tv_address: TextView get() = SyntheticViewCache.findRequiredView<TextView>(this, R.id.tv_address)

public val Dialog.tv_address: TextView get() = SyntheticViewCache.findRequiredView<TextView>(this, R.id.tv_address)

public val Fragment.tv_address: TextView get() = SyntheticViewCache.findRequiredView<TextView>(this, R.id.tv_address)

/**
 * Despite its prefix, tv_name is declared as an EditText, like et_detail_address and et_firm_num,
 * so callers can treat it as an input field.
 */
public val View.tv_name: EditText get() = syntheticFindRequiredView<EditText>(R.id.tv_name)

public val Activity.tv_name: EditText get() = SyntheticViewCache.findRequiredView<EditText>(this, R.id.tv_name)

public val Dialog.tv_name: EditText get() = SyntheticViewCache.findRequiredView<EditText>(this, R.id.tv_name)

public val Fragment.tv_name: EditText get() = SyntheticViewCache.findRequiredView<EditText>(this, R.id.tv_name)

/**
 * view_address is a LinearLayout with its own ID, separate from tv_address and view_address_text,
 * and reading one of these properties does not fetch the others.
 */
public val View.view_address: LinearLayout get() = syntheticFindRequiredView<LinearLayout>(R.id.view_address)

public val Activity.view_address: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_address)

public val Dialog.view_address: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_address)

public val Fragment.view_address: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_address)

public val View.view_address_text: TextView get() = syntheticFindRequiredView<TextView>(R.id.view_address_text)

public val Activity.view_address_text: TextView get() =
    SyntheticViewCache.findRequiredView<TextView>(this, R.id.view_address_text)

public val Dialog.view_address_text: TextView get() =
    SyntheticViewCache.findRequiredView<TextView>(this, R.id.view_address_text)

public val Fragment.view_address_text: TextView get() =
    SyntheticViewCache.findRequiredView<TextView>(this, R.id.view_address_text)

/**
 * Long names are wrapped onto a second line, but the getter is the same single delegating call as
 * the shorter ones.
 */
public val View.view_detail_address: LinearLayout get() =
    syntheticFindRequiredView<LinearLayout>(R.id.view_detail_address)

public val Activity.view_detail_address: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_detail_address)

public val Dialog.view_detail_address: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_detail_address)

public val Fragment.view_detail_address: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_detail_address)

public val View.view_detail_address_text: TextView get() =
    syntheticFindRequiredView<TextView>(R.id.view_detail_address_text)

public val Activity.view_detail_address_text: TextView get() =
    SyntheticViewCache.findRequiredView<TextView>(this, R.id.view_detail_address_text)

public val Dialog.view_detail_address_text: TextView get() =
    SyntheticViewCache.findRequiredView<TextView>(this, R.id.view_detail_address_text)

public val Fragment.view_detail_address_text: TextView get() =
    SyntheticViewCache.findRequiredView<TextView>(this, R.id.view_detail_address_text)

/**
 * view_firm_num and et_firm_num are distinct IDs with different types, so the LinearLayout and the
 * EditText are each read through their own property.
 */
public val View.view_firm_num: LinearLayout get() = syntheticFindRequiredView<LinearLayout>(R.id.view_firm_num)

public val Activity.view_firm_num: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_firm_num)

public val Dialog.view_firm_num: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_firm_num)

public val Fragment.view_firm_num: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_firm_num)

public val View.view_name: LinearLayout get() = syntheticFindRequiredView<LinearLayout>(R.id.view_name)

public val Activity.view_name: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_name)

public val Dialog.view_name: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_name)

public val Fragment.view_name: LinearLayout get() =
    SyntheticViewCache.findRequiredView<LinearLayout>(this, R.id.view_name)

/**
 * As with every property here, the return type is non-null, so callers use the result directly
 * without a safe call.
 */
public val View.view_name_text: TextView get() = syntheticFindRequiredView<TextView>(R.id.view_name_text)

public val Activity.view_name_text: TextView get() =
    SyntheticViewCache.findRequiredView<TextView>(this, R.id.view_name_text)

public val Dialog.view_name_text: TextView get() =
    SyntheticViewCache.findRequiredView<TextView>(this, R.id.view_name_text)

/**
 * Each receiver needs its own declaration because extension properties are resolved statically,
 * and Activity, Dialog and Fragment share no common supertype these getters could be written
 * against.
 */
public val Fragment.view_name_text: TextView get() =
    SyntheticViewCache.findRequiredView<TextView>(this, R.id.view_name_text)
