/*
 * Extension giving any View the same typed lookup among its descendants.
 */
package com.cyradex.cmr.synthetic

import android.view.View

inline fun <reified T : View> View.syntheticFindRequiredView(id: Int): T =
    findViewById(id)

/** The same lookup with the view passed first, as the view accessors call it. */
@JvmName("syntheticFindRequiredViewIn")
fun <T : View> syntheticFindRequiredView(view: View, id: Int): T = view.findViewById(id)
