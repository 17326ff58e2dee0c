package Rg

import kotlin.reflect.KClass

/** kotlinx.serialization's KSerializer under its obfuscated name. */
typealias b_2<T> = kotlinx.serialization.KSerializer<T>

/** kotlinx.serialization's PolymorphicSerializer under its obfuscated name. */
typealias d_2<T> = kotlinx.serialization.PolymorphicSerializer<T>

/** The polymorphic serializer of [baseClass]. */
@Suppress("UNCHECKED_CAST")
fun d_2(baseClass: KClass<*>): b_2<*> = kotlinx.serialization.PolymorphicSerializer(baseClass as KClass<Any>)
