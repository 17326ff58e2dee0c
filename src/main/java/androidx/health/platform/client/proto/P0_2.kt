package androidx.health.platform.client.proto

/** connect-client's ResponseProto.ReadDataRangeResponse under its obfuscated name: a thin wrapper of the real message. */
class P0_2(@JvmField val proto: ResponseProto.ReadDataRangeResponse) {

    companion object {
        @JvmStatic fun u(bytes: ByteArray) = P0_2(ResponseProto.ReadDataRangeResponse.parseFrom(bytes))
    }
}
