package com.cyradex.autoparts.network

/**
 * Codes the server puts in a reply's `code` (and, on a failed call, in `errCode`).
 */
enum class NetRespCodeEnum(val value: String) {
    CODE_SUCCESS("0"),
    /** The token is missing or has expired: refresh it, or log in again. */
    CODE_NOT_LOGIN("60001"),
    /** Today's VIN look-ups are used up. */
    VIN_LIMIT("70007"),
    /** Today's OE look-ups are used up. */
    OE_LIMIT("70008")
}
