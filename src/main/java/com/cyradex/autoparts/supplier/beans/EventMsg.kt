/*
 * Carries a nullable message text together with a nullable type string.
 */
package com.cyradex.autoparts.supplier.beans

data class EventMsg(val msg: String?,
               val msgType: String?) {
}
