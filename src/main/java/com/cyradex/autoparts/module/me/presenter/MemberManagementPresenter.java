/*
 * Loads pages of members, optionally filtered by name, and changes a member's status through
 * MemberManagementModel for a MemberManagementView. Listing shows no loading dialog, while a
 * status change sits inside one. Both requests branch on the reply's isSuccess flag to a Success
 * call or to onRequestFail plus a Fail call, and a thrown error in either is only logged.
 */
package com.cyradex.autoparts.module.me.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.model.MemberManagementModel;
import com.cyradex.autoparts.module.me.view.MemberManagementView;

public class MemberManagementPresenter extends BaseMvpPresenter<MemberManagementView> {

    private final MemberManagementModel mMemberManagementModel = new MemberManagementModel();

    /**
     * index and name go to the model with a fixed page size of 10, so each call asks for one page
     * of ten members.
     */
    public void request(int index, String name) {
        mMemberManagementModel.request(index, 10, name, listBaseBean -> {
            if (getMvpView() != null) {
                if (listBaseBean.isSuccess()) {
                    getMvpView().requestSuccess(listBaseBean.getData());
                } else {
                    getMvpView().onRequestFail(listBaseBean.getCode(), listBaseBean.getMessage());
                    getMvpView().requestFail();
                }
            }
        }, throwable -> {
            // There is no dialog to hide here, and requestFail is not called on a thrown error.
            Logger.e("get member menage error:" + throwable.getMessage());
        });
    }

    public void changeMember(String id, int status) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        // status is an int passed unchanged; its meaning is set by the model and server.
        mMemberManagementModel.changeMember(id, status, baseBean -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
                if (baseBean.isSuccess()) {
                    getMvpView().changeMemberSuccess();
                } else {
                    getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                    getMvpView().changeMemberFail();
                }
            }
        }, throwable -> {
            if (getMvpView() != null) {
                getMvpView().hideDialogLoading();
            }
            Logger.e("change member status error:" + throwable.getMessage());
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Calls the model's unsubscribe and unsubscribe2 before the base teardown.
        mMemberManagementModel.unsubscribe();
        mMemberManagementModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}
