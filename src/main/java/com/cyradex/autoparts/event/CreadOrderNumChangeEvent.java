/*
 * Carries no data; an instance's type alone serves as the signal.
 */
package com.cyradex.autoparts.event;

public class CreadOrderNumChangeEvent {

    public CreadOrderNumChangeEvent() {
    }
}
