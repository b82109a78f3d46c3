package com.cyradex.cmr

/** Told what the diagram page reports when parts are drawn around. */
interface DrawPartListener {
    fun onDrawParted(data: String)
}
