/*
 * Callbacks through which an enquiry view learns whether a delete or a data request succeeded or
 * failed.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

public interface EnquirysView extends BaseMvpView {

    void deleteSuccess();

    void deleteFail();

    void requestSuccess();

    void requestFail();

}
