/*
 * No-argument function object that calls submitVerifyInfo on the activity it was given.
 */
package com.cyradex.autoparts.module.me

internal class SubmitVerifyInfoCallback(private val activity: CompanyInfoActivity): () -> Unit {

    override fun invoke() {
        activity.submitVerifyInfo()
    }
}
