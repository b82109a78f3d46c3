/*
 * Saves the chosen recommended suppliers through EditRecommendSupplierModel and reports to an
 * EditRecommendSupplierView. The request sits inside a loading dialog; the reply consumer branches
 * on isSuccess, and the error consumer only hides the dialog and logs. The callbacks are anonymous
 * RxJava Consumer classes rather than lambdas.
 */
package com.cyradex.autoparts.module.me.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.model.EditRecommendSupplierModel;
import com.cyradex.autoparts.module.me.view.EditRecommendSupplierView;

import io.reactivex.functions.Consumer;

public class EditRecommendSupplierPresenter extends BaseMvpPresenter<EditRecommendSupplierView> {

    private final EditRecommendSupplierModel mEditRecommendSupplierModel = new EditRecommendSupplierModel();

    /**
     * supplierIds is a single string passed to the model as is; any joining of several ids is left
     * to the caller.
     */
    public void save(String supplierIds) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mEditRecommendSupplierModel.save(supplierIds, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        getMvpView().saveSuccess();
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        // A refused save calls onRequestFail with the server's code and message,
                        // then saveFail.
                        getMvpView().saveFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A thrown error never reaches saveFail; the view only sees the dialog close.
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("save recommended supplier error:" + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // One unsubscribe call comes before the base teardown.
        mEditRecommendSupplierModel.unsubscribe();
        super.onDestroyPersenter();
    }
}
