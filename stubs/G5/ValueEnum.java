// Stand-in for Firebase encoders' proto enum (ProtoEnum, not served by the registries here), under the
// obfuscated name the messaging enums use: an enum constant with its number on the wire.
package G5;

public interface ValueEnum {
    int getNumber();
}
