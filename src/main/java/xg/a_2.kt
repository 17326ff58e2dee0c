package xg

/** Function0 under its obfuscated name, its type erased as the decompiled callers use it. */
typealias a_2 = () -> Any?
