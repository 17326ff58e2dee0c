package androidx.health.platform.client.proto

/** connect-client's RequestProto.ReadDataRangeRequest under its obfuscated name: a thin wrapper of the real message. */
class L0_2(@JvmField val proto: RequestProto.ReadDataRangeRequest) {

    companion object {
        @JvmStatic fun y(bytes: ByteArray) = L0_2(RequestProto.ReadDataRangeRequest.parseFrom(bytes))
    }
}
