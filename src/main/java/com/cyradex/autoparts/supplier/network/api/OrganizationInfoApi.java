/*
 * Retrofit service with one GET that takes no parameters and fetches an
 * EnterpriseCertificationBean from the enterprise-certification path.
 */
package com.cyradex.autoparts.supplier.network.api;

import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.firm.EnterpriseCertificationBean;
import com.cyradex.autoparts.supplier.network.URl;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface OrganizationInfoApi {

    @GET(URl.N_MESSAGE_ENTERPRISECERTIFICATION)
    Observable<BaseBean<EnterpriseCertificationBean>> getGuideEnterpriseCertification();
}
