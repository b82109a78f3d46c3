package com.cyradex.autoparts.beans.me

/**
 * A role an employee can have: its id and name (the member role picker lists them).
 */
data class MemberRoleBean(val id: String = "", val name: String = "")
