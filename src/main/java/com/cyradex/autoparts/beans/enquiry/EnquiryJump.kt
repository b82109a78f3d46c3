/*
 * Groups an enquiry id, inquiry type, quoted int and status.
 */
package com.cyradex.autoparts.beans.enquiry

data class EnquiryJump(
    val id: String,
    val inquiryType: String,
    val quoted: Int,
    val status: String
)
