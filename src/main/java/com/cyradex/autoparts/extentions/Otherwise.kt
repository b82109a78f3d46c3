/*
 * Data-less singleton case; typed Nothing so it fits any BooleanExt.
 */
package com.cyradex.autoparts.extentions

object Otherwise : BooleanExt<Nothing>()
