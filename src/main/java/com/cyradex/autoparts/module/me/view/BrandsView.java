package com.cyradex.autoparts.module.me.view;

import com.cyradex.autoparts.beans.me.BrandBean;
import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

import java.util.List;

/**
 * The brand picker: the level-one brands loaded, or the load refused.
 */
public interface BrandsView extends BaseMvpView {

    void getBrandsListSuccess(List<BrandBean> brands);

    void getBrandsListFailure();
}
