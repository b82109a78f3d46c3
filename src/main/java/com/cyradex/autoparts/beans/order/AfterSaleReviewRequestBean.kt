/*
 * Carries the fields of an after-sale review request; each field is nullable and defaults to an
 * empty string.
 */
package com.cyradex.autoparts.beans.order

import androidx.annotation.Keep

@Keep
data class AfterSaleReviewRequestBean(val id: String? = "",
                                      val deliveryId: String? = "",
                                      val checkStatus: String? = "",
                                      val checkRemark: String? = "")
