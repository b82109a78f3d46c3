/*
 * Token fields that RefreshTokenRequest saves to SPUtils after a successful refresh; a null
 * expires_in is saved as 0.
 */
package com.cyradex.autoparts.network.token

data class RefreshTokenBean(
    val access_token: String,
    val expires_in: Long?,
    val refresh_token: String,
    val scope: String,
    val token_type: String
)
