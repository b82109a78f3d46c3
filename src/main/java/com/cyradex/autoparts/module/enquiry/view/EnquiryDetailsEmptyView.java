/*
 * Callbacks for an MVP enquiry detail screen: requestSuccess receives the loaded detail bean, and
 * requestFail carries no data.
 */
package com.cyradex.autoparts.module.enquiry.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.enquiry.InquiryDetailBean;

public interface EnquiryDetailsEmptyView extends BaseMvpView {
    void requestSuccess(InquiryDetailBean inquiryDetailBean);
    void requestFail();
}
