/*
 * Callbacks for two requests: loading member data, whose success carries a MemberManagementBean,
 * and changing a member, whose outcome carries no data.
 */
package com.cyradex.autoparts.supplier.mvp.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.me.MemberManagementBean;

public interface MemberManagementView extends BaseMvpView {
    void requestSuccess(MemberManagementBean data);

    void requestFail();

    void changeMemberSuccess();

    void changeMemberFail();
}
