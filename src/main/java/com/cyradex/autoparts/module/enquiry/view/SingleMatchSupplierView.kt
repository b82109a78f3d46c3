/*
 * Callbacks telling the screen whether the supplier match returned a single PartBean or a list of
 * them.
 */
package com.cyradex.autoparts.module.enquiry.view

import com.cyradex.autoparts.supplier.app.view.BaseMvpView
import com.cyradex.autoparts.beans.ming.PartBean

interface SingleMatchSupplierView : BaseMvpView {

    fun onSingleSupplierSuccess(data: PartBean)

    fun onMutilSupplierSuccess(data: MutableList<PartBean>)

}
