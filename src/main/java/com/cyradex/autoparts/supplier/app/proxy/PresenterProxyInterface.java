/*
 * Contract for holding a presenter factory and handing out the presenter it builds; BaseMvpProxy
 * creates the presenter lazily and refuses a new factory after that.
 */
package com.cyradex.autoparts.supplier.app.proxy;

import com.cyradex.autoparts.supplier.app.factory.PresenterMvpFactory;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

public interface PresenterProxyInterface<V extends BaseMvpView,P extends BaseMvpPresenter<V>> {

    //获取创建Presenter的工厂
    PresenterMvpFactory <V,P> getPresenterFactory();

    //设置创建Presenter的工厂
    void setPresenterFactory(PresenterMvpFactory<V,P> factory);

    //获取创建的Presenter
    P getMvpPresenter();

}
