package com.cyradex.cmr.manage

/** The host of the diagram page hears here which parts the user circled (the page's JSON). */
interface CarCircledListener {
    fun onCarCircled(data: String)
}
