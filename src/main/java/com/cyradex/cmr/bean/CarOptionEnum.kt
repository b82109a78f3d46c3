package com.cyradex.cmr.bean

/** The option fields of a diagram-SDK sales version, with their Chinese names. */
enum class CarOptionEnum(val desc: String) {
    displacement("排量"),
    transmission("变速器"),
    engine("发动机"),
    year("年款"),
    body("车身")
}

fun getCarOptionChineseName(name: String): String =
    CarOptionEnum.values().firstOrNull { it.name == name }?.desc ?: name.getLYCarOptionChineseName()
