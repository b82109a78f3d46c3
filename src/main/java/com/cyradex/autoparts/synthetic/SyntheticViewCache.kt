/*
 * Looks up views by id in an activity, dialog or fragment and returns them as the type the caller
 * asks for.
 */
package com.cyradex.autoparts.synthetic

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment

object SyntheticViewCache {
    fun <T : View> findRequiredView(activity: Activity, id: Int): T {
        return activity.findViewById(id)
    }

    fun <T : View> findRequiredView(dialog: Dialog, id: Int): T {
        return dialog.findViewById(id)
    }

    fun <T : View> findRequiredView(fragment: Fragment, id: Int): T {
        // requireView throws if the fragment has no view yet or any longer.
        return fragment.requireView().findViewById(id)
    }
}
