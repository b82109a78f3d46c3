/*
 * Gives any View typed shortcuts to the widgets of the permissions-settings layout. Each getter
 * looks up its R.id through syntheticFindRequiredView and casts the result to a fixed widget
 * class. The getters hold no state and repeat the lookup on every read, so which view is found
 * depends on the receiver they are called on.
 */
package kotlinx.android.synthetic.main.activity_permissions_setting.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.synthetic.syntheticFindRequiredView

/**
 * The cast uses as, so a lookup that yields null or a view of another class throws instead of
 * returning null.
 */
val View.toolbar: Toolbar
    get() = syntheticFindRequiredView(R.id.toolbar) as Toolbar

val View.tv_camara_state: TextView
    get() = syntheticFindRequiredView(R.id.tv_camara_state) as TextView

val View.tv_camra_html: TextView
    get() = syntheticFindRequiredView(R.id.tv_camra_html) as TextView

val View.tv_contacts_html: TextView
    get() = syntheticFindRequiredView(R.id.tv_contacts_html) as TextView

val View.tv_contacts_state: TextView
    get() = syntheticFindRequiredView(R.id.tv_contacts_state) as TextView

val View.tv_location_html: TextView
    get() = syntheticFindRequiredView(R.id.tv_location_html) as TextView

val View.tv_location_state: TextView
    get() = syntheticFindRequiredView(R.id.tv_location_state) as TextView

val View.tv_media_html: TextView
    get() = syntheticFindRequiredView(R.id.tv_media_html) as TextView

val View.tv_media_state: TextView
    get() = syntheticFindRequiredView(R.id.tv_media_state) as TextView

val View.tv_store_html: TextView
    get() = syntheticFindRequiredView(R.id.tv_store_html) as TextView

val View.tv_store_state: TextView
    get() = syntheticFindRequiredView(R.id.tv_store_state) as TextView

/**
 * The view_permissions_* rows are typed LinearLayout; changing their layout tag to another
 * container makes this cast fail at run time.
 */
val View.view_permissions_camara: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_permissions_camara) as LinearLayout

val View.view_permissions_contacts: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_permissions_contacts) as LinearLayout

val View.view_permissions_location: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_permissions_location) as LinearLayout

val View.view_permissions_media: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_permissions_media) as LinearLayout

val View.view_permissions_store: LinearLayout
    get() = syntheticFindRequiredView(R.id.view_permissions_store) as LinearLayout
