/*
 * Contract for building a presenter typed to its view; BaseMvpProxy calls it whenever it holds no
 * presenter.
 */
package com.cyradex.autoparts.supplier.app.factory;

import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

/**
 * 创建Presenter的工厂
 */

public interface PresenterMvpFactory<V extends BaseMvpView,P extends BaseMvpPresenter<V>> {
    P createMvpPresenter();
}
