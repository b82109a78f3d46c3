/*
 * Callbacks the address-list presenter calls. changeSwipeState marks list loading, and a server
 * reply to each list, delete or default-address request leads to its Success or Fail call.
 */
package com.cyradex.autoparts.module.me.address.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.me.AddressListBean;

public interface AddressView extends BaseMvpView {

    void changeSwipeState(boolean refreshing);

    void requestAddressListSuccess(AddressListBean addressListBean);

    void requestAddressListFail();

    void deleteAddressSuccess();

    void deleteAddressFail();

    void ChangeDefAddressSuccess();

    void ChangeDefAddressFail();
}
