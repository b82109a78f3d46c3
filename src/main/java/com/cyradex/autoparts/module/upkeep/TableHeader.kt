/*
 * Mutable data holder for two strings, both defaulting to empty.
 */
package com.cyradex.autoparts.module.upkeep

data class TableHeader(var month:String="",var  route:String="")
