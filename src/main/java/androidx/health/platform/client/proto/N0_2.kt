package androidx.health.platform.client.proto

/** connect-client's RequestProto.RequestContext under its obfuscated name: a thin wrapper of the real message. */
class N0_2(@JvmField val proto: RequestProto.RequestContext) {
    fun y(): Int = proto.sdkVersion
    fun v(): String = proto.callingPackage
    fun x(): String = proto.permissionToken
    fun w(): Boolean = proto.isInForeground

    companion object {
        @JvmStatic fun A(bytes: ByteArray) = N0_2(RequestProto.RequestContext.parseFrom(bytes))
    }
}
