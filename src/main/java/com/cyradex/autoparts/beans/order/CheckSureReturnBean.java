/*
 * Pairs a boolean sure with a message string msg.
 */
package com.cyradex.autoparts.beans.order;

public class CheckSureReturnBean {
    public String msg;
    public boolean sure;
}
