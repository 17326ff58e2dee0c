package app.proto.modules;

/**
 * The serializers module a codec carries (kotlinx.serialization's SerializersModule, a sealed class
 * that Java cannot extend).
 */
public interface SerialModule {
}
