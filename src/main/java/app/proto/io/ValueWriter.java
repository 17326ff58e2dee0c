/*
 * Declares writing of bare values with no field ids: one typed write per primitive, a string and a
 * serializer-driven object. beginNested with a size, or nestedWriter, switches to a MessageWriter.
 * openInline returns a further ValueWriter, writeEmpty takes a descriptor and an index, and flush
 * and getUnknownFields complete the contract.
 */
package app.proto.io;

import app.proto.descriptor.Descriptor;
import app.proto.modules.SerialModule;
import app.proto.serial.Serializer;

public interface ValueWriter {
    MessageWriter beginNested(Descriptor descriptor, int size);

    void flush();

    SerialModule getUnknownFields();

    MessageWriter nestedWriter(Descriptor descriptor);

    ValueWriter openInline(Descriptor descriptor);

    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeChar(char value);

    void writeDouble(double value);

    void writeEmpty(Descriptor descriptor, int index);

    void writeFloat(float value);

    void writeInt(int value);

    void writeLong(long value);

    void writeObject(Serializer serializer, Object value);

    void writeShort(short value);

    void writeString(String value);
}
