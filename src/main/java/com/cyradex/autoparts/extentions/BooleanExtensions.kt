@file:JvmName("BooleanExtensions")

package com.cyradex.autoparts.extentions

/**
 * Only one block runs: true.yes { a } otherwise { b } gives a, false gives b.
 */
inline fun <T> Boolean.yes(block: () -> T):
        BooleanExt<T> { return when { this -> TransferData(block())
    else -> Otherwise
}
}
/**
 * Mirror of yes: the block runs only when the receiver is false.
 */
inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return when {
        this -> Otherwise
        else -> TransferData(block())
    }
}
inline infix fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Otherwise -> block()
        is TransferData -> this.data
    }
}

/** The other branch after yes, as `cond.yes { … }?.no { … }`: the same as otherwise. */
inline fun <T> BooleanExt<T>.no(block: () -> T): T = otherwise(block)

/** Same as yes: the block runs only when the receiver is true. */
inline fun <T> Boolean.ifTrue(block: () -> T): BooleanExt<T> = yes(block)

/** Infix form of yes: `cond isTrue { … } otherwise { … }`. */
inline infix fun <T> Boolean.isTrue(block: () -> T): BooleanExt<T> = yes(block)

/** Same as otherwise: the value of the block that ran. */
inline infix fun <T> BooleanExt<T>.withDefault(block: () -> T): T = otherwise(block)
