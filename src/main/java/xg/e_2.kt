package xg

/** Function2 under its obfuscated name, its types erased as the decompiled callers use it. */
typealias e_2 = (Any?, Any?) -> Any?
