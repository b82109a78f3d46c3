package com.cyradex.autoparts.module.enquiry

import com.cyradex.stubserver.StubServer

/** The enquiry jobs' car and the backend stand-in's state (the login, taps and waits are MeSession's). */
object EnquirySession {

    const val VIN = "LSVAA4180K2000111"

    fun store() = StubServer.start().store()
}
