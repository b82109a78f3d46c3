package com.cyradex.cmr.bean

/** The other parameters of a hand-picked car model in the diagram-SDK data: the choices left. */
data class XMCarOtherParamBean(
    var engineDisplacementList: List<String> = emptyList(),
    var engineList: List<String> = emptyList(),
    var motorList: List<String> = emptyList(),
    var transMissionList: List<String> = emptyList(),
    var years: List<String> = emptyList()
)
