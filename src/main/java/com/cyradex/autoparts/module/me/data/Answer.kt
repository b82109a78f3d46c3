package com.cyradex.autoparts.module.me.data

/** One answer line under a CommonProblem. */
class Answer(val content: String = "", val id: String = "")
