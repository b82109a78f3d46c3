package com.cyradex.autoparts.module.me.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

/**
 * The recommend-a-supplier form: the save accepted or refused.
 */
public interface EditRecommendSupplierView extends BaseMvpView {

    void saveSuccess();

    void saveFail();
}
