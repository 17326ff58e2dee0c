/*
 * Builds a serializer that writes an enum constant as its index in the given array and reads an
 * index back into the constant. The descriptor lists each constant's name as an object element in
 * that same array order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package Ug

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A serializer of an enum's constants, under its obfuscated name: each constant by its name. */
fun B_2(serialName: String, values: Array<out Enum<*>>): KSerializer<*> = EnumConstantsSerializer(serialName, values)

private class EnumConstantsSerializer(serialName: String, private val values: Array<out Enum<*>>) : KSerializer<Enum<*>> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, SerialKind.ENUM) {
        values.forEach { element(it.name, buildSerialDescriptor("$serialName.${it.name}", StructureKind.OBJECT)) }
    }

    override fun serialize(encoder: Encoder, value: Enum<*>) {
        // indexOf compares with equals, so a constant not in the array, such as one of another
        // enum, gives -1 and is rejected.
        val index = values.indexOf(value)
        if (index == -1) throw SerializationException("$value is not a valid enum ${descriptor.serialName}")
        encoder.encodeEnum(descriptor, index)
    }

    override fun deserialize(decoder: Decoder): Enum<*> {
        val index = decoder.decodeEnum(descriptor)
        // With three constants, decoded indices 0 to 2 pass, while 3 or -1 throws.
        if (index !in values.indices) throw SerializationException("$index is not among the valid ${descriptor.serialName} enum indices")
        return values[index]
    }
}

