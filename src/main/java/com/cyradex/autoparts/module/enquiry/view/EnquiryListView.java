/*
 * Callbacks for an MVP enquiry list screen: a paged list of inquiry beans on success, a failure
 * with no data, and changeSwipe, which takes a refresh flag.
 */
package com.cyradex.autoparts.module.enquiry.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.enquiry.InquiryListBean;

public interface EnquiryListView extends BaseMvpView {
    void requestSuccess(BasePageBean<InquiryListBean> enquiryList);

    void requestFail();

    void changeSwipe(boolean isRefresh);
}
