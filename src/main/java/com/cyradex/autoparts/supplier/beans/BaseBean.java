package com.cyradex.autoparts.supplier.beans;

/**
 * The supplier side's name for the server's reply: the same code, message and data as
 * com.cyradex.autoparts.beans.BaseBean.
 */
public class BaseBean<T> extends com.cyradex.autoparts.beans.BaseBean<T> {
}
