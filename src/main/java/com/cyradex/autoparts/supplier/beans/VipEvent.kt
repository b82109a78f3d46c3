/*
 * Holds one read-only string code, empty unless one is given.
 */
package com.cyradex.autoparts.supplier.beans

class VipEvent(
        val code :String =""
        )
