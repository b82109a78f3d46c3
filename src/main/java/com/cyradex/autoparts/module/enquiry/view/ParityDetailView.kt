/*
 * Callbacks that a parity detail screen implements: each request has a success callback carrying
 * its result and a failure callback with no arguments.
 */
package com.cyradex.autoparts.module.enquiry.view

import com.cyradex.autoparts.supplier.app.view.BaseMvpView
import com.cyradex.autoparts.beans.enquiry.InquiryDetailBean
import com.cyradex.autoparts.beans.enquiry.PartListParam
import com.cyradex.autoparts.beans.order.CreatOrderBean

import java.util.ArrayList

interface ParityDetailView: BaseMvpView {

    fun getParityDetailSuccess(result: InquiryDetailBean)

    fun getParityDetailFail()

    fun requestPartSuccess(ids: ArrayList<PartListParam>, type: Int, data: CreatOrderBean?)

    fun requestPartFail()
}
