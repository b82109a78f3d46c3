/*
 * Declares the callbacks a picture-enquiry screen receives from its presenter. Most come as
 * success/fail pairs for auto-matching, the invoice check, starting an enquiry and requesting
 * suppliers, plus one success-only callback for supplier power data.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquirysBean;
import com.cyradex.autoparts.beans.enquiry.RecommendSupplierList;
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean;

import java.util.List;

public interface PicInquiryView extends BaseMvpView {
    void getAutoMatchEnquirySuccess(RecommendSupplierList data);
    void getAutoMatchEnquiryFail();
    void getSupplierPowerSuccess(SupplierPowerBean supplierPowerBean);
    void checkoutInvoiceSuccess(boolean hasPower);
    void checkoutInvoiceFail();
    void startEnquirySuccess();
    void startEnquiryFail();
    void requestSupplierSuccess(List<AutoMatchEnquirysBean> list, int id);
    void requestSupplierFail();
}
