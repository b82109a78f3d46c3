package com.cyradex.autoparts.app

/**
 * A screen with input fields: touching outside the field being edited hides the keyboard.
 */
open class BaseActivityWithEditText : BaseActivity() {
    override val hidesKeyboardOnTouchOutside = true
}
