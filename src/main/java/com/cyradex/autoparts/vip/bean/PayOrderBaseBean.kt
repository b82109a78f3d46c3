package com.cyradex.autoparts.vip.bean

/** A page of the user's payment orders. */
class PayOrderBaseBean
