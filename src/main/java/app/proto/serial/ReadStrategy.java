package app.proto.serial;

import kotlinx.serialization.DeserializationStrategy;

/**
 * kotlinx.serialization's DeserializationStrategy under the app's name.
 */
public interface ReadStrategy extends DeserializationStrategy<Object> {
}
