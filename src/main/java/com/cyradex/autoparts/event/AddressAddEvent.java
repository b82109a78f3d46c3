/*
 * Marker event with no fields; its type alone signals an address add.
 */
package com.cyradex.autoparts.event;

public class AddressAddEvent {
}
