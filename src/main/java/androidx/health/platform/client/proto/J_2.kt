package androidx.health.platform.client.proto

/** connect-client's DataProto.DataType under its obfuscated name: a thin wrapper of the real message. */
class J_2(@JvmField val proto: DataProto.DataType) {
    fun t(): String = proto.name
    fun v(): Boolean = proto.hasName()
    fun u(): String = proto.name

    companion object {
        @JvmStatic fun x(bytes: ByteArray) = J_2(DataProto.DataType.parseFrom(bytes))
    }
}
