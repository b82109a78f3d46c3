package com.cyradex.autoparts.module.me.data

/** A frequently asked question: its title and answer text; answers holds the rows it unfolds into. */
data class CommonProblem(
    var id: Int = 0,
    var tiltle: String = "",
    var content: String = "",
    var answers: MutableList<Answer> = mutableListOf()
)

/** One answer row of a question. */
data class Answer(var content: String = "", var id: String = "")
