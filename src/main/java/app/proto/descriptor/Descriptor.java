package app.proto.descriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's SerialDescriptor under the name the app's codec interfaces use.
 */
public interface Descriptor extends SerialDescriptor {
}
