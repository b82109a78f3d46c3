/*
 * Callbacks a comment screen receives: load result, post result, and enabling or disabling its
 * submit button.
 */
package com.cyradex.autoparts.module.order.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.order.CommentBean;

public interface CommentView extends BaseMvpView {

    void requestSuccess(CommentBean commentBean);

    void requestFail();

    void postSuccess();

    void postFail();

    void changSubmitBtnStatus(boolean enable);
}
