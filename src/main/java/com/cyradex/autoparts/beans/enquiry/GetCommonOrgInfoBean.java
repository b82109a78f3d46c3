/*
 * Pairs an int count with a list of AutoMatchEnquirysBean entries, and neither field is filled
 * here.
 */
package com.cyradex.autoparts.beans.enquiry;

import java.util.List;

public class GetCommonOrgInfoBean {

    public int number;
    public List<AutoMatchEnquirysBean> orgCollectionVoList;

}
