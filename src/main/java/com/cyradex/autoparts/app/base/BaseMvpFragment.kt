/*
 * Fragments get the same presenter bridge as the activity version. BaseMvpProxy holds the
 * presenter, the saved bundle carries its state under one key, and onDestroy tears the proxy down
 * after BaseFragment has disposed the page's request. The view is passed to the proxy from
 * onViewCreated and again on each onResume, so a page is attached at least once even if it is
 * never resumed.
 */
package com.cyradex.autoparts.app.base

import android.os.Bundle
import android.view.View
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.supplier.app.factory.PresenterMvpFactory
import com.cyradex.autoparts.supplier.app.factory.PresenterMvpFactoryImpl
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.supplier.app.proxy.BaseMvpProxy
import com.cyradex.autoparts.supplier.app.proxy.PresenterProxyInterface
import com.cyradex.autoparts.supplier.app.view.BaseMvpView

/**
 * A page with a presenter: the class's @CreatePresenter names it; it is attached to this view
 * once the view is made (a pager's pages not shown are not resumed, and their first answers would
 * be dropped) and destroyed with the page.
 */
abstract class BaseMvpFragment<V : BaseMvpView, P : BaseMvpPresenter<V>> : BaseFragment(),
    PresenterProxyInterface<V, P>, BaseMvpView {

    private val mProxy = BaseMvpProxy<V, P>(PresenterMvpFactoryImpl.createFactory(javaClass))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated page restores anything; a first creation has a null bundle.
        savedInstanceState?.let { mProxy.onRestoreInstanceState(it.getBundle(PRESENTER_SAVE_KEY)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds only when the concrete subclass implements V.
        mProxy.onResume(this as V)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()
        // Passes the same view again on every resume, after the first attach in onViewCreated.
        mProxy.onResume(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super, so the request is disposed before the presenter is destroyed.
        mProxy.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreate reads back.
        outState.putBundle(PRESENTER_SAVE_KEY, mProxy.onSaveInstanceState())
    }

    override fun getPresenterFactory(): PresenterMvpFactory<V, P> = mProxy.presenterFactory

    override fun setPresenterFactory(factory: PresenterMvpFactory<V, P>) {
        mProxy.presenterFactory = factory
    }

    override fun getMvpPresenter(): P = mProxy.mvpPresenter

    override fun showDialogLoading(msg: CharSequence?) = showNewLoading()

    override fun hideDialogLoading() = dismissNewLoading()

    companion object {
        private const val PRESENTER_SAVE_KEY = "presenter_save_key"
    }
}
