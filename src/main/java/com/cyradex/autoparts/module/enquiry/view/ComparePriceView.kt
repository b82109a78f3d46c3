/*
 * Callbacks that a compare-price screen implements so its presenter can return an inquiry detail,
 * possibly null, and the result of a parts request.
 */
package com.cyradex.autoparts.module.enquiry.view

import com.cyradex.autoparts.supplier.app.view.BaseMvpView
import com.cyradex.autoparts.beans.enquiry.InquiryDetailBean
import com.cyradex.autoparts.beans.enquiry.PartListParam
import com.cyradex.autoparts.beans.order.CreatOrderBean

import java.util.ArrayList

interface ComparePriceView: BaseMvpView {

    fun onDetailSuccess(data: InquiryDetailBean?)

    fun requestPartSuccess(ids: ArrayList<PartListParam>, type: Int, data: CreatOrderBean?)

}
