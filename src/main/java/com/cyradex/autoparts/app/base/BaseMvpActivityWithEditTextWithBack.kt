package com.cyradex.autoparts.app.base

import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.supplier.app.view.BaseMvpView

/**
 * BaseMvpActivityWithBack whose keyboard hides on a touch outside the field being edited.
 */
abstract class BaseMvpActivityWithEditTextWithBack<V : BaseMvpView, P : BaseMvpPresenter<V>> : BaseMvpActivityWithBack<V, P>() {
    override val hidesKeyboardOnTouchOutside = true
}
