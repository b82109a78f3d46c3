/*
 * Callbacks for an order detail screen covering three requests: the order itself, its invoice, and
 * the stock check, whose success passes an int back to the view.
 */
package com.cyradex.autoparts.supplier.mvp.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.supplier.beans.order.InvoiceBean;
import com.cyradex.autoparts.supplier.beans.order.OrderDetailsBean;

public interface OrderDetailView extends BaseMvpView {
    void requestSuccess(OrderDetailsBean data);

    void requestInvoiceSuccess(InvoiceBean data);

    /**
     * Unlike requestFail, this failure callback takes a String argument named invoiceUrl.
     */
    void requestInvoiceFail(String invoiceUrl);

    void requestFail();

    void checkOrderSuccess(int i);

    void checkOrderFail();

}
