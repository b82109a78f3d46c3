/*
 * Callbacks a view implements to learn the outcome of a supplier search, which passes the result
 * bean, and of adding a supplier.
 */
package com.cyradex.autoparts.module.me.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.me.AddSupplierOuterBean;

public interface AddSupplierView extends BaseMvpView {

    void searchSuccess(AddSupplierOuterBean searchSupplierBean);

    void searchFail();

    void addSupplierSuccess();

    void addSupplierFail(String errorMessage);

}
