/*
 * Resets the screen's checked parts, refreshes the bottom text, then closes the cart popup when
 * invoked.
 */
package com.cyradex.autoparts.module.enquiry.compare

internal class ComparePriceActivityClearAction(private val activity: ComparePriceActivity) : () -> Unit {

    override fun invoke() {
        with(activity) {
            partsAdapter.clearChecked()
            setBottomText()
            cartPopwindow.dismiss()
        }
    }
}
