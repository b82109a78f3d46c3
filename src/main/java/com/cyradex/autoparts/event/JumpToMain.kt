/*
 * Holds no state; only its type tells one instance from another.
 */
package com.cyradex.autoparts.event

class JumpToMain
