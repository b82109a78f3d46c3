/*
 * Callbacks a view implements for the outcomes of loading suppliers, loading organisation brands,
 * loading a paged common-supplier list and deleting an entry. Success methods carry the loaded
 * data. Delete success carries an int index.
 */
package com.cyradex.autoparts.module.me.view;

import com.cyradex.autoparts.supplier.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.me.CommonSupplierBean;
import com.cyradex.autoparts.beans.me.OrgaBrandBean;
import com.cyradex.autoparts.beans.me.SupplierBean;

import java.util.ArrayList;
import java.util.List;

public interface SupplierManagementView extends BaseMvpView {

    void requestSuccess(ArrayList<SupplierBean> supplierBeans);

    void requestFail();


    void getOrgaBrandsSuccell(List<OrgaBrandBean> orgaBrandBeans);

    void getOrgaBrandsFail();

    void getSupplierListSuccess(BasePageBean<CommonSupplierBean> basePageBean);

    void getSupplierListFail();

    /**
     * Only the success callback carries the index; the failure callback has no argument.
     */
    void deleteSuccess(int index);

    void deleteFail();

}
