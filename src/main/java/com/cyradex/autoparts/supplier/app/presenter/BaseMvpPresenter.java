package com.cyradex.autoparts.supplier.app.presenter;

import android.os.Bundle;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

/**
 * A presenter: BaseMvpProxy creates it, attaches and detaches its view and destroys it.
 * getMvpView() is null while no view is attached, so callbacks check it first.
 */
public class BaseMvpPresenter<V extends BaseMvpView> {
    private V mMvpView;

    public void onCreatePersenter(Bundle savedState) {
    }

    public void onAttachMvpView(V mvpView) {
        this.mMvpView = mvpView;
    }

    public void onDetachMvpView() {
        mMvpView = null;
    }

    public void onDestroyPersenter() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public V getMvpView() {
        return mMvpView;
    }

    /** Shows the view's loading dialog, when a view is attached. */
    protected void startWithDialogLoading(CharSequence msg) {
        if (mMvpView != null) {
            mMvpView.showDialogLoading(msg);
        }
    }

    /** Hides the view's loading dialog, when a view is attached. */
    protected void stopDialogLoading() {
        if (mMvpView != null) {
            mMvpView.hideDialogLoading();
        }
    }
}
