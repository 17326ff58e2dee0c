/*
 * Declares how to read a structured message field by field. beginMessage receives the message's
 * Descriptor. Each typed read takes a descriptor and an int field id and returns one primitive,
 * string or object value. readMessage and readObject take a Serializer or ReadStrategy plus an
 * extra object. readNestedReader returns a ValueReader, whose nestedReader in turn returns a
 * MessageReader, so the two interfaces alternate as nesting deepens. getUnknownFields exposes a
 * SerialModule.
 */
package app.proto.io;

import app.proto.descriptor.Descriptor;
import app.proto.internal.GeneratedDescriptor;
import app.proto.modules.SerialModule;
import app.proto.serial.ReadStrategy;
import app.proto.serial.Serializer;

public interface MessageReader {
    void beginMessage(Descriptor descriptor);

    boolean readBoolean(GeneratedDescriptor stream, int id);

    byte readByte(GeneratedDescriptor stream, int id);

    char readChar(GeneratedDescriptor stream, int id);

    double readDouble(Descriptor descriptor, int id);

    float readFloat(GeneratedDescriptor stream, int id);

    int readInt(Descriptor descriptor, int id);

    long readLong(Descriptor descriptor, int id);

    Object readMessage(Descriptor descriptor, int id, Serializer module, Object ctor);

    Object readObject(Descriptor descriptor, int id, ReadStrategy serializationStrategy, Object ctor);

    ValueReader readNestedReader(GeneratedDescriptor stream, int id);

    short readShort(GeneratedDescriptor stream, int id);

    String readString(Descriptor descriptor, int id);

    int readTag(Descriptor descriptor);

    SerialModule getUnknownFields();

}
