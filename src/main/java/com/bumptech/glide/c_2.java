package com.bumptech.glide;

import io.ktor.utils.io.core.internal.NumbersKt;

/**
 * ktor-io helpers under their obfuscated name.
 */
public final class c_2 {
    /** failLongToIntConversion: always throws, naming the value that does not fit an int. */
    public static void X(long value, String name) {
        NumbersKt.failLongToIntConversion(value, name);
    }
}
