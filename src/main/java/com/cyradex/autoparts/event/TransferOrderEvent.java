/*
 * Has no fields; only its type carries meaning when it is created.
 */
package com.cyradex.autoparts.event;

/**
 * 询价单转订单成功
 */

public class TransferOrderEvent {

    public TransferOrderEvent() {
    }
}
