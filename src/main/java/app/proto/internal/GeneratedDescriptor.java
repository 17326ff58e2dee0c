package app.proto.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor that the serialization plugin generates for a class.
 */
public interface GeneratedDescriptor extends SerialDescriptor {
}
