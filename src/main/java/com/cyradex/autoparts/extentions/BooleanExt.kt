/*
 * Sealed base type for yes/no branch results, covariant in T.
 */
package com.cyradex.autoparts.extentions

sealed class BooleanExt<out T>
