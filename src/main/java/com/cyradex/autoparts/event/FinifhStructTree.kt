/*
 * Fieldless class, so instances carry no data and compare by identity.
 */
package com.cyradex.autoparts.event

class FinifhStructTree
