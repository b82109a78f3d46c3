package com.cyradex.autoparts.app

/**
 * BaseActivityWithBack whose keyboard hides on a touch outside the field being edited.
 */
open class BaseActivityWithEditTextWithBack : BaseActivityWithBack() {
    override val hidesKeyboardOnTouchOutside = true
}
