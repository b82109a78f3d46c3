/*
 * Builds presenters by reflection. createFactory reads a view class's CreatePresenter annotation
 * and keeps the presenter class it names. createMvpPresenter then creates a new instance of that
 * class through its no-argument constructor on every call.
 */
package com.cyradex.autoparts.supplier.app.factory;

import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

/**
 * Creates the presenter that a view class names in its @CreatePresenter annotation.
 */
public class PresenterMvpFactoryImpl<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        implements PresenterMvpFactory<V, P> {
    private final Class<P> mPresenterClass;

    private PresenterMvpFactoryImpl(Class<P> presenterClass) {
        this.mPresenterClass = presenterClass;
    }

    /** The factory for viewClazz's @CreatePresenter, or null when it has none. */
    @SuppressWarnings("unchecked")
    public static <V extends BaseMvpView, P extends BaseMvpPresenter<V>> PresenterMvpFactoryImpl<V, P> createFactory(Class<?> viewClazz) {
        CreatePresenter annotation = viewClazz.getAnnotation(CreatePresenter.class);
        if (annotation == null) {
            // A view class without the annotation gets no factory, so callers must handle null.
            return null;
        }
        return new PresenterMvpFactoryImpl<>((Class<P>) annotation.value());
    }

    @Override
    public P createMvpPresenter() {
        try {
            // The presenter class needs an accessible no-argument constructor; any reflection
            // failure is rethrown unchecked, with the class name.
            return mPresenterClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Presenter创建失败: " + mPresenterClass.getName(), e);
        }
    }
}
