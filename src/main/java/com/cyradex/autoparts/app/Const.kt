package com.cyradex.autoparts.app

/**
 * Addresses of the app's web pages.
 */
object Const {
    private const val H5_ROOT = "https://h5.autoparts.example/"

    /** The shared car-owner quote bill; the quote id is appended. */
    @JvmStatic
    fun getCarOwnerQuoteBillUrl() = H5_ROOT + "carOwnerQuoteBill?id="

    /** What each membership level includes. */
    @JvmStatic
    fun getVipMemberDetail() = H5_ROOT + "vipMemberDetail"

    /** The bill of kangaroo-bean purchases. */
    @JvmStatic
    fun getPayBeanBill() = H5_ROOT + "payBeanBill"
}
