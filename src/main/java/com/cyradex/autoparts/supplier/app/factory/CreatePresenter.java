/*
 * Runtime-retained annotation naming a presenter class; @Inherited makes a subclass of an
 * annotated class report the same value.
 */
package com.cyradex.autoparts.supplier.app.factory;

import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 指定要创建的Presenter类
 */

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CreatePresenter {
    Class<? extends BaseMvpPresenter> value();
}
