/*
 * Declares an empty class with no members or behaviour.
 */
package com.cyradex.autoparts.supplier.ui.quote

class `QuotePriceDisplayKt$$ExternalSyntheticBackportWithForwarding0`
