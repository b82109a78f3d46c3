/*
 * Owns one presenter for a view: it is created lazily through the factory, attached on resume, and
 * detached and destroyed on destroy. State leaves through onSaveInstanceState as a nested bundle
 * under a fixed key. It comes back through onRestoreInstanceState, which only stores the bundle.
 * The stored bundle reaches the presenter only when the presenter is next created, so a restore
 * must come before the first getMvpPresenter call.
 */
package com.cyradex.autoparts.supplier.app.proxy;

import android.os.Bundle;

import com.cyradex.autoparts.supplier.app.factory.PresenterMvpFactory;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

/**
 * Presenter的代理，管理Presenter的创建、绑定与销毁
 */

public class BaseMvpProxy<V extends BaseMvpView, P extends BaseMvpPresenter<V>> implements
        PresenterProxyInterface<V, P> {
    private PresenterMvpFactory<V, P> mFactory;
    private P mPresenter = null;
    private Bundle mBundle;
    /**
     * Keeps repeated onResume calls from attaching twice, and keeps a detach from running when no
     * view was attached.
     */
    private boolean mIsAttchView;

    private static final String PRESENTER_KEY = "presenter_key";

    public BaseMvpProxy(PresenterMvpFactory<V, P> factory) {
        this.mFactory = factory;
    }

    /**
     * 获取presenter工厂
     */
    @Override
    public PresenterMvpFactory<V, P> getPresenterFactory() {
        return mFactory;
    }

    /**
     * 设置创建Presenter的工厂
     */
    @Override
    public void setPresenterFactory(PresenterMvpFactory<V, P> factory) {
        // Once a presenter exists the factory is fixed, since a new factory would not replace the
        // presenter already built.
        if (mPresenter != null) {
            throw new IllegalArgumentException("这个方法只能在getMvpPresenter()之前调用，如果Presenter已经创建则不能再修改");
        } else {
            this.mFactory = factory;
        }

    }

    /**
     * 获取presenter
     */
    @Override
    public P getMvpPresenter() {
        if (mFactory != null) {
            if (mPresenter == null) {

                // With a restored bundle the presenter gets the nested state, otherwise null;
                // mBundle is never cleared, so a presenter rebuilt after onDestroy gets the same
                // state again.
                mPresenter = mFactory.createMvpPresenter();
                //初始化
                mPresenter.onCreatePersenter(mBundle == null ? null : mBundle.getBundle(PRESENTER_KEY));
            }
        }
        return mPresenter;
    }

    public void onResume(V view) {
        //创建Presenter
        getMvpPresenter();
        // getMvpPresenter leaves mPresenter null when there is no factory, so nothing is attached
        // then.
        if (mPresenter != null && !mIsAttchView) {
            //View和presenter取得联系 也就是view调用presenter的Attch方法
            mPresenter.onAttachMvpView(view);
            mIsAttchView = true;
        }
    }

    /**
     * view和presenter解除联系
     */
    private void onDetachMvpView() {
        if (mPresenter != null && mIsAttchView) {
            mPresenter.onDetachMvpView();
            mIsAttchView = false;
        }
    }

    /**
     * 销毁presenter
     */
    public void onDestroy() {
        // Detaching first means the presenter never holds a view while it is being destroyed.
        if (mPresenter != null) {
            onDetachMvpView();
            mPresenter.onDestroyPersenter();
            // Clearing the reference lets a later getMvpPresenter build a fresh presenter from the
            // factory.
            mPresenter = null;
        }
    }

    /**
     * 保存状态，保存生命周期内部的数据
     */
    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Forces creation so state can be saved even if onResume never ran; with no factory the
        // returned bundle stays empty.
        getMvpPresenter();
        if (mPresenter != null) {
            Bundle presenterState = new Bundle();
            //存储Presenter状态
            mPresenter.onSaveInstanceState(presenterState);
            bundle.putBundle(PRESENTER_KEY, presenterState);
        }
        return bundle;
    }

    /**
     * 恢复状态
     */
    public void onRestoreInstanceState(Bundle bundle) {
        mBundle = bundle;

    }
}
