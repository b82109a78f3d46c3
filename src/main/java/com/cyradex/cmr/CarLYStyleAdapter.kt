/*
 * Lists LySalesInfo items by saleName, colouring each one by its filterFrag flag.
 */
package com.cyradex.cmr

import com.cyradex.cmr.bean.LySalesInfo

class CarLYStyleAdapter(data:MutableList<LySalesInfo>) :BaseCarStyleAdapter<LySalesInfo>(data ,{it.saleName},{it.filterFrag})
