package com.cyradex.autoparts.supplier.beans.me

/**
 * The invite code a colleague types to join the caller's organisation.
 */
data class UserInviteBean(var inviteCode: String? = null)
