/*
 * Callbacks a presenter calls after saving an address; addSuccess receives the returned address or
 * null.
 */
package com.cyradex.autoparts.module.me.address.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.me.AddressBean;

public interface AddAddressView extends BaseMvpView {

    void addSuccess(AddressBean addressBean);

    void addFail();

}
