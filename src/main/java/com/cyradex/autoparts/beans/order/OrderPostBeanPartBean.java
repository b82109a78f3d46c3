/*
 * Pairs a part id with a count; the constructor sets both fields.
 */
package com.cyradex.autoparts.beans.order;

public class OrderPostBeanPartBean {

    public String id;
    public int count;

    public OrderPostBeanPartBean(String id,int count) {
        this.count = count;
        this.id = id;
    }
}
