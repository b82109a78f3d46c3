/*
 * Finds a view by id in this view's hierarchy, typed by the caller.
 */
package com.cyradex.autoparts.synthetic

import android.view.View

fun <T : View> View.syntheticFindRequiredView(id: Int): T {
    return findViewById(id)
}

/** The same lookup with the view passed first, as the view accessors call it. */
@JvmName("syntheticFindRequiredViewIn")
fun <T : View> syntheticFindRequiredView(view: View, id: Int): T = view.findViewById(id)
