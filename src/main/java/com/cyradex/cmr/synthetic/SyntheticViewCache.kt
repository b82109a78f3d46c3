/*
 * Typed view lookups for fragments, activities and dialogs, each handing the id straight to the
 * host's own findViewById with the result type taken from the call site.
 */
package com.cyradex.cmr.synthetic

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment

object SyntheticViewCache {
    /**
     * requireView throws if the fragment has no view yet, so call this only while its view exists.
     */
    inline fun <reified T : View> findRequiredView(fragment: Fragment, id: Int): T =
        fragment.requireView().findViewById(id)

    inline fun <reified T : View> findRequiredView(activity: Activity, id: Int): T =
        activity.findViewById(id)

    inline fun <reified T : View> findRequiredView(dialog: Dialog, id: Int): T =
        dialog.findViewById(id)
}
