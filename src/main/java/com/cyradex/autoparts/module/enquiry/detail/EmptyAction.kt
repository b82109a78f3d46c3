/*
 * Singleton () -> Unit function object whose invoke runs no code.
 */
package com.cyradex.autoparts.module.enquiry.detail

/**
 * 空操作
 */
object EmptyAction : () -> Unit {

    override fun invoke() {

    }

}
