package com.cyradex.autoparts.module.me.data

/**
 * One FAQ entry (SettingApi.commonProblem): its title, its own text, and the answers listed under
 * it when the section is opened.
 */
class CommonProblem(
    val id: Long = 0,
    val tiltle: String = "",
    val content: String = "",
    val answers: MutableList<Answer> = mutableListOf()
)
