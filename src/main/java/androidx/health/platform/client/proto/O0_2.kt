package androidx.health.platform.client.proto

/** connect-client's ResponseProto.ReadDataResponse under its obfuscated name: a thin wrapper of the real message. */
class O0_2(@JvmField val proto: ResponseProto.ReadDataResponse) {

    companion object {
        @JvmStatic fun t(bytes: ByteArray) = O0_2(ResponseProto.ReadDataResponse.parseFrom(bytes))
    }
}
