/*
 * Binds HeterogeneityBean rows, showing salesName and filtering by filterFrag.
 */
package com.cyradex.cmr

import com.cyradex.cmr.bean.HeterogeneityBean

class CarXMStyleAdapter(data: MutableList<HeterogeneityBean>) :
    BaseCarStyleAdapter<HeterogeneityBean>(data, {it.salesName}, { it.filterFrag })
