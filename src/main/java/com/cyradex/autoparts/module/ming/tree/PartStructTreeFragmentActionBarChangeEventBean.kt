/*
 * Wraps one mutable isLeft flag as an event payload with value equality.
 */
package com.cyradex.autoparts.module.ming.tree

data class PartStructTreeFragmentActionBarChangeEventBean(var isLeft: Boolean)
