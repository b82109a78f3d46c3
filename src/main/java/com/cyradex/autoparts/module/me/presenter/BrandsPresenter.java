/*
 * Fetches the brand list through BrandsModel for a BrandsView. It shows a loading dialog, hides it
 * on reply or error, and branches on the reply's isSuccess flag to getBrandsListSuccess or to
 * onRequestFail plus getBrandsListFailure.
 */
package com.cyradex.autoparts.module.me.presenter;

import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.model.BrandsModel;
import com.cyradex.autoparts.module.me.view.BrandsView;

public class BrandsPresenter extends BaseMvpPresenter<BrandsView> {

    private final BrandsModel brandsModel = new BrandsModel();

    public void getBrandsList() {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        brandsModel.getBrandsList(listBaseBean -> {
            if (getMvpView() != null){
                getMvpView().hideDialogLoading();
                if (listBaseBean.isSuccess()) {
                    getMvpView().getBrandsListSuccess(listBaseBean.getData());
                } else {
                    getMvpView().onRequestFail(listBaseBean.getCode(),listBaseBean.getMessage());
                    getMvpView().getBrandsListFailure();
                }
            }
        }, throwable -> {
            if (getMvpView() != null){
                getMvpView().hideDialogLoading();
            }
            // Errors are printed with printStackTrace rather than Logger, and getBrandsListFailure
            // is not called.
            throwable.printStackTrace();
        });
    }
}
