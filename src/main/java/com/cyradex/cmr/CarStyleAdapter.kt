package com.cyradex.cmr

import com.cyradex.cmr.bean.HeterogeneityBean

/** The sales versions of a decoded VIN, by sales name; versions filtered out are dimmed. */
class CarStyleAdapter(data: MutableList<HeterogeneityBean>) :
    BaseCarStyleAdapter<HeterogeneityBean>(data, { it.salesName }, { it.filterFrag })
