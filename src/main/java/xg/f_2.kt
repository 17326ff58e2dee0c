package xg

/** Function3 under its obfuscated name, its types erased as the decompiled callers use it. */
typealias f_2 = (Any?, Any?, Any?) -> Any?
