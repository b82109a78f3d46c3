/*
 * Pairs a name with a list of integers, both defaulting to empty.
 */
package com.cyradex.autoparts.module.upkeep

data class Route(var routeName:String="",var selectList:List<Int> = emptyList())
