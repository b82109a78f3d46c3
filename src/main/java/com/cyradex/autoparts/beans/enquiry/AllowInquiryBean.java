/*
 * Carries a single int flag, allowInquiry, which stays 0 until a value is assigned.
 */
package com.cyradex.autoparts.beans.enquiry;

public class AllowInquiryBean {
    /**
     * allowInquiry : 0
     */

    public int allowInquiry;

}
