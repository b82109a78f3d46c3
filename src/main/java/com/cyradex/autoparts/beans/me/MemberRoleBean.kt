package com.cyradex.autoparts.beans.me

/**
 * A role an employee can have. No screen lists them yet, so no field is read.
 */
class MemberRoleBean
