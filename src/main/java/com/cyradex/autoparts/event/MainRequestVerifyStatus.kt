/*
 * Data class with one mutable status string; equality compares that string.
 */
package com.cyradex.autoparts.event

data class MainRequestVerifyStatus(var status: String)
