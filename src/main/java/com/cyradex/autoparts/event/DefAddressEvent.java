/*
 * Event that carries one AddressBean in a public field, stored exactly as the constructor receives
 * it.
 */
package com.cyradex.autoparts.event;

import com.cyradex.autoparts.beans.me.AddressBean;

public class DefAddressEvent {
    public AddressBean mAddressBean;

    public DefAddressEvent(AddressBean addressBean) {
        mAddressBean = addressBean;
    }
}
