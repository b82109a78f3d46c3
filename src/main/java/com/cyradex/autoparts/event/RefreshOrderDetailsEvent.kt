/*
 * Empty class body, so instances hold nothing beyond their type.
 */
package com.cyradex.autoparts.event

class RefreshOrderDetailsEvent {
}
