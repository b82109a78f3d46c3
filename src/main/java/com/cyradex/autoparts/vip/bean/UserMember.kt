package com.cyradex.autoparts.vip.bean

/** The user's membership. */
class UserMember
