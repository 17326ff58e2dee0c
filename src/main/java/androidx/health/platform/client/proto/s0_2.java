package androidx.health.platform.client.proto;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime checks under the obfuscated name R8 gave them.
 */
public final class s0_2 {
    /** checkNotNull: throws NullPointerException when the value is null. */
    public static void z(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
