package com.cyradex.autoparts.app.base

import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.supplier.app.view.BaseMvpView

/**
 * A presenter screen with input fields: touching outside the field being edited hides the
 * keyboard.
 */
abstract class BaseMvpActivityWithEditText<V : BaseMvpView, P : BaseMvpPresenter<V>> : BaseMvpActivity<V, P>() {
    override val hidesKeyboardOnTouchOutside = true
}
