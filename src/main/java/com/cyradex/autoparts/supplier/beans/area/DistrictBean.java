/*
 * District area entry; it adds nothing to AreaBean and serves only as a distinct type.
 */
package com.cyradex.autoparts.supplier.beans.area;

public class DistrictBean extends AreaBean {
}
