/*
 * Presenter for EnquirysView that creates an EnquirysModel but sends no requests; destroying it
 * only runs the base class cleanup.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.presenter;

import com.cyradex.autoparts.supplier.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.model.EnquirysModel;
import com.cyradex.autoparts.module.enquiry.enquiry.view.EnquirysView;

public class EnquirysPresenter extends BaseMvpPresenter<EnquirysView> {

    private final EnquirysModel mEnquirysModel = new EnquirysModel();

    @Override
    public void onDestroyPersenter() {
        super.onDestroyPersenter();
    }
}
