/*
 * Callbacks for a quote-details screen: the results of loading quotes, loading quality tags,
 * adding to the cart and fetching a chat user's info, each reported as a success or a fail.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.enquiry.QualityTagItem;
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean;
import com.cyradex.autoparts.beans.im.ChatUserInfo;

import java.util.List;

public interface QuoteDetailsView extends BaseMvpView {

    void requestSuccess( List<QuoteDetailsBean> quoteList);

    void requestFail();

    void addCartSuccess();

    void addCartFail();

    void requestTagSuccess(List<QualityTagItem> quoteList);

    void requestTagFail();

    void getChatUserInfoSuccess(ChatUserInfo chatUserInfo, String partId);

    void getChatUserInfoFail();

}
