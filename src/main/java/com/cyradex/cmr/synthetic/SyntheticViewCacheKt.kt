/*
 * Extension giving any View the same typed lookup among its descendants.
 */
package com.cyradex.cmr.synthetic

import android.view.View

inline fun <reified T : View> View.syntheticFindRequiredView(id: Int): T =
    findViewById(id)

/** The same lookup with the view passed first, as the view accessors call it. */
@JvmName("syntheticFindRequiredViewIn")
fun syntheticFindRequiredView(view: View, id: Int): View = view.findViewById(id)
