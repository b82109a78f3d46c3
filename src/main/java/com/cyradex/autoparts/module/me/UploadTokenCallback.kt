/*
 * Singleton function object that takes one string; invoking it has no effect.
 */
package com.cyradex.autoparts.module.me

internal object UploadTokenCallback: (String) -> Unit {

    override fun invoke(it: String) {

    }
}
