/*
 * Message list callbacks: a successful load delivers MessageBean items, a failure carries nothing,
 * and the refresh control can be toggled separately.
 */
package com.cyradex.autoparts.supplier.mvp.view;

import com.cyradex.autoparts.beans.home.MessageBean;
import com.cyradex.autoparts.supplier.app.view.BaseMvpView;

import java.util.List;

public interface MessageView extends BaseMvpView {

    void requestSuccess(List<MessageBean> messageBeans);

    void requestFail();

    void changeSwipeRefresh(boolean bool);//刷新布局控件的使能
}
