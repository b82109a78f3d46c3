/*
 * Holds one contact string, which defaults to empty when not given.
 */
package com.cyradex.autoparts.vip.bean

data class PlatformContact(val value: String = "")
