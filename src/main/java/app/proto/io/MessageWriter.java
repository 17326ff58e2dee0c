/*
 * Declares how to write a structured message field by field, mirroring MessageReader. startMessage
 * receives the Descriptor, and isSet answers a per-descriptor question. The typed writes take a
 * field id and a value. writeInt and writeStringField list their parameters as id, value,
 * descriptor, while the other writes put the descriptor first, so callers must watch the argument
 * order. openNested hands out a ValueWriter, which can return a MessageWriter again.
 */
package app.proto.io;

import app.proto.descriptor.Descriptor;
import app.proto.internal.GeneratedDescriptor;
import app.proto.serial.Serializer;

public interface MessageWriter {
    boolean isSet(Descriptor descriptor) ;

    ValueWriter openNested(GeneratedDescriptor stream, int id) ;

    void startMessage(Descriptor descriptor);

    void writeBoolean(GeneratedDescriptor stream, int id, boolean value) ;

    void writeByte(GeneratedDescriptor stream, int id, byte value) ;

    void writeChar(GeneratedDescriptor stream, int id, char value) ;

    void writeDouble(Descriptor descriptor, int id, double value) ;

    void writeFloat(GeneratedDescriptor stream, int id, float value) ;

    void writeInt(int id,  int value, Descriptor descriptor) ;

    void writeLong(Descriptor descriptor, int id, long value) ;

    void writeMessage(Descriptor descriptor, int id, Serializer module, Object ctor) ;

    void writeObject(Descriptor descriptor, int id, Serializer module, Object ctor);

    void writeShort(GeneratedDescriptor stream, int id, short value) ;

    void writeStringField(int id,  String value, Descriptor descriptor) ;

}
