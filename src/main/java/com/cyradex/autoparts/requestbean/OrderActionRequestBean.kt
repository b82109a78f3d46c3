package com.cyradex.autoparts.requestbean

/**
 * Posted when an order changed so order lists reload: 0 after an order action from its details,
 * 1 after cancel, 2 after delete, 3 after receipt, 4 after payment.
 */
class OrderActionRequestBean(var action: Int)
