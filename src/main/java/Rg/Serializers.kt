package Rg

import kotlin.reflect.KClass

/** kotlinx.serialization's KSerializer under its obfuscated name. */
typealias b_2<T> = kotlinx.serialization.KSerializer<T>

/** The @Serializable annotation under its obfuscated name. */
typealias f_2 = kotlinx.serialization.Serializable

/** The @Polymorphic annotation under its obfuscated name. */
typealias c_2 = kotlinx.serialization.Polymorphic

/** kotlinx.serialization's PolymorphicSerializer under its obfuscated name. */
typealias d_2<T> = kotlinx.serialization.PolymorphicSerializer<T>

/** The polymorphic serializer of [baseClass]. */
@Suppress("UNCHECKED_CAST")
fun d_2(baseClass: KClass<*>): b_2<*> = kotlinx.serialization.PolymorphicSerializer(baseClass as KClass<Any>)
