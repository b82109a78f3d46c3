package com.cyradex.autoparts.vip.bean

/** The answer to creating a payment order. */
class PayResult
