/*
 * Rebuilds a data-class instance through its primary constructor, filling each parameter from the
 * property of the same name; any other object is returned as is.
 */
package com.cyradex.autoparts.extentions

import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor

fun <T : Any> T.deepCopy(): T {
    if (!this::class.isData) {
        return this
    }

    val copy: KFunction<T> = this::class.primaryConstructor!!
    val args = copy.parameters.map { parameter ->
        val value = (this::class as KClass<T>).declaredMemberProperties.first { it.name == parameter.name }.get(this)
        // Only parameters whose declared type is a data class recurse; collections and other
        // values are passed on unchanged.
        parameter to if (parameter.type.classifier is KClass<*> && (parameter.type.classifier as KClass<*>).isData) {
            value?.deepCopy()
        } else {
            value
        }
    }.toMap()

    return copy.callBy(args)
}
