package com.cyradex.cmr.bean

fun Motor.getOption(): String = displacement + induction + motor

fun RebuildLySalesVinInfoBean.copyToBaseBean(): SalesVINInfoBaseBean = SalesVINInfoBaseBean()
    .also {
        it.brand = if (brand.isEmpty()) "" else brand
        it.carSerial = if (carSerial.isEmpty()) "" else carSerial
        it.engine = if (engine.isEmpty()) "" else engine
        it.maker = if (maker.isEmpty()) "" else maker
        it.motor = if (motor.isEmpty()) "" else motor
        it.prefix = if (prefix.isEmpty()) "" else prefix
        it.producedYear = if (producedYear.isNotEmpty()) producedYear else ""
        it.transMission = transMission
        it.vehicleGroup = vehicleGroup
        it.year = year
        it.body = body
    }

/**
 * Collects, for each priority field name, the distinct non-empty values found across the list.
 */
fun List<LySalesInfo>.toUnion(priority: Set<String>) =
    mutableMapOf<String, MutableSet<String>>().apply {
        // Every priority key gets an empty set up front, so keys with no values still appear and
        // the add below always finds its set.
        priority.forEach { key -> put(key, mutableSetOf()) }
        this@toUnion.forEach { salesInfo ->
            priority.forEach { key ->
                salesInfo[key]?.let { if (it.isNotEmpty()) get(key)?.add(it) }
            }
        }
    }

// Reads a String field by name via reflection; null if missing, null or not a String.
operator fun LySalesInfo.get(parameterName: String) = try {
    // getDeclaredField sees only fields declared on LySalesInfo itself, not inherited ones. A
    // non-String field fails the cast and also yields null.
    LySalesInfo::class.java.getDeclaredField(parameterName).also { it.isAccessible = true }[this] as String
} catch (e: Exception) {
    e.printStackTrace()
    null
}

fun LySalesInfo.getPriorityNameUnion(): Map<String, String?> = if (priority.isEmpty()) mutableMapOf() else
    priority.split(',').associateWith { null }
        .mapKeys { (key, _) -> key.removePrefix(" ").removeSuffix(" ") }
        .toMutableMap()

// Copies every item, marking whether it matches all non-empty values of the filter map.
fun List<LySalesInfo>.filter(filterMap: Map<String, String?>): List<LySalesInfo> {
    val result = mutableListOf<LySalesInfo>()
    // Null or empty filter values impose no condition, so an empty filter marks every item as a
    // match.
    val list = filterMap.keys.filterTo(ArrayList()) { filterMap[it].isNullOrEmpty().not() }
    for (salesInfo in this) {
        var isMatch = true
        for (key in list) {
            isMatch = isMatch and (filterMap[key] == salesInfo[key])
        }
        // Output has the same size and order as the input. Items are copied rather than changed.
        result.add(salesInfo.copy(isMatch = isMatch))
    }
    return result
}
