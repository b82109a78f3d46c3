/*
 * Callbacks for the enquiry-filter screen. They cover the image upload key, the invoice check,
 * starting an enquiry, supplier lists, auto-dispatch results and the supplier's template
 * permission.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquirysBean;
import com.cyradex.autoparts.beans.enquiry.RecommendSupplierList;
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean;
import com.cyradex.autoparts.beans.ming.PartBean;

import java.util.ArrayList;
import java.util.List;

public interface SeleteEnquiryFilterView extends BaseMvpView {
    void requestQiniuSuccess(String imgKey);

    void requestQiniuFail();

    void checkoutInvoiceSuccess(boolean isCollect);

    void checkoutInvoiceFail();

    void startEnquirySuccess();

    void startEnquiryFail();

    /**
     * When PicInquiryPresenter calls this, total is the server's number field sent with the
     * supplier list.
     */
    void requestSupplierSuccess( List<AutoMatchEnquirysBean> bean, int total);

    void onMutilSupplierSuccess(ArrayList<PartBean> parts);

    void requestSupplierFail();
    /**
     * 自动派单处理成功
     * */
    void getAutoMatchEnquirySuccess( RecommendSupplierList data);
    void getAutoMatchEnquiryFail();

    /**
     * 获取供应商使用模板成功
     */
    void getSupplierPowerSuccess(SupplierPowerBean bean);
}
