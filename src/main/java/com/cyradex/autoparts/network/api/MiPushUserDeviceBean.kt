package com.cyradex.autoparts.network.api

/**
 * A device to push to: the app's client id, the push channel, and the user's phone, push
 * registration id and user id.
 */
data class MiPushUserDeviceBean(
    var clientId: String = "",
    var deviceType: String = "",
    var phone: String = "",
    var regId: String = "",
    var userId: String = ""
)
