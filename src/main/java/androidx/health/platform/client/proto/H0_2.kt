package androidx.health.platform.client.proto

/** connect-client's RequestProto.ReadDataRequest under its obfuscated name: a thin wrapper of the real message. */
class H0_2(@JvmField val proto: RequestProto.ReadDataRequest) {

    companion object {
        @JvmStatic fun v(bytes: ByteArray) = H0_2(RequestProto.ReadDataRequest.parseFrom(bytes))
    }
}
