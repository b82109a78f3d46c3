/*
 * Case of BooleanExt that carries a value, read back through data.
 */
package com.cyradex.autoparts.extentions

class TransferData<T>(val data: T) : BooleanExt<T>()
