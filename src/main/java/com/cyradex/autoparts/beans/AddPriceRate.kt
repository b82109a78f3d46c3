/*
 * Immutable value holding three Int rate fields, compared by value equality.
 */
package com.cyradex.autoparts.beans

data class AddPriceRate(
        val originalFactory: Int,
        val brand: Int,
        val suitableFor: Int
)
