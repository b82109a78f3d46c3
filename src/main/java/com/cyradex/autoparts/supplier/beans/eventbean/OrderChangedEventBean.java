/*
 * Event type with no fields, so its class alone carries the meaning.
 */
package com.cyradex.autoparts.supplier.beans.eventbean;

public class OrderChangedEventBean {
}
