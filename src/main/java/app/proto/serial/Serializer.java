package app.proto.serial;

import kotlinx.serialization.SerializationStrategy;

/**
 * kotlinx.serialization's SerializationStrategy under the app's name.
 */
public interface Serializer extends SerializationStrategy<Object> {
}
