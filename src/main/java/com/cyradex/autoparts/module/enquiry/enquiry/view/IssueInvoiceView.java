package com.cyradex.autoparts.module.enquiry.enquiry.view;

import com.cyradex.autoparts.beans.me.InvoiceBean;
import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

/**
 * Callbacks of the invoice-details presenter: the saved details, and the save's outcome.
 */
public interface IssueInvoiceView extends BaseMvpView {

    void requestSuccess(InvoiceBean bean);

    void requestFail();

    void saveSuccess();

    void saveFail();

    void changeBtnAble(boolean able);
}
