/*
 * Callbacks a view implements for the outcome of loading a paged list of members and of changing a
 * member.
 */
package com.cyradex.autoparts.module.me.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.me.MemberManagementBean;

public interface MemberManagementView extends BaseMvpView {

    void requestSuccess(BasePageBean<MemberManagementBean> basePageBean);

    void requestFail();

    void changeMemberSuccess();

    void changeMemberFail();
}
