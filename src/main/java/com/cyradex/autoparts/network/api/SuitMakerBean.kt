package com.cyradex.autoparts.network.api

/** A car model an OE number fits: the same fields as the supplier side's VehicleInfo. */
typealias SuitMakerBean = com.cyradex.autoparts.supplier.beans.VehicleInfo
