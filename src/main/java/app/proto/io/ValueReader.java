/*
 * Declares reading of bare values with no field ids: typed reads, readIndex, and hasNext for
 * iteration. readNested returns another ValueReader, and nestedReader switches back to a
 * MessageReader for a nested message.
 */
package app.proto.io;

import app.proto.descriptor.Descriptor;
import app.proto.serial.ReadStrategy;

public interface ValueReader {
    MessageReader nestedReader(Descriptor descriptor);

    boolean hasNext();

    boolean readBoolean();

    byte readByte();

    char readChar();

    double readDouble();

    float readFloat();

    int readInt(Descriptor descriptor);

    int readIndex();

    long readLong();

    Object readObject(ReadStrategy strategy);

    ValueReader readNested(Descriptor descriptor);

    short readShort();

    String readString();
}
