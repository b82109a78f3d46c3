/*
 * Exposes one set of views by resource id on four kinds of receiver. A View getter goes through
 * syntheticFindRequiredView with that view as the root, while the Activity, Dialog and Fragment
 * getters go through SyntheticViewCache.findRequiredView, which takes the owner itself. Every id
 * therefore has four properties with the same name, and Kotlin picks one by the static type of the
 * receiver at the call site. Each read repeats the call, and any reuse of a found view is left to
 * those two helpers.
 */
@file:JvmName("SyntheticCompatKt")

package kotlinx.android.synthetic.main.activity_permissions_setting

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.SyntheticViewCache
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * View.toolbar is also declared in the pay-order-list view package with the same id. A file that
 * imports both by name gets an ambiguous reference, so only one of them may be imported there.
 */
val View.toolbar: Toolbar
  get() = syntheticFindRequiredView(this, R.id.toolbar)

/**
 * Any Activity subclass resolves to this getter. The owner is handed to the cache helper directly,
 * so the caller needs no root view first.
 */
val Activity.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

/**
 * Dialog is neither a View nor an Activity, so without this overload dialog code would have to
 * find the view itself.
 */
val Dialog.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

/**
 * A Fragment resolves here rather than to the View getter, because Fragment does not extend View.
 */
val Fragment.toolbar: Toolbar
  get() = SyntheticViewCache.findRequiredView(this, R.id.toolbar)

/**
 * The property name matches R.id.tv_camara_state letter for letter. The two are linked only by
 * this getter, so renaming one does not rename the other.
 */
val View.tv_camara_state: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_camara_state)

val Activity.tv_camara_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_camara_state)

val Dialog.tv_camara_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_camara_state)

val Fragment.tv_camara_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_camara_state)

/**
 * tv_camra_html and tv_camara_state are separate ids with different spellings. A getter copied
 * between groups without changing its R.id would return the other group's view under the new name.
 */
val View.tv_camra_html: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_camra_html)

val Activity.tv_camra_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_camra_html)

val Dialog.tv_camra_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_camra_html)

val Fragment.tv_camra_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_camra_html)

/**
 * The contacts pair follows the same html/state split as the camara pair. All four of its
 * receivers pass the one id R.id.tv_contacts_html.
 */
val View.tv_contacts_html: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_contacts_html)

val Activity.tv_contacts_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_contacts_html)

val Dialog.tv_contacts_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_contacts_html)

val Fragment.tv_contacts_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_contacts_html)

/**
 * This group has the same TextView type as its html sibling. Only the id passed to the helper
 * tells the two apart.
 */
val View.tv_contacts_state: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_contacts_state)

val Activity.tv_contacts_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_contacts_state)

val Dialog.tv_contacts_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_contacts_state)

val Fragment.tv_contacts_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_contacts_state)

/**
 * The location views repeat the pattern: four receivers, one id, and no state kept here between
 * reads.
 */
val View.tv_location_html: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_location_html)

val Activity.tv_location_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_location_html)

val Dialog.tv_location_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_location_html)

val Fragment.tv_location_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_location_html)

/**
 * If the Activity getter is used, the lookup goes through the cache helper. The View getter reads
 * from whatever view it is called on, so a row view and the activity may yield different
 * instances.
 */
val View.tv_location_state: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_location_state)

val Activity.tv_location_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_location_state)

val Dialog.tv_location_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_location_state)

val Fragment.tv_location_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_location_state)

/**
 * The media html view is reached by the same four routes. The Dialog and Fragment forms differ
 * from the Activity form only in the receiver handed to SyntheticViewCache.
 */
val View.tv_media_html: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_media_html)

val Activity.tv_media_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_media_html)

val Dialog.tv_media_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_media_html)

val Fragment.tv_media_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_media_html)

/**
 * All four media-state getters must pass the same id, or the receivers would disagree about which
 * view the name means.
 */
val View.tv_media_state: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_media_state)

val Activity.tv_media_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_media_state)

val Dialog.tv_media_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_media_state)

val Fragment.tv_media_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_media_state)

/**
 * The store pair closes the TextView groups. Every TextView getter in this file declares TextView,
 * so callers need no cast.
 */
val View.tv_store_html: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_store_html)

val Activity.tv_store_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_store_html)

val Dialog.tv_store_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_store_html)

val Fragment.tv_store_html: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_store_html)

/**
 * The type argument of the helper call is fixed only by this declared return type, since the call
 * itself names no type.
 */
val View.tv_store_state: TextView
  get() = syntheticFindRequiredView(this, R.id.tv_store_state)

val Activity.tv_store_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_store_state)

val Dialog.tv_store_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_store_state)

val Fragment.tv_store_state: TextView
  get() = SyntheticViewCache.findRequiredView(this, R.id.tv_store_state)

/**
 * From here on the declared type is LinearLayout. The same helper call yields a LinearLayout only
 * because the property's type asks for one.
 */
val View.view_permissions_camara: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.view_permissions_camara)

val Activity.view_permissions_camara: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_camara)

val Dialog.view_permissions_camara: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_camara)

val Fragment.view_permissions_camara: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_camara)

/**
 * The contacts container mirrors the camara container, with one id shared across its four
 * receivers.
 */
val View.view_permissions_contacts: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.view_permissions_contacts)

val Activity.view_permissions_contacts: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_contacts)

val Dialog.view_permissions_contacts: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_contacts)

val Fragment.view_permissions_contacts: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_contacts)

/**
 * The location container follows the same lookup routes as the other containers.
 */
val View.view_permissions_location: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.view_permissions_location)

val Activity.view_permissions_location: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_location)

val Dialog.view_permissions_location: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_location)

val Fragment.view_permissions_location: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_location)

/**
 * The media container is read through the View helper for views and through the cache helper for
 * the other three owners.
 */
val View.view_permissions_media: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.view_permissions_media)

val Activity.view_permissions_media: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_media)

val Dialog.view_permissions_media: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_media)

val Fragment.view_permissions_media: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_media)

/**
 * The store container ends the file. Adding a new id means writing all four receiver variants, or
 * some owners will lack the property.
 */
val View.view_permissions_store: LinearLayout
  get() = syntheticFindRequiredView(this, R.id.view_permissions_store)

val Activity.view_permissions_store: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_store)

val Dialog.view_permissions_store: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_store)

/**
 * The Fragment form comes last in each quartet, and this one passes the same
 * R.id.view_permissions_store as its three siblings.
 */
val Fragment.view_permissions_store: LinearLayout
  get() = SyntheticViewCache.findRequiredView(this, R.id.view_permissions_store)
