package com.cyradex.cmr.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One sales version of a car in the diagram-SDK data (mjsid is its id there): its sales name,
 * whether its parts data is ready (partFlag "1"), and the option fields named in priority
 * (comma separated) that tell it from the other versions of the same VIN.
 */
@Parcelize
data class HeterogeneityBean(
    var mjsid: String = "",
    var salesName: String = "",
    var partFlag: String = "",
    var displacement: String = "",
    var transmission: String = "",
    var engine: String = "",
    var year: String = "",
    var body: String = "",
    var priority: String = "",
    var isMatch: Boolean = true
) : Parcelable {
    val filterFrag: Boolean get() = isMatch
}

private fun HeterogeneityBean.option(name: String): String? = try {
    HeterogeneityBean::class.java.getDeclaredField(name).also { it.isAccessible = true }[this] as String
} catch (e: Exception) {
    null
}

fun HeterogeneityBean.getPriorityNameUnion(): MutableMap<String, String?> = if (priority.isEmpty()) mutableMapOf() else
    priority.split(',').map { it.trim() }.associateWithTo(mutableMapOf()) { option(it) }

/** For each option name, the distinct non-empty values the versions have. */
fun List<HeterogeneityBean>.toUnion(priority: Set<String>): Map<String, Set<String>> =
    priority.associateWith { key -> mapNotNullTo(mutableSetOf()) { it.option(key)?.takeIf { v -> v.isNotEmpty() } } }

/** Copies each version, marked as matching when it has every non-empty value of filterMap. */
fun List<HeterogeneityBean>.filter(filterMap: Map<String, String?>): List<HeterogeneityBean> =
    map { bean -> bean.copy(isMatch = filterMap.all { (k, v) -> v.isNullOrEmpty() || v == bean.option(k) }) }
