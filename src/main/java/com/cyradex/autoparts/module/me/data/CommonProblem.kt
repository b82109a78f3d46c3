package com.cyradex.autoparts.module.me.data

/**
 * A frequently asked question (SettingApi.commonProblem): its title, its own text and its answers.
 */
data class CommonProblem(
    val id: Long = 0,
    val tiltle: String? = "",
    val content: String? = "",
    val answers: MutableList<Answer> = mutableListOf()
)

/** One answer to a question. */
data class Answer(val content: String?, val id: String?)
