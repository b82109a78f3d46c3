/*
 * BaseMvpProxy keeps the screen's presenter, fed by the factory that is built when the screen
 * object is created. The presenter's state goes into the saved bundle under one key and is handed
 * back in onCreate. The proxy is destroyed only after BaseActivity's onDestroy has disposed the
 * running request.
 */
package com.cyradex.autoparts.app.base

import android.os.Bundle
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.supplier.app.factory.PresenterMvpFactory
import com.cyradex.autoparts.supplier.app.factory.PresenterMvpFactoryImpl
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.supplier.app.proxy.BaseMvpProxy
import com.cyradex.autoparts.supplier.app.proxy.PresenterProxyInterface
import com.cyradex.autoparts.supplier.app.view.BaseMvpView

/**
 * A screen with a presenter: the class's @CreatePresenter names it; it is attached to this view
 * from onResume and destroyed with the screen.
 */
abstract class BaseMvpActivity<V : BaseMvpView, P : BaseMvpPresenter<V>> : BaseActivity(),
    PresenterProxyInterface<V, P>, BaseMvpView {

    /**
     * The factory is made from the runtime class, so the annotation on the concrete subclass is
     * the one read.
     */
    private val mProxy = BaseMvpProxy<V, P>(PresenterMvpFactoryImpl.createFactory(javaClass))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated screen restores anything; a fresh start has a null bundle.
        savedInstanceState?.let { mProxy.onRestoreInstanceState(it.getBundle(PRESENTER_SAVE_KEY)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()
        // The cast holds only when the concrete subclass implements V.
        mProxy.onResume(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super, so the screen's request is disposed before the presenter goes.
        mProxy.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(PRESENTER_SAVE_KEY, mProxy.onSaveInstanceState())
    }

    override fun getPresenterFactory(): PresenterMvpFactory<V, P> = mProxy.presenterFactory

    override fun setPresenterFactory(factory: PresenterMvpFactory<V, P>) {
        mProxy.presenterFactory = factory
    }

    override fun getMvpPresenter(): P = mProxy.mvpPresenter

    override fun showDialogLoading(msg: CharSequence?) = showNewLoading()

    override fun hideDialogLoading() = dismissNewLoading()

    /**
     * Lets presenters pass numeric codes: 200 becomes "200" and goes through BaseActivity's string
     * handling.
     */
    open fun onRequestFail(code: Int, msg: String?): Boolean = onRequestFail(code.toString(), msg)

    companion object {
        private const val PRESENTER_SAVE_KEY = "presenter_save_key"
    }
}
