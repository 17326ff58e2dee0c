package androidx.health.platform.client.proto

/** connect-client's PermissionProto.Permission under its obfuscated name: a thin wrapper of the real message. */
class B0_2(@JvmField val proto: PermissionProto.Permission) {

    companion object {
        @JvmStatic fun u(bytes: ByteArray) = B0_2(PermissionProto.Permission.parseFrom(bytes))
    }
}
