@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package Ug

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.EnumSerializer

/** kotlinx.serialization's serializer of an enum's constants, under its obfuscated name. */
fun B_2(serialName: String, values: Array<out Enum<*>>): KSerializer<*> = enumSerializer<DeprecationLevel>(serialName, values)

private fun <T : Enum<T>> enumSerializer(serialName: String, values: Array<out Enum<*>>): KSerializer<T> =
    EnumSerializer(serialName, values as Array<T>)

/** The annotation that names a serializable class's companion, under its obfuscated name. */
typealias a0_2 = kotlinx.serialization.internal.NamedCompanion
