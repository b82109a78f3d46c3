package com.cyradex.autoparts.requestbean

/**
 * The text that guides a user through company certification.
 */
class CheckContentRequestBean(var content: String? = null)
