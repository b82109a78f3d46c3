package com.cyradex.autoparts.app.base

import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.supplier.app.view.BaseMvpView

/**
 * A presenter screen whose toolbar has a back arrow: subclasses set their layout, then call
 * initView().
 */
abstract class BaseMvpActivityWithBack<V : BaseMvpView, P : BaseMvpPresenter<V>> : BaseMvpActivity<V, P>() {

    protected open fun initView() {
        setUpBackToolbar()
    }
}
